package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.Application;

import com.google.firebase.FirebaseApp;

/**
 * The app's Application. It hands Firebase the application context and knows the game's activity,
 * which AppActivity registers as it starts.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    /**
     * Null until AppActivity.onCreate registers itself.
     */
    private Activity activity;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity, so getInstance is set by the time
        // AppActivity calls it.
        instance = this;
        FirebaseApp.initializeApp(this);
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
