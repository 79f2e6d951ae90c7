/*
 * Small stand-in for the Snowplow Android tracker (v2+ API), which is not served here: only the
 * members the app calls.
 */
package com.snowplowanalytics.snowplow.configuration;

public class TrackerConfiguration implements Configuration {
    private final String appId;
    private boolean base64encoding = true;

    public TrackerConfiguration(String appId) {
        this.appId = appId;
    }

    public TrackerConfiguration base64encoding(boolean base64encoding) {
        this.base64encoding = base64encoding;
        return this;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isBase64encoding() {
        return base64encoding;
    }
}
