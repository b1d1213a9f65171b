/*
 * Stand-in for the Umeng analytics SDK, which is not served where this project builds. There is no
 * analytics server: each call is written, with its values, to the Android log under the tag "Umeng".
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.game.UMGameAgent;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
        Log.i(UMGameAgent.TAG, "onEvent " + eventId);
    }
}
