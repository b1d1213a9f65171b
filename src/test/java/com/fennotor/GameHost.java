package com.fennotor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import org.Plugin.Facebook.FacebookPlugin;
import org.cocos2dx.cpp.AppActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Plays the game's C++ side: starts the activity as Android does and records each native callback,
 * with the thread it arrived on. The shadows are listed in robolectric.properties.
 */
public final class GameHost {
    /**
     * Shared by every shadow; start clears it so that one test's leftovers never reach the next.
     */
    private static final BlockingQueue<String> callbacks = new LinkedBlockingQueue<String>();

    private GameHost() {
    }

    /** Starts the game on a device whose id is deviceId, as Android launches it. */
    public static AppActivity start(String deviceId) {
        callbacks.clear();
        // CloudSave.init reads this id during onCreate, so it must be set before the activity is
        // built.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, deviceId);
        // setup runs create, start and resume and makes the window visible, as a launch does.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Runs the ad loads that start-up posted to the main looper.
        idle();
        return activity;
    }

    public static AppActivity start() {
        return start("device-1");
    }

    /**
     * Runs everything posted to the main looper so far, such as the ad stubs' answers.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next callback the game got, as "Name(args)@thread", or null if none came within the wait. */
    public static String nextCallback(long millis) throws InterruptedException {
        return callbacks.poll(millis, TimeUnit.MILLISECONDS);
    }

    public static String nextCallback() throws InterruptedException {
        return nextCallback(5000);
    }

    private static void record(String call) {
        // The thread name shows where a callback ran; the tests expect GLThread.
        callbacks.add(call + "@" + Thread.currentThread().getName());
    }

    /**
     * Stands in for FennoTorSdk's native callbacks, so that they record the call instead of
     * entering C++.
     */
    @Implements(FennoTorSdk.class)
    public static class FennoTorSdkNative {
        @Implementation
        protected static void GetDateCallBack(long data) {
            record("GetDateCallBack(" + data + ")");
        }

        @Implementation
        protected static void GetUserPurchasesCallBack(int data) {
            record("GetUserPurchasesCallBack(" + data + ")");
        }

        @Implementation
        protected static void BuyCallBack(int state, int id) {
            record("BuyCallBack(" + state + "," + id + ")");
        }

        @Implementation
        protected static void VideoCallBack(int state, int id) {
            record("VideoCallBack(" + state + "," + id + ")");
        }

        @Implementation
        protected static void HasCallBack(int isNative, int state) {
            record("HasCallBack(" + isNative + "," + state + ")");
        }
    }

    @Implements(FacebookPlugin.class)
    public static class FacebookPluginNative {
        @Implementation
        protected static void nativeCallback(int id, String text) {
            record("nativeCallback(" + id + "," + text + ")");
        }
    }
}
