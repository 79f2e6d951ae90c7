/*
 * Small stand-in for the Snowplow Android tracker (v2+ API), which is not served here: only the
 * members the app calls. Each tracked event is sent on its own, as the tracker's JSON payload, by
 * HTTP POST to the collector of the NetworkConfiguration.
 */
package com.snowplowanalytics.snowplow;

import android.content.Context;

import com.snowplowanalytics.snowplow.configuration.Configuration;
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration;
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration;
import com.snowplowanalytics.snowplow.controller.TrackerController;
import com.snowplowanalytics.snowplow.event.Event;
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class Snowplow {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private Snowplow() {
    }

    public static TrackerController createTracker(Context context, String namespace,
            NetworkConfiguration network, Configuration... configurations) {
        TrackerConfiguration trackerConfig = new TrackerConfiguration(context.getPackageName());
        // Only a TrackerConfiguration is taken from the configurations, and the last one wins; any
        // other kind, such as an EmitterConfiguration, is ignored here, while the Snowplow tracker
        // applies each.
        for (Configuration configuration : configurations) {
            if (configuration instanceof TrackerConfiguration) {
                trackerConfig = (TrackerConfiguration) configuration;
            }
        }
        String endpoint = network.getEndpoint().contains("://") ? network.getEndpoint() : "https://" + network.getEndpoint();
        return new Tracker(endpoint + "/com.snowplowanalytics.snowplow/tp2", namespace, trackerConfig);
    }

    private static final class Tracker implements TrackerController {
        private final String url;
        private final String namespace;
        private final TrackerConfiguration config;

        Tracker(String url, String namespace, TrackerConfiguration config) {
            this.url = url;
            this.namespace = namespace;
            this.config = config;
        }

        @Override
        public void track(Event event) {
            Map<String, Object> payload = new HashMap<>(event.getDataPayload());
            payload.put("eid", UUID.randomUUID().toString());
            payload.put("dtm", String.valueOf(System.currentTimeMillis()));
            if (event.getTrueTimestamp() != null) {
                payload.put("ttm", String.valueOf(event.getTrueTimestamp()));
            }
            payload.put("aid", config.getAppId());
            payload.put("tna", namespace);
            payload.put("p", "mob");
            if (!event.getContexts().isEmpty()) {
                JSONArray contexts = new JSONArray();
                for (SelfDescribingJson json : event.getContexts()) {
                    contexts.put(new JSONObject(json.getMap()));
                }
                payload.put("co", new JSONObject(new SelfDescribingJson("iglu:com.snowplowanalytics.snowplow/contexts/jsonschema/1-0-1", contexts).getMap()).toString());
            }
            String body = new JSONObject(new SelfDescribingJson("iglu:com.snowplowanalytics.snowplow/payload_data/jsonschema/1-0-4",
                    new JSONArray().put(new JSONObject(payload))).getMap()).toString();
            Request request = new Request.Builder().url(url)
                    .post(RequestBody.create(body, MediaType.get("application/json; charset=utf-8"))).build();
            // The empty onFailure drops a failed send, whereas the Snowplow tracker keeps unsent
            // events and retries them.
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) {
                    response.close();
                }
            });
        }
    }
}
