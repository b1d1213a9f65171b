/*
 * Ad front end for the SDK bridge. Show, hide and preload calls are posted to the UI thread for
 * AdManager, while the has* queries read AdManager state on the caller's thread and return at
 * once. Rewarded video outcomes come back later through a listener that EventTracker turns into
 * VideoCallBack. nativeAdType and videoReady are static, so all instances share them, and hasVideo
 * returns videoReady without this class ever setting it.
 */
package com.fennotor.core;

import android.util.Log;
import android.view.View;

import com.fennotor.ads.AdManager;
import com.fennotor.ads.ExitDialog;
import com.fennotor.ads.Logger;
import com.fennotor.ads.ResultCallback;

import org.cocos2dx.cpp.AppActivity;

public class RewardState {
    /**
     * showNative sets it before posting, and the posted Runnable reads it when it runs on the UI
     * thread.
     */
    private static int nativeAdType;
    public static boolean videoReady;
    private AppActivity activity;
    public RewardState(AppActivity activity){
        this.activity = activity;
    }
    public void showBanner(){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.showBanner();
            }
        });
    }
    public void hideBanner(){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.hideBanner();
            }
        });
    }
    public void showInters(final int index){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.showInterstitial(index);
            }
        });
    }

    public void loadInters(final int index) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.preloadInterstitial(index);
            }
        });
    }

    public boolean hasInters(final int index) {
        Log.e("---------hasInters","index"+index);
        // Reads the array directly, so index must lie within interstitialLoaded or the call
        // throws.
        return AdManager.interstitialLoaded[index];
    }

    /**
     * Index to type: negatives, 0 and 1 give 12, 2 gives 11, 3 and 4 give 13, 5 gives 10, 6 stays
     * 6, and anything above 6 returns and leaves the screen as it is.
     */
    public void showNative(int index){
        if (index < 2) {
            nativeAdType = 12;
        } else if (index < 3) {
            nativeAdType = 11;
        } else if (index < 5) {
            nativeAdType = 13;
        } else if (index < 6) {
            nativeAdType = 10;
        } else if (index == 6) {
            nativeAdType = index;
        } else {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hides the native ad on screen first, then shows the chosen type.
                AdManager.hideNativeAd();
                // type 10 selects the cross-promotion slot
                if(nativeAdType == 10){
                    AdManager.showCrossPromo();
                }else{
                    AdManager.showNativeAd(nativeAdType);
                }
            }
        });

    }

    public void hideNative(final int type){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Type 5 hides the exit dialog instead; every other type hides the native ad.
                if(type == 5){
                    ExitDialog.setVisible(View.GONE);
                }else{
                    AdManager.hideNativeAd();
                }
            }
        });
    }

    public boolean hasNative(int index) {
        Logger.logPurchase("hasNative : " + index);
        return AdManager.isNativeAdLoaded(index);
    }

    /**
     * The readiness check runs later on the UI thread and its return value is discarded, so the
     * result is whatever videoReady already held.
     */
    public boolean hasVideo(){
        Logger.logFailure("---------hasVideo ");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.isRewardedVideoReady();
            }
        });
        return videoReady;
    }

    public void showVideo(){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Set before showing so the outcome reaches VideoCallBack: 0 on success, 1 on
                // failure, always with id 1.
                AdManager.setRewardListener(new ResultCallback() {
                    @Override
                    public void onSuccess(String message) {
                        EventTracker.notifyVideoResult(0,1);
                    }

                    @Override
                    public void onFailure(String error) {
                        EventTracker.notifyVideoResult(1,1);
                    }
                });
                AdManager.showRewardedVideo();
            }
        });
    }
}
