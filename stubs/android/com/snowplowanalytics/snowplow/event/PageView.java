/*
 * Small stand-in for the Snowplow Android tracker (v2+ API), which is not served here: only the
 * members the app calls.
 */
package com.snowplowanalytics.snowplow.event;

import java.util.HashMap;
import java.util.Map;

/** A page view, sent as the "pv" event with "url" and "page" (title). */
public class PageView extends AbstractEvent {
    private final String pageUrl;
    private String pageTitle;

    public PageView(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public PageView pageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
        return this;
    }

    @Override
    public Map<String, Object> getDataPayload() {
        Map<String, Object> payload = new HashMap<>();
        payload.put("e", "pv");
        payload.put("url", pageUrl);
        payload.put("page", pageTitle);
        return payload;
    }
}
