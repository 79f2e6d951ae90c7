/*
 * After Hilt_UniverseActivity injects it, this activity puts the fragment that the tab-bar factory
 * builds for the first configured item into the content area. The extras and query parameters of
 * every intent it receives are merged into deepLinkExtras.
 */
package dk.velrotor.news_modules

import android.content.Intent
import android.os.Bundle
import com.velrotor.reader.base.modules.factory.TabBarItemFactory
import com.velrotor.reader.base.utils.AppConfig
import dk.velrotor.news_modules.ui.InfoTabBarFragment
import javax.inject.Inject

/**
 * The main screen: shows the first tab-bar item of the app configuration, and keeps the deep-link
 * extras it was started with for the screens it shows.
 */
class UniverseActivity : Hilt_UniverseActivity(), ModulesPagesContainer.ContainerListener {

    @Inject
    lateinit var tabBarFactory: TabBarItemFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        holdDeepLinkExtras(intent)
        // Skipped on recreation, when the fragment manager restores the fragment already shown.
        if (savedInstanceState == null) {
            // first() throws if there are no tab-bar items.
            val item = AppConfig.getInstance().tabbarConfiguration.items.first()
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, tabBarFactory.createFragment(item))
                .commit()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        holdDeepLinkExtras(intent)
    }

    /**
     * Query parameters are copied after extras, so when a name clashes the query value wins.
     * getQueryParameter keeps only the first of repeated values.
     */
    private fun holdDeepLinkExtras(intent: Intent?) {
        intent?.extras?.let { extras ->
            @Suppress("DEPRECATION")
            extras.keySet().forEach { deepLinkExtras[it] = extras.get(it) }
        }
        intent?.data?.let { uri ->
            uri.queryParameterNames.forEach { deepLinkExtras[it] = uri.getQueryParameter(it) }
        }
    }

    override fun onInfoButtonClicked() {
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, InfoTabBarFragment())
            .addToBackStack(null)
            .commit()
    }
}
