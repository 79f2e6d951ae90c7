/*
 * Plain BaseFragment subclass with no members of its own.
 */
package dk.velrotor.news_modules

import com.velrotor.reader.base.BaseFragment

class NewsFragment : BaseFragment()
