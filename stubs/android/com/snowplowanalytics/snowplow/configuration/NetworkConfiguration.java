/*
 * Small stand-in for the Snowplow Android tracker (v2+ API), which is not served here: only the
 * members the app calls.
 */
package com.snowplowanalytics.snowplow.configuration;

import com.snowplowanalytics.snowplow.network.HttpMethod;

/** The stand-in always sends by POST, the method the app asks for. */
public class NetworkConfiguration implements Configuration {
    private final String endpoint;

    public NetworkConfiguration(String endpoint, HttpMethod method) {
        this.endpoint = endpoint;
    }

    public String getEndpoint() {
        return endpoint;
    }
}
