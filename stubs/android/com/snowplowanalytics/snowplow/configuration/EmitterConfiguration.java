/*
 * Small stand-in for the Snowplow Android tracker (v2+ API), which is not served here: only the
 * members the app calls.
 */
package com.snowplowanalytics.snowplow.configuration;

import com.snowplowanalytics.snowplow.emitter.BufferOption;

/** The stand-in sends every event on its own, as BufferOption.Single does. */
public class EmitterConfiguration implements Configuration {
    public EmitterConfiguration bufferOption(BufferOption bufferOption) {
        return this;
    }
}
