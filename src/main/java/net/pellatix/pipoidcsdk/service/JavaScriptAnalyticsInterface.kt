/*
 * Lets page JavaScript send analytics as a JSON string: Moshi parses it, a top-level array goes to
 * the delegate as is, and any other JSON value sends an empty list.
 */
package net.pellatix.pipoidcsdk.service

import android.content.Context
import android.util.Log
import android.webkit.JavascriptInterface
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class JavaScriptAnalyticsInterface(private val mContext: Context, private val analyticsDelegate: AnalyticsDelegate?) {
    private val adapter: JsonAdapter<Any> = Moshi.Builder().build().adapter(Any::class.java)

    @JavascriptInterface
    fun sendAnalytics(analyticsData: String?) {
        analyticsData?.let {
            try {
                val json = adapter.fromJson(it)

                // The as? cast checks only for a List, because element types are erased; parse
                // errors are only logged.
                analyticsDelegate?.onAnalyticsEvent(json as? List<Map<String, Map<String, String>>> ?: emptyList())
            }catch (ex: Exception) {
                Log.e("PIPOIDC_MODULE", "Exception while sending analyticsData to analyticsDelegate: ${ex.message}", ex)
            }
        }
    }
}
