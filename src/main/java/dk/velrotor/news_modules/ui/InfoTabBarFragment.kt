/*
 * Plain fragment with no members, shown when the info button is clicked.
 */
package dk.velrotor.news_modules.ui

import androidx.fragment.app.Fragment

class InfoTabBarFragment : Fragment()
