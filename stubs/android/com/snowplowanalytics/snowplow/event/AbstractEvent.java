/*
 * Small stand-in for the Snowplow Android tracker (v2+ API), which is not served here: only the
 * members the app calls.
 */
package com.snowplowanalytics.snowplow.event;

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractEvent implements Event {
    private final List<SelfDescribingJson> contexts = new ArrayList<>();
    private Long trueTimestamp;

    public AbstractEvent contexts(List<SelfDescribingJson> contexts) {
        this.contexts.addAll(contexts);
        return this;
    }

    public AbstractEvent trueTimestamp(Long trueTimestamp) {
        this.trueTimestamp = trueTimestamp;
        return this;
    }

    @Override
    public List<SelfDescribingJson> getContexts() {
        return contexts;
    }

    @Override
    public Long getTrueTimestamp() {
        return trueTimestamp;
    }
}
