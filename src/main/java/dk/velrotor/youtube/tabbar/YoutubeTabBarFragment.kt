/*
 * Fragment subclass without overrides, so it creates no view of its own.
 */
package dk.velrotor.youtube.tabbar

import androidx.fragment.app.Fragment

class YoutubeTabBarFragment : Fragment()
