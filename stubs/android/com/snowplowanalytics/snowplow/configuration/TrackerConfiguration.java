/*
 * Small stand-in for the Snowplow Android tracker (v2+ API), which is not served here: only the
 * members the app calls.
 */
package com.snowplowanalytics.snowplow.configuration;

public class TrackerConfiguration implements Configuration {
    private final String appId;

    public TrackerConfiguration(String appId) {
        this.appId = appId;
    }

    /** The stand-in always sends the contexts unencoded ("co"), as the app asks. */
    public TrackerConfiguration base64encoding(boolean base64encoding) {
        return this;
    }

    public String getAppId() {
        return appId;
    }
}
