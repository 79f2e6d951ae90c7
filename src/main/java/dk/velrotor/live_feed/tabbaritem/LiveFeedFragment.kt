/*
 * Plain BaseFragment subclass with no fields or overrides of its own.
 */
package dk.velrotor.live_feed.tabbaritem

import com.velrotor.reader.base.BaseFragment

class LiveFeedFragment : BaseFragment()
