/*
 * Callback that receives batches of analytics events as nested string maps.
 */
package net.pellatix.pipoidcsdk.service

interface AnalyticsDelegate {
    fun onAnalyticsEvent(eventList: List<Map<String, Map<String, String>>>)
}
