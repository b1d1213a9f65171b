/*
 * Stand-in for the Google Mobile Ads SDK, which is not served where this project builds. Ads are not
 * rebuilt: it acts as a service that fills every request with a blank ad, answering later on the main thread.
 */
package com.google.android.gms.ads;

/** A blank ad has no video. */
public class VideoController {
    private VideoLifecycleCallbacks callbacks;

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public boolean hasVideoContent() {
        return false;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
