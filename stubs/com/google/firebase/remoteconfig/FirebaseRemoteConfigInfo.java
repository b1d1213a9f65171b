/*
 * Stand-in for Firebase Remote Config, which is not served where this project builds. There is no
 * server: a fetch completes with nothing new, and values come from the defaults the app sets.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigInfo {
    private final FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings();

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return configSettings;
    }
}
