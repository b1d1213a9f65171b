/*
 * Stand-in for Firebase's app object, which is not served where this project builds: it keeps the
 * application context that the app hands over at start, as the other Firebase stand-ins read it.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("FirebaseApp.initializeApp has not run");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
