/*
 * Checks that the analytics and store-link bridge calls reach their targets. It reads the Firebase
 * and Umeng calls back from Robolectric's captured log under the tags FirebaseAnalytics and Umeng,
 * and it reads store launches from the activity's shadow.
 */
package com.fennotor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    /**
     * Collects the messages logged under one tag, in order, so each assertion compares the whole
     * sequence; a tag with no logs gives an empty list.
     */
    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void firebaseEventCarriesTheParametersOfItsKindOnly() {
        GameHost.start();
        // level_up takes only its first two values as character and level, and shop_opened takes
        // none of its three, as the expected empty bundle shows.
        FennoTorSdk.FirebaselogEvent("level_up", "hero", "12", "unused");
        FennoTorSdk.FirebaselogEvent("shop_opened", "a", "b", "c");

        assertEquals(List.of("logEvent level_up {character=hero, level=12}", "logEvent shop_opened {}"),
                logged("FirebaseAnalytics"));
    }

    @Test
    public void levelsReachUmeng() {
        GameHost.start();
        FennoTorSdk.UMStartLevel("7");
        FennoTorSdk.UMFinishLevel("7");
        FennoTorSdk.UMFailLevel("8");

        assertEquals(List.of("startLevel 7", "finishLevel 7", "failLevel 8"), logged("Umeng"));
    }

    @Test
    public void userAgentRecordsPaymentsUseAndLevel() {
        GameHost.start();
        // A bonus whose key names a shop pack is expected to log a pay with that pack's price and
        // coins, here 4.99 and 145, and then to log the raw key as an event.
        FennoTorSdk.UMUserAgent("bonus", "shop_success145_done");
        FennoTorSdk.UMUserAgent("use", "hammer");
        // LEVEL sets the player level instead of logging an event.
        FennoTorSdk.UMUserAgent("LEVEL", "12");

        assertEquals(List.of("pay money=4.99 coin=145.0 source=1", "onEvent shop_success145_done",
                "use item=hammer number=1 price=1.0", "setPlayerLevel 12"), logged("Umeng"));
    }

    @Test
    public void userAgentOpensTheStorePages() {
        AppActivity activity = GameHost.start();
        FennoTorSdk.UMUserAgent("button", "rate");
        // getNextStartedActivity takes the next started intent off the queue, so each intent is
        // read straight after the call that started it.
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());

        FennoTorSdk.UMUserAgent("button", "newgame");
        Intent newGame = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, newGame.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.puzzlegame&referrer=utm_source%3Dcrosspromo",
                newGame.getDataString());
    }
}
