/*
 * Drives the banner, interstitial and rewarded-video bridge calls through a started game and
 * checks both the views and the native callbacks that GameHost records. The ad classes here answer
 * each load later on the main looper, so a test calls GameHost.idle before it expects a loaded ad.
 */
package com.fennotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void bannerSitsOverTheBottomCentreAndAttachesOnceItLoads() {
        AppActivity activity = GameHost.start();
        ViewGroup content = activity.findViewById(android.R.id.content);

        FennoTorSdk.showBanner(0);
        // The banner's container is expected as the content view's last child, and it stays empty
        // at first because AdView posts onAdLoaded rather than calling it at once.
        FrameLayout first = (FrameLayout) content.getChildAt(content.getChildCount() - 1);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) first.getLayoutParams()).gravity);
        assertEquals(0, first.getChildCount());

        // Runs the posted onAdLoaded, after which the AdView sits inside the container.
        GameHost.idle();
        assertTrue(first.getChildAt(0) instanceof AdView);
        FennoTorSdk.hideBanner(0);
        // After a hide, a second show is expected to hold a loaded AdView at once, with no idle in
        // between.
        FennoTorSdk.showBanner(0);
        FrameLayout second = (FrameLayout) content.getChildAt(content.getChildCount() - 1);
        assertTrue(second.getChildAt(0) instanceof AdView);
    }

    @Test
    public void interstitialLoadsOnTheSecondLoadAndItsCloseReachesTheGame() throws Exception {
        GameHost.start();
        assertFalse(FennoTorSdk.hasInters(0));

        FennoTorSdk.loadInters(0);
        GameHost.idle();
        // One load and one idle are not enough: hasInters stays false until the second loadInters
        // has been answered.
        assertFalse(FennoTorSdk.hasInters(0));
        FennoTorSdk.loadInters(0);
        GameHost.idle();
        assertTrue(FennoTorSdk.hasInters(0));

        FennoTorSdk.showInters(0);
        // InterstitialAd.show calls onAdOpened and then onAdClosed at once, so the close reaches
        // the game as HasCallBack(2,2) on the GL thread, and the ad is used up.
        assertEquals("HasCallBack(2,2)@GLThread", GameHost.nextCallback());
        assertFalse(FennoTorSdk.hasInters(0));

        // Placements 2 and 3 share one ad, whose state is kept in slot 2.
        FennoTorSdk.loadInters(3);
        FennoTorSdk.loadInters(3);
        GameHost.idle();
        assertTrue(FennoTorSdk.hasInters(2));
        assertFalse(FennoTorSdk.hasInters(3));
    }

    @Test
    public void rewardedVideoRewardsTheGameOnceAndLoadsTheNext() throws Exception {
        GameHost.start();
        assertTrue(FennoTorSdk.hasVideo(0));

        FennoTorSdk.showVideo(0);
        assertEquals("VideoCallBack(1,1)@GLThread", GameHost.nextCallback());
        // A 300 ms wait that brings nothing shows that the reward arrives only once.
        assertNull(GameHost.nextCallback(300));
        assertFalse(FennoTorSdk.hasVideo(0));

        // hasVideo is false after the show until idle lets the next load answer.
        GameHost.idle();
        assertTrue(FennoTorSdk.hasVideo(0));
    }
}
