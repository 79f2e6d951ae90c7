package com.velrotor.reader.base.utils

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.velrotor.reader.Application
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration
import org.json.JSONArray
import org.json.JSONObject

/**
 * The app configuration shipped as the asset app_config.json:
 * `{"tabbars": [{"<name>": [<tab bar item>, ...]}]}`.
 */
class AppConfig private constructor(json: String) {

    class JsonConfiguration(val json: JSONObject) {
        val tabbars: JSONArray
            get() = json.getJSONArray("tabbars")
    }

    class TabbarConfiguration(val items: List<TabbarItemConfiguration>)

    /**
     * Parsed once per instance. Malformed JSON throws JSONException.
     */
    val jsonConfiguration = JsonConfiguration(JSONObject(json))

    /**
     * The tab bar items: the first value of the first entry of tabbars, read by the Moshi adapters.
     */
    val tabbarConfiguration: TabbarConfiguration by lazy {
        /**
         * An empty tabbars array, or an empty first object, throws. The key taken is the first in
         * JSONObject's key order.
         */
        val first = jsonConfiguration.tabbars.getJSONObject(0)
        val items = first.getJSONArray(first.keys().next())
        val adapter = Moshi.Builder().build().adapter<List<TabbarItemConfiguration>>(
            Types.newParameterizedType(List::class.java, TabbarItemConfiguration::class.java)
        )
        /**
         * Each item is read by the Moshi adapter of TabbarItemConfiguration.
         */
        TabbarConfiguration(adapter.fromJson(items.toString()) ?: emptyList())
    }

    companion object {
        const val ASSET = "app_config.json"

        private var instance: AppConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): AppConfig {
            // Synchronized, so the asset is read once. If reading fails, nothing is stored and the
            // next call reads again.
            return instance ?: AppConfig(
                Application.getAppContext().assets.open(ASSET).bufferedReader().use { it.readText() }
            ).also { instance = it }
        }
    }
}
