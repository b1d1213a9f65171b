/*
 * Checks the native ad slots and the exit dialog through showNative and hideNative, reading
 * AdManager's static views and flags directly. AdLoader fills each request with a blank
 * app-install ad and a blank content ad on the main looper, so the idle in start leaves both
 * ready.
 */
package com.fennotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.crush.jewelsclassic.free.R;
import com.fennotor.ads.AdManager;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {
    @Test
    public void nativeAdShowsOnScreenAndHidingLoadsANewOne() {
        AppActivity activity = GameHost.start();
        assertTrue(FennoTorSdk.hasNative(0));

        FennoTorSdk.showNative(0);
        View adView = AdManager.installAdView;
        // The ad view sits inside a holder that has been added to the content view.
        assertSame(activity.findViewById(android.R.id.content), ((View) adView.getParent()).getParent());
        // Slot 12's layout: a blank ad has no video, so the image stands in the media view's place.
        assertEquals(View.GONE, adView.findViewById(R.id.appinstall_media).getVisibility());
        assertEquals(View.VISIBLE, adView.findViewById(R.id.appinstall_image).getVisibility());

        FennoTorSdk.hideNative(0);
        // Hiding detaches the ad view. Clearing installAd and then idling shows that the hide
        // started a fresh load, which fills it again.
        assertNull(adView.getParent());
        AdManager.installAd = null;
        GameHost.idle();
        assertNotNull(AdManager.installAd);
    }

    @Test
    public void promoSlotShowsTheInstallAdWhenRemoteConfigAllowsIt() {
        GameHost.start();
        // Slot 6 is expected to show the install ad, with the loaded ad's headline in its headline
        // view.
        assertTrue(FennoTorSdk.hasNative(6));

        FennoTorSdk.showNative(6);
        assertTrue(AdManager.nativeAdShowing);
        assertEquals("Test ad", ((TextView) AdManager.installAdView.getHeadlineView()).getText().toString());
        FennoTorSdk.hideNative(6);
    }

    @Test
    public void contentAdFillsASlotWhenThereIsNoInstallAd() {
        GameHost.start();
        // With the install ad cleared, slot 3 is expected to fall back to the content ad.
        AdManager.installAd = null;
        assertTrue(FennoTorSdk.hasNative(3));

        FennoTorSdk.showNative(3);
        assertTrue(AdManager.nativeAdShowing);
        assertNotNull(AdManager.contentAdView.getParent());
        assertEquals("Open", ((Button) AdManager.contentAdView.getCallToActionView()).getText().toString());
        FennoTorSdk.hideNative(3);
    }

    @Test
    public void exitDialogShowsOnTheFirstCallHidesAndLeadsToMoreGames() {
        AppActivity activity = GameHost.start();

        FennoTorSdk.showNative(5);
        // Slot 5 shows an exit dialog rather than an ad view; the dialog is found as the parent of
        // its yes button.
        View dialog = (View) activity.findViewById(R.id.exit_yes_button).getParent();
        assertEquals(View.VISIBLE, dialog.getVisibility());
        assertTrue(AdManager.nativeAdShowing);
        assertEquals("Quit", ((Button) activity.findViewById(R.id.exit_yes_button)).getText().toString());

        // Cancel hides the dialog and clears nativeAdShowing, so the dialog can be shown again.
        activity.findViewById(R.id.exit_cancel_button).performClick();
        assertEquals(View.GONE, dialog.getVisibility());
        assertFalse(AdManager.nativeAdShowing);

        FennoTorSdk.showNative(5);
        // More games opens the developer's store page with a VIEW intent.
        activity.findViewById(R.id.more_game_button).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/dev?id=1234567890123456789", intent.getDataString());

        // hideNative on slot 5 also hides the dialog.
        FennoTorSdk.hideNative(5);
        assertEquals(View.GONE, dialog.getVisibility());
    }
}
