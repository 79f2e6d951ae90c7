/*
 * Small stand-in for the Snowplow Android tracker (v2+ API), which is not served here: only the
 * members the app calls.
 */
package com.snowplowanalytics.snowplow.payload;

import java.util.HashMap;
import java.util.Map;

public class SelfDescribingJson {
    private final String schema;
    private final Object data;

    public SelfDescribingJson(String schema, Object data) {
        this.schema = schema;
        this.data = data;
    }

    /** {"schema": ..., "data": ...} */
    public Map<String, Object> getMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("schema", schema);
        map.put("data", data);
        return map;
    }
}
