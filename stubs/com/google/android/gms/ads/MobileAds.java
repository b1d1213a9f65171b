/*
 * Stand-in for the Google Mobile Ads SDK, which is not served where this project builds. Ads are not
 * rebuilt: it acts as a service that fills every request with a blank ad, answering later on the main thread.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    private static RewardedVideoAd rewardedVideoAd;

    /**
     * Does nothing here, while the real SDK starts its initialization.
     */
    public static void initialize(Context context, String applicationId) {
    }

    /** One rewarded video instance is shared by the whole app. */
    public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        if (rewardedVideoAd == null) {
            rewardedVideoAd = new RewardedVideoAd();
        }
        return rewardedVideoAd;
    }
}
