/*
 * Stand-in for the Umeng analytics SDK, which is not served where this project builds. There is no
 * analytics server: each call is written, with its values, to the Android log under the tag "Umeng".
 */
package com.umeng.analytics.game;

import android.util.Log;

public class UMGameAgent {
    public static final String TAG = "Umeng";

    public static void startLevel(String level) {
        Log.i(TAG, "startLevel " + level);
    }

    public static void finishLevel(String level) {
        Log.i(TAG, "finishLevel " + level);
    }

    public static void failLevel(String level) {
        Log.i(TAG, "failLevel " + level);
    }

    public static void pay(double money, double coin, int source) {
        Log.i(TAG, "pay money=" + money + " coin=" + coin + " source=" + source);
    }

    public static void use(String item, int number, double price) {
        Log.i(TAG, "use item=" + item + " number=" + number + " price=" + price);
    }

    public static void setPlayerLevel(int level) {
        Log.i(TAG, "setPlayerLevel " + level);
    }
}
