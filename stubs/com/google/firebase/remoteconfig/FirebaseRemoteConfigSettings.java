/*
 * Stand-in for Firebase Remote Config, which is not served where this project builds. There is no
 * server: a fetch completes with nothing new, and values come from the defaults the app sets.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public boolean isDeveloperModeEnabled() {
        // Always false in this stub.
        return false;
    }
}
