/*
 * Shows the pages of one tabbar item as tabs over a ViewPager2 with swiping turned off, together
 * with an info button and, when the item has several regions, a region picker. create() puts the
 * configuration in the arguments. onViewCreated then reads it, settles the region, builds the
 * pager adapter and lets a TabLayoutMediator make one tab per page. Choosing another region,
 * resuming more than five minutes after the last build, or opening a deep-linked title rebuilds
 * the adapter through setupPages. The current tab is kept in a companion field shared by all
 * instances and copied to the "selected_top_tab" preference.
 */
package dk.velrotor.news_modules

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velrotor.reader.base.BaseKtActivity
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.exception.InvalidConfigurationException
import com.velrotor.reader.base.model.config.JSONHelper
import com.velrotor.reader.base.model.json.configuration.PagesItemConfiguration
import com.velrotor.reader.base.model.json.configuration.RegionItemConfiguration
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration
import com.velrotor.reader.base.modules.types.DefaultModuleUtil
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities
import com.velrotor.reader.base.utils.AppConfig
import com.velrotor.reader.base.utils.Logging
import com.velrotor.reader.base.utils.NetworksUtility
import com.velrotor.reader.base.utils.Screen
import com.velrotor.reader.base.utils.UserConfig
import com.velrotor.reader.base.utils.android.tabbarType
import com.velrotor.reader.base.view.RegionPickerPopupView
import com.velrotor.reader.receivers.CloudMessagingUtilities
import com.velrotor.reader.utilities.AdUtility
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The host activity must implement ContainerListener, and onResume casts it to BaseKtActivity to
 * read its deep-link extras.
 */
class ModulesPagesContainer : BaseModuleFragment(), TabLayout.OnTabSelectedListener {

    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayout: TabLayout
    private lateinit var infoButton: ImageView
    private var regionPickerAnchor: ImageView? = null

    /**
     * Set to null before each rebuild and replaced by setupPages; onResume acts on the
     * "kioskcontainer" extra only while it is non-null.
     */
    private var pagerAdapter: ModulesPagerAdapter? = null
    /**
     * Read from the arguments in onViewCreated; every later use casts it to
     * TabbarItemConfiguration.
     */
    private var selectedTabbarItem: Serializable? = null
    private var regionPicker: RegionPickerPopupView? = null
    private var selectedRegion: RegionItemConfiguration? = null
    private var containerListener: ContainerListener? = null
    /**
     * True only between onViewCreated and the first setupPages call, so the first build skips
     * selecting a tab before the mediator has created any.
     */
    private var initialLoad = false
    private val tabbarConfig = AppConfig.getInstance().tabbarConfiguration
    /**
     * Set by setupPages; onResume measures the time since it to decide on a reload.
     */
    private var lastLoadTime: Long = 0
    /**
     * Deep-link values read in onResume; title is reset to null once the extras have been handled.
     */
    private var title:String? = null
    private var gotoTarget:String? = null

    interface ContainerListener {
        fun onInfoButtonClicked()
    }

    /**
     * Builds a new adapter from the filtered pages and fades it in. On every call after the first
     * build it also reselects selectedTab in the tabs and the pager, so a region change or a
     * reload returns to the tab the reader was on.
     */
    private fun setupPages(
        configuration: TabbarItemConfiguration,
        region: RegionItemConfiguration?
    ) {
        lastLoadTime = System.currentTimeMillis()
        val pages = filterPages(configuration)
        pagerAdapter =
            ModulesPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, pages, region, configuration)
        val fade = Fade(Fade.IN)
        TransitionManager.beginDelayedTransition(viewPager, fade)
        viewPager.adapter = pagerAdapter
        if (!initialLoad) {
            tabLayout.getTabAt(selectedTab)?.select()
            viewPager.setCurrentItem(selectedTab, false)
        }
        initialLoad = false
    }

    private fun executeLoadAds() {
        lifecycleScope.launch(Dispatchers.Default) {
            AdUtility.loadAds(AdUtility.getAdConfiguration())
        }
    }

    /**
     * Throws if the configuration has no pages list. A page with null modules is kept, because the
     * any check then gives null rather than true.
     */
    private fun filterPages(configuration: TabbarItemConfiguration): List<PagesItemConfiguration> {
        var pages: List<PagesItemConfiguration> = configuration.pages!!

        if (Screen.isTablet()){
            // Mobile edition pages are left out on this screen type
            pages = pages.filter { pagesItem ->
                pagesItem.modules?.any { item ->
                    item.type == "VLModuleMobileEdition"
                } != true
            }
        }
        return pages
    }

    private fun bindPickerAnchor(view: View) {
        regionPickerAnchor = view.findViewById<View>(R.id.region_picker_button) as? ImageView
        regionPickerAnchor?.visibility = View.GONE
    }

    /**
     * Asks DefaultModuleUtil for a title built from the first module's type and the page title. If
     * that call returns null, the tab keeps no text. Any exception, such as a page without
     * modules, falls back to the page title.
     */
    private fun applyTabTitle(pages: List<PagesItemConfiguration>, tab: TabLayout.Tab, i: Int) {
        try {
            val moduleUtil = DefaultModuleUtil(appResources)
            val firstModule = pages[i].modules!![0]
            val title = moduleUtil.getModuleTitle(firstModule.type, pages[i].title)
            if (title != null) {
                tab.text = title
            }
        } catch (e: Exception) {
            tab.text = pages[i].title
        }
    }

    private fun onInfoButtonClick(view: View) {
        containerListener?.onInfoButtonClicked()
    }

    private fun setupInfoButton() {
        (selectedTabbarItem as TabbarItemConfiguration).let { item ->
            if (item.infoButton != null) {
                // The icon is looked up by drawable name at run time, so the name in the
                // configuration must match a drawable in the app package.
                val id = appResources.getIdentifier(item.infoButton?.icon!!, "drawable", requireActivity().packageName)
                infoButton.setImageResource(id)
            }
        }
    }

    private fun setupRegions(configuration: TabbarItemConfiguration, view: View) {
        // A missing regions list is a configuration error; an empty list makes last() below throw.
        val regions = configuration.regions ?: throw InvalidConfigurationException(
            "Kiosk with tabbar id " +
                    "${configuration.id} don't have any regions configurated."
        )

        // A stored region id wins if it still names one of the regions. Otherwise the last region
        // is chosen and written back; for example, a stored id 7 with regions 1, 2 and 3 gives
        // region 3.
        val pref = UserConfig.getSelectedRegionId(configuration.id.toString())
        selectedRegion = regions.firstOrNull { it.id == pref }

        if (selectedRegion == null) {
            selectedRegion = regions.last()
            // Store the last item in preferences
            regions.last().id?.let { regionId -> UserConfig.setSelectedRegionId(regionId, configuration.id.toString()) }
        }

        // Runs once selectedRegion is settled and the fallback id has been stored, because
        // getPushNotificationTitles reads the stored region ids.
        registerPushNotificationTitles()
        // The picker button is wired only when there is more than one region; with a single region
        // it is hidden.
        if (regions.size > 1) {
            bindRegionButton(view, regions)
        } else {
            bindPickerAnchor(view)
        }
    }

    private fun bindRegionButton(view: View, regions: List<RegionItemConfiguration>) {
        regionPickerAnchor = view.findViewById<View>(R.id.region_picker_button) as? ImageView
        regionPickerAnchor?.setOnClickListener { view -> onRegionButtonClick(regions, view) }
    }

    private fun onRegionButtonClick(regions: List<RegionItemConfiguration>, view: View) {
        showRegionPicker(regions)
    }

    private fun showRegionPicker(regions: List<RegionItemConfiguration>) {
        // A new popup is created on every click, and its selectedRegionFlow is collected in
        // lifecycleScope.
        regionPicker = RegionPickerPopupView(requireContext(), appResources)
        regionPicker!!.show(regionPickerAnchor!!, regions, selectedRegion)
        regionPicker?.selectedRegionFlow?.onEach {
            // Picking the region already shown only closes the popup.
            if (it != selectedRegion) {
                // Offline, the picker closes and the page rebuild is skipped; the selected region
                // and the pages stay as they were, so the region can be picked again once online.
                if (!NetworksUtility.isOnline()) {
                    regionPicker?.dismiss()
                    Toast.makeText(
                        activity,
                        ContextHolder.getInstance().appResources.getString(R.string.no_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@onEach
               }
                // The new region is stored under this tabbar id, and push titles are registered
                // again before the pages are rebuilt.
                selectedRegion = it
                pagerAdapter = null
                val configuration = selectedTabbarItem as TabbarItemConfiguration
                UserConfig.setSelectedRegionId(it.id!!, configuration.id.toString())

                registerPushNotificationTitles()

                // Rebuild the pages once the old ones have faded out
                val fade = Fade(Fade.OUT)
                // setupPages runs only when the fade-out ends, so the new adapter appears after
                // the old pages are gone; clearing the adapter below is the change that starts the
                // fade.
                fade.addListener(object : TransitionListenerAdapter() {
                    override fun onTransitionEnd(transition: Transition) {
                        setupPages(configuration, selectedRegion)
                    }
                })
                TransitionManager.beginDelayedTransition(viewPager, fade)
                viewPager.adapter = null
                executeLoadAds()
            }
            regionPicker?.dismiss()
        }?.launchIn(lifecycleScope)

       // Taken when the popup opens, so the rebuild after a region change returns to this tab.
       selectedTab = tabLayout.selectedTabPosition
    }

    /**
     * The titles are saved under "push_titles" before registration starts, and registration is
     * skipped while the registration id is empty or null.
     */
    fun registerPushNotificationTitles() {
        ReaderPreferenceUtilities.putString("push_titles", getPushNotificationTitles())
        val registrationId = CloudMessagingUtilities.getRegistrationId()

        if (!TextUtils.isEmpty(registrationId)) {
            lifecycleScope.launch {
                registerPush(registrationId!!)
            }
        }
    }

    suspend fun registerPush(registrationId: String) {
        withContext(Dispatchers.Default) {
            CloudMessagingUtilities.registerDevice(registrationId)
        }
    }

    /**
     * Collects the titles of the selected region of every kiosk tabbar as a comma separated list.
     */
    fun getPushNotificationTitles(): String {
        var list = ""
        // The first value of the first tabbars object is taken as the array of tabbar entries.
        // Only kiosk entries count, and each one adds the titles of its stored region if a region
        // matches.
        val firstEntry = AppConfig.getInstance().jsonConfiguration.tabbars.getJSONObject(0)
        firstEntry?.let { entry ->
            AppConfig.getInstance().jsonConfiguration.tabbars.getJSONObject(0)
                ?.toJSONArray(entry.names())?.getJSONArray(0).let { json ->
                    json?.let { JSONHelper.objectIterator(it) }?.asSequence()?.filter { it -> it.tabbarType() == "kiosk" }?.forEach { item ->
                        val tabbarId = item.getString("tabbar_id")
                        val pref = UserConfig.getSelectedRegionId(tabbarId)

                        // Region ids are compared as ints with the stored id, so a tabbar whose
                        // stored id matches no region adds nothing.
                        val selectedRegion = JSONHelper.objectIterator(item.getJSONArray("regions")).asSequence()
                            .filter { it -> it.getInt("id") == pref }
                            .firstOrNull()
                        if (selectedRegion != null) {
                            // Appends the JSON text of the titles array with no separator, so two
                            // regions give text such as ["A","B"]["C"].
                            list += selectedRegion.getJSONArray("titles")
                        }
                    }
                }
        }

        // Turns the joined JSON text into a comma list after stripping backslashes. For example,
        // ["A","B"]["C"] becomes ["A","B,C"], then A","B,C"], then A","B,C, and finally A,B,C. No
        // matching region gives an empty string.
        return list.replace("\\", "")
            .replace("\"][\"", ",")
            .replace("[\"", "")
            .replace("\"]", "")
            .replace("\",\"", ",")
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // Acts only on a real change, and stores the position so onResume can restore it.
            if (tab.position != selectedTab) {
                selectedTab = tab.position
                ReaderPreferenceUtilities.putInt("selected_top_tab", selectedTab)
                viewPager.setCurrentItem(selectedTab, false)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * Goes through onTabSelected, which does nothing while the tab already equals selectedTab.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        onTabSelected(tab)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement ContainerListener.
        containerListener = context as ContainerListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A boolean resource chooses the layout; both layouts must contain the view ids looked up
        // in onViewCreated.
        return if (ContextHolder.getInstance().appResources.getBoolean(R.bool.modules_alternative_layout)) {
            inflater.inflate(R.layout.modules_pages_container_alternative, container, false)
        } else {
            inflater.inflate(R.layout.modules_pages_container, container, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewPager.adapter = null
        initialLoad = false
    }

    override fun onPause() {
        super.onPause()
        // Saves the pager position into the shared selectedTab. If reading it fails, for example
        // because the pager was never bound, the position falls back to 0.
        selectedTab = try {
            viewPager.currentItem;
        } catch (e: Exception) {
            Logging.debug(this, "Unknown tab selected")
            0
        }
        regionPicker?.dismiss()
    }


    override fun onResume() {
        super.onResume()

        val currentTime = System.currentTimeMillis()
        viewPager.requestFocus()
        // Rebuilds when more than 300000 ms have passed since setupPages last ran. For example, a
        // build at 0 and a resume at 301000 reload, but a resume at 300000 does not.
        if (currentTime - lastLoadTime > 300000) { //5*60*1000 ms
            Logging.debug(this, "** ModulesPagesContainer onResume : reload kiosk")

            // The launch is dispatched, so the rebuild runs after onResume returns, once the
            // setCurrentItem below has been applied to the old adapter.
            lifecycleScope.launch(Dispatchers.Main) {
                pagerAdapter = null
                viewPager.adapter = null

                val configuration = selectedTabbarItem as TabbarItemConfiguration
                setupPages(configuration, selectedRegion)
            }
        }

        // Restores the stored tab on every resume, jumping without animation.
        viewPager.setCurrentItem(
            ReaderPreferenceUtilities.getInt(
                "selected_top_tab",
                0
            ), false
        )

        // A deep-linked title selects the first region that lists it and stores that region for
        // this tabbar.
        title = (activity as BaseKtActivity).deepLinkExtras["title"] as String?

        if (title != null && title!!.isNotEmpty()) {

            val regions = (selectedTabbarItem as TabbarItemConfiguration).regions

            regions?.firstOrNull { region -> region.titles?.contains(title) == true }?.let { region ->
                region.titles?.let { titles ->
                    for (regionTitle in titles) {
                        // The first region listing the deep-linked title becomes selected and
                        // stored, and the pages are rebuilt for it.
                        if (regionTitle == title) {

                            selectedRegion = region

                            val regionId = region.id
                            val tabbarId = (selectedTabbarItem as TabbarItemConfiguration).id

                            if (regionId != null && tabbarId != null) {
                                UserConfig.setSelectedRegionId(regionId, tabbarId.toString())
                            }
                            lifecycleScope.launch(Dispatchers.Main) {
                                pagerAdapter = null
                                viewPager.adapter = null

                                val configuration = selectedTabbarItem as TabbarItemConfiguration
                                setupPages(configuration, selectedRegion)
                            }
                            break
                        }
                    }
                }
            }
            // The goto extra is read only when a title was also given.
            gotoTarget = (activity as BaseKtActivity).deepLinkExtras["goto"] as String?

            if (gotoTarget != null && gotoTarget!!.isNotEmpty()) {
                if (gotoTarget == "archive") {

                    val configuration = selectedTabbarItem as TabbarItemConfiguration
                    val pages = filterPages(configuration)

                    // Every page is checked, and break leaves only the module loop, so if several
                    // pages hold an archive module the last one ends up selected.
                    pages.forEach() { page ->
                        page.modules?.let { modules ->
                            for (module in modules) {
                                if (module.type?.contains("VLModuleArchive") == true) {
                                    // Indexes come from the same filtered list the adapter and
                                    // tabs use, so they match tab positions.
                                    selectedTab = pages.indexOf(page)
                                    tabLayout.selectTab(tabLayout.getTabAt(selectedTab))
                                    break
                                }
                            }
                        }
                    }
                }
            }

            (activity as BaseKtActivity).clearDeepLinkExtras()
            title = null
        }

        // The extra gives a page index as a decimal string; Integer.parseInt throws on any other
        // text.
        val container = (activity as BaseKtActivity).deepLinkExtras["kioskcontainer"] as String?
        if (container != null) {
            val containerIndex = Integer.parseInt(container)
            pagerAdapter?.let {
                // An index at or past the page count is ignored, but the extras are still cleared
                // whenever an adapter exists. With no adapter they stay for a later resume.
                if (it.itemCount > containerIndex) {
                    viewPager.setCurrentItem(containerIndex)
                    (activity as BaseKtActivity).clearDeepLinkExtras()
                }
                (activity as BaseKtActivity).clearDeepLinkExtras()
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tabbar item put into the arguments by create().
        selectedTabbarItem = arguments?.getSerializable("configuration.key")

        // Set before setupPages so the first build does not select a tab yet.
        initialLoad = true

        selectedTabbarItem?.let {
            infoButton = view.findViewById(R.id.kiosk_info_button)
            viewPager = view.findViewById(R.id.modules_view_pager)
            tabLayout = view.findViewById(R.id.module_pages_tab_layout)

            viewPager.isUserInputEnabled = false

            val configuration = selectedTabbarItem as TabbarItemConfiguration

            // Order matters: setupRegions settles selectedRegion, which setupPages passes to the
            // adapter.
            setupInfoButton()
            setupRegions(configuration, view)

            setupPages(configuration, selectedRegion)
            // Filtered again by the same rule so the tab titles line up with the adapter's pages.
            val pages = filterPages(configuration)

            // A container made by create() starts on tab 0; otherwise the shared selectedTab from
            // an earlier instance is kept.
            if (firstLoad) {
                selectedTab = 0;
                ReaderPreferenceUtilities.putInt("selected_top_tab", 0)
                firstLoad = false;
            }

            if (selectedTab != 0) {
                viewPager.setCurrentItem(selectedTab);
            }

            // The mediator makes one tab per adapter item and names each one with applyTabTitle.
            TabLayoutMediator(tabLayout,
                viewPager) { tab, i ->
                applyTabTitle(pages, tab, i)

            }.attach()

            infoButton.setOnClickListener { view -> onInfoButtonClick(view) }
        }

        // Added last, so building the tabs above does not call onTabSelected.
        tabLayout.addOnTabSelectedListener(this)
    }

    companion object {
        // Shared by all instances so the selected tab survives recreation
        private var selectedTab = 0;
        /**
         * Set to true by create() and cleared by the first onViewCreated that sees it.
         */
        private var firstLoad = true;

        /**
         * Creates a container for the given tabbar item.
         */
        fun create(configuration: TabbarItemConfiguration):
                ModulesPagesContainer {
            // Marks the next view creation as a fresh start on tab 0.
            setFirstLoad(true)

            val container = ModulesPagesContainer()

            container.arguments = bundleOf(
                "configuration.key" to configuration
            )

            return container
        }

        fun setFirstLoad(bool: Boolean) {
            firstLoad = bool
        }
    }
}
