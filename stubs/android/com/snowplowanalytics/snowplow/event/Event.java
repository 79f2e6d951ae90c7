/*
 * Small stand-in for the Snowplow Android tracker (v2+ API), which is not served here: only the
 * members the app calls.
 */
package com.snowplowanalytics.snowplow.event;

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson;

import java.util.List;
import java.util.Map;

public interface Event {
    Map<String, Object> getDataPayload();

    List<SelfDescribingJson> getContexts();

    Long getTrueTimestamp();
}
