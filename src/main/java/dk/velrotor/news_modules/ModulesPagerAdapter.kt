package dk.velrotor.news_modules

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.velrotor.reader.base.model.json.configuration.PagesItemConfiguration
import com.velrotor.reader.base.model.json.configuration.RegionItemConfiguration
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration
import dk.velrotor.news_modules.ui.NewsModulesFragment

/**
 * One page per configured page of the kiosk (as filtered for this screen and region); each page
 * shows that page's modules.
 */
class ModulesPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val pages: List<PagesItemConfiguration>,
    region: RegionItemConfiguration?,
    configuration: TabbarItemConfiguration
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The page count follows the list passed in, so an empty list shows no pages.
     */
    override fun getItemCount(): Int = pages.size

    /**
     * The pager only asks for positions below getItemCount, so the index stays in range. Each call
     * builds a new fragment from that page's modules alone.
     */
    override fun createFragment(position: Int): Fragment =
        NewsModulesFragment.create(pages[position].modules)
}
