/*
 * Manages AdMob banner, interstitial, rewarded video and native ads for a single Activity, and
 * also reads Firebase Remote Config values and opens store pages through view intents. All state
 * lives in static fields, so initAds must run before any other call, because every method uses the
 * stored context or activity. Loading is asynchronous: SDK listener callbacks set flags and fields
 * such as bannerLoaded, interstitialLoaded, RewardState.videoReady, installAd and contentAd, and
 * the show methods read them. When a show method finds nothing ready, it usually requests a load
 * and shows nothing on that call. Native ads need loadNativeAd before showNativeAd or
 * hideNativeAd, since both use the loader it builds.
 */
package com.fennotor.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.crush.jewelsclassic.free.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.fennotor.core.EventTracker;
import com.fennotor.core.RewardState;

import java.util.List;

public class AdManager {

    /**
     * Set only by initAds. The same object is kept as both an Activity and a Context, so initAds
     * must receive an Activity or its cast fails.
     */
    public static Activity activity;
    public static Context context;
    private static AdView bannerView;
    /**
     * Set once the first banner loads and never cleared, so later showBanner calls reattach the
     * existing view without a new request.
     */
    private static boolean bannerLoaded;
    /**
     * Null until showBanner creates it. hideBanner sets it back to null, which is how showBanner
     * knows to rebuild and reattach it.
     */
    private static FrameLayout bannerContainer;
    private static FrameLayout.LayoutParams bannerLayoutParams;

    private static InterstitialAd winInterstitial;
    private static InterstitialAd spinInterstitial;
    /**
     * The listeners write only index 0, for the spin interstitial shared by ids 0 and 1, and index
     * 2, for the win interstitial shared by ids 2 and 3.
     */
    public static boolean[] interstitialLoaded = new boolean[4];

    private static RewardedVideoAd rewardedVideoAd;
    /**
     * Set in onRewarded and read then cleared in onRewardedVideoAdClosed. It tells the close
     * handler whether a reward was earned during the show that just ended.
     */
    private static boolean rewardGranted;
    /**
     * Called from the rewarded video callbacks and from isRewardedVideoReady, so it must be set
     * before those paths run.
     */
    private static ResultCallback rewardListener;
    public static void setRewardListener(ResultCallback listener){
        rewardListener = listener;
    }

    /**
     * Must be the first call. It stores the context used to build every ad object and the activity
     * that receives the ad views.
     */
    public static void initAds(Context mainActivityContext) {
        context = mainActivityContext;
        activity = (Activity)mainActivityContext;
        MobileAds.initialize(context, "YOUR_ADMOB_APP_ID");
    }

    public static void loadBanner() {
        // A new AdView is built on each call, so calling this again replaces the previous banner
        // reference with a fresh one.
        bannerView = new AdView(context);
        bannerView.setAdSize(AdSize.BANNER);
        bannerView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        AdRequest.Builder builder = new AdRequest.Builder();
        bannerView.loadAd(builder.build());
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Logger.logError("banner onAdLoaded");
                bannerLoaded = true;
                // The container is null before showBanner and after hideBanner. In that case the
                // loaded view waits, and showBanner attaches it later through bannerLoaded. The
                // parent check avoids adding a view that is already attached, which Android
                // rejects with an IllegalStateException.
                if (bannerContainer != null && bannerView.getParent() == null) {
                    bannerContainer.addView(bannerView);
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("--------------", "banner onAdFailedToLoad:" + errorCode);
            }

            @Override
            public void onAdOpened() {
                Logger.logError("banner onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Logger.logError("banner onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                Logger.logError("banner onAdClosed");
            }
        });

    }

    /**
     * The container is built once and reused until hideBanner clears it. The banner view is
     * attached now when a banner has already loaded; otherwise a load starts and onAdLoaded
     * attaches it to the container.
     */
    public static void showBanner(){
        // The container is built only when none exists, so repeated calls while the banner is up
        // only reset its visibility.
        if (bannerContainer == null) {
            bannerContainer = new FrameLayout(context);
            bannerLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bannerLayoutParams.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
            // addContentView overlays the container on top of the activity's existing content,
            // anchored at the bottom center by the gravity above.
            activity.addContentView(bannerContainer, bannerLayoutParams);

            if(bannerLoaded)
            {
                if (bannerView != null) {
                    bannerContainer.addView(bannerView);
                }

            } else
            {
                // This runs only when no banner has ever loaded. The new view then reaches the
                // container through onAdLoaded.
                loadBanner();
            }
        }
        bannerContainer.setVisibility(View.VISIBLE);
    }

    public static void hideBanner() {
        if (bannerContainer != null) {
            // When no banner view exists, the container is left in place and keeps its current
            // visibility.
            if (bannerView != null) {
                bannerContainer.setVisibility(View.GONE);
                // Detaching the children frees the banner view from this container, so it can be
                // added to the next container that showBanner builds.
                bannerContainer.removeAllViews();
                ((ViewGroup) bannerContainer.getParent()).removeView(bannerContainer);
                // Clearing the reference makes the next showBanner create a new container and
                // attach it again.
                bannerContainer = null;
            }
        }
    }

    public static void loadInterstitial(int interstitialId) {
        // Ids 0 and 1 map to the same spin interstitial, and ids 2 and 3 map to the same win
        // interstitial. Any other id does nothing.
        switch (interstitialId) {
            case 0:
            case 1:
                // The ad object is created and given its listener only once. This method makes no
                // ad request; requests come from preloadInterstitial or showInterstitial.
                if (spinInterstitial == null) {
                    spinInterstitial = new InterstitialAd(context);
                    spinInterstitial.setAdUnitId("YOUR_SPIN_INTERSTITIAL_AD_UNIT_ID");
                    spinInterstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            Logger.logError("Admob_INTERS_SPIN  onAdLoaded");
                            interstitialLoaded[0] = true;
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            Logger.logError("Admob_INTERS_SPIN  onAdFailedToLoad");
                        }

                        @Override
                        public void onAdOpened() {
                            Logger.logError("Admob_INTERS_SPIN  onAdOpened");

                        }

                        @Override
                        public void onAdLeftApplication() {
                            Logger.logError("Admob_INTERS_SPIN  onAdLeftApplication");

                        }

                        @Override
                        public void onAdClosed() {
                            Logger.logError("Admob_INTERS_SPIN  onAdClosed");
                            // Clearing the flag on close marks the interstitial as used. A new
                            // loadAd is needed before it can be shown again.
                            interstitialLoaded[0] = false;
                            EventTracker.track(2, 2);

                        }
                    });
                }
                break;
            case 2:
            case 3:
                if (winInterstitial == null) {
                    winInterstitial = new InterstitialAd(context);
                    winInterstitial.setAdUnitId("YOUR_WIN_INTERSTITIAL_AD_UNIT_ID");
                    winInterstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            Logger.logError("Admob_INTERS_WIN onAdLoaded");
                            interstitialLoaded[2] = true;
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            Logger.logError("Admob_INTERS_WIN onAdFailedToLoad");
                        }

                        @Override
                        public void onAdOpened() {
                            Logger.logError("Admob_INTERS_WIN onAdOpened");

                        }

                        @Override
                        public void onAdLeftApplication() {
                            Logger.logError("Admob_INTERS_WIN onAdLeftApplication");

                        }

                        @Override
                        public void onAdClosed() {
                            Logger.logError("Admob_INTERS_WIN onAdClosed");
                            interstitialLoaded[2] = false;
                            EventTracker.track(2, 2);

                        }
                    });
                }
                break;

            default:
                break;
        }
    }

    public static void preloadInterstitial(int interstitialId) {
        switch (interstitialId) {
            case 0:
            case 1:
                // A request is made only when the ad is not already loaded, so a ready
                // interstitial is not replaced.
                if(spinInterstitial != null) {
                    if (!spinInterstitial.isLoaded()) {
                        spinInterstitial.loadAd(new AdRequest.Builder().build());
                    }
                } else {
                    // On the first call this only creates the ad object. The actual request
                    // happens on a later preload or show call.
                    loadInterstitial(0);
                }
                break;
            case 2:
            case 3:
                if(winInterstitial != null) {
                    if (!winInterstitial.isLoaded()) {
                        winInterstitial.loadAd(new AdRequest.Builder().build());
                    }
                } else {
                    loadInterstitial(2);
                }
                break;
            default:
                break;
        }
    }

    public static void showInterstitial(int adPlacement) {
        switch (adPlacement) {
            case 0:
            case 1:
                if (spinInterstitial != null) {
                    // A shown interstitial is consumed. The next show finds it unloaded and issues
                    // a new request instead of showing.
                    if (spinInterstitial.isLoaded()) {
                        spinInterstitial.show();
                    } else {
                        // This call shows nothing when the ad is not ready. It starts a load so
                        // that a later call for the same placement can show it.
                        spinInterstitial.loadAd(new AdRequest.Builder().build());
                    }
                } else {
                    loadInterstitial(0);
                }

                break;
            case 2:
            case 3:
                if (winInterstitial != null) {
                    if (winInterstitial.isLoaded()) {
                        winInterstitial.show();
                    } else {
                        winInterstitial.loadAd(new AdRequest.Builder().build());
                    }
                } else {
                    loadInterstitial(2);
                }
                break;
            default:
                break;
        }
    }

    public static void loadRewardedVideo() {
        // The SDK returns a shared rewarded ad instance for the context, so calling this again
        // reuses that instance and sets a new listener on it.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);

        rewardedVideoAd.loadAd("YOUR_REWARDED_VIDEO_AD_UNIT_ID", new AdRequest.Builder().build());

        rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                Logger.logError("onRewardedVideoAdLoaded");
                // RewardState.videoReady is the shared flag other code reads to decide whether a
                // rewarded video can be offered.
                RewardState.videoReady = true;
            }

            @Override
            public void onRewardedVideoAdOpened() {
                Logger.logError("onRewardedVideoAdOpened");
            }

            @Override
            public void onRewardedVideoStarted() {
                Logger.logError("onRewardedVideoStarted");
            }

            @Override
            public void onRewardedVideoAdClosed() {
                Logger.logError("onRewardedVideoAdClosed1111");
                // A new request starts as soon as the video closes, so the next offer can become
                // ready without another loadRewardedVideo call.
                rewardedVideoAd.loadAd("YOUR_REWARDED_VIDEO_AD_UNIT_ID", new AdRequest.Builder().build());
                if (rewardGranted == false) {
                    rewardListener.onSuccess("video");
                }
                // Resetting here means every show starts with no reward recorded. onRewarded sets
                // the flag only for the show in progress.
                rewardGranted = false;
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                Logger.logError("onRewarded1111");
                rewardGranted = true;
                rewardListener.onFailure("video");

            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                Logger.logError("onRewardedVideoAdLeftApplication");
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                Logger.logError("onRewardedVideoAdFailedToLoad : " + i);
            }

            @Override
            public void onRewardedVideoCompleted() {
            }
        });
    }


    /**
     * Returns a boxed Boolean and copies the answer into RewardState.videoReady, so the shared
     * flag matches the ad's real state after each check.
     */
    public static Boolean isRewardedVideoReady() {
        if (rewardedVideoAd != null) {
            if (rewardedVideoAd.isLoaded()) {
                RewardState.videoReady = true;
                return true;
            }else {
                RewardState.videoReady = false;
                // When the ad is not loaded, a request is issued, so a later check can return true
                // once it finishes.
                rewardedVideoAd.loadAd("YOUR_REWARDED_VIDEO_AD_UNIT_ID", new AdRequest.Builder().build());
            }
            return false;
        }
        // This is reached before loadRewardedVideo has run. setRewardListener must already have
        // been called, because the listener is invoked here.
        RewardState.videoReady = false;
        rewardListener.onSuccess("video");
        return false;
    }

    public static void showRewardedVideo() {
        if (rewardedVideoAd != null) {
            if (rewardedVideoAd.isLoaded()) {
                // The flag is cleared before showing because one loaded ad serves one show.
                // Readiness returns only through the reload in onRewardedVideoAdClosed.
                RewardState.videoReady = false;
                rewardedVideoAd.show();
            }
        }
    }

    public static NativeAppInstallAd installAd, promoInstallAd;
    public static NativeContentAd contentAd;

    private static AdLoader.Builder nativeAdBuilder;
    private static AdLoader nativeAdLoader;
    public static NativeAppInstallAdView installAdView;
    public static NativeContentAdView contentAdView;
    public static boolean nativeAdShowing;

    private static FrameLayout nativeContainer;
    private static FrameLayout.LayoutParams nativeLayoutParams;

    /**
     * The location selects which views of the inflated layout are registered and filled. Layouts
     * used for location 11 must contain every appinstall id listed in that case, while locations
     * 12 and 13 use fewer. Any other location registers nothing and only binds the ad.
     */
    private static void populateInstallAdView(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView, int nativeLocation) {
        switch (nativeLocation) {
            case 11: {
                VideoController vc = nativeAppInstallAd.getVideoController();
                vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                        super.onVideoEnd();
                    }
                });

                // Registering each view with the ad view tells the SDK which views show which
                // asset, so clicks and impressions on them are attributed to the ad.
                adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
                adView.setBodyView(adView.findViewById(R.id.appinstall_body));
                adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
                adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
                adView.setPriceView(adView.findViewById(R.id.appinstall_price));
                adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
                adView.setStoreView(adView.findViewById(R.id.appinstall_store));
                ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
                ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
                ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
                // The icon is optional in the ad, so the image view is filled only when both the
                // icon and its drawable exist.
                if (nativeAppInstallAd.getIcon() != null && nativeAppInstallAd.getIcon().getDrawable() != null) {
                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
                }

                MediaView mediaView = adView.findViewById(R.id.appinstall_media);
                ImageView mainImageView = adView.findViewById(R.id.appinstall_image);

                // A video ad uses the MediaView and hides the static image. Otherwise the first
                // image is used and the MediaView is hidden, so only one of the two ever shows.
                if (vc.hasVideoContent()) {
                    adView.setMediaView(mediaView);
                    mainImageView.setVisibility(View.GONE);
                } else {
                    adView.setImageView(mainImageView);
                    mediaView.setVisibility(View.GONE);

                    List<NativeAd.Image> images = nativeAppInstallAd.getImages();

                    // The image list can be empty. In that case the image view keeps whatever the
                    // layout defines.
                    if (!images.isEmpty()) {
                        mainImageView.setImageDrawable(images.get(0).getDrawable());
                    }
                }

                if (nativeAppInstallAd.getPrice() == null) {
                    // INVISIBLE rather than GONE keeps the price slot's space, so the layout does
                    // not shift when the ad has no price. The store and rating views below follow
                    // the same rule.
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(nativeAppInstallAd.getPrice());
                }

                if (nativeAppInstallAd.getStore() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(nativeAppInstallAd.getStore());
                }

                if (nativeAppInstallAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) adView.getStarRatingView()).setRating(nativeAppInstallAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }
                break;
            }
            case 12: {
                VideoController vc = nativeAppInstallAd.getVideoController();
                vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                        super.onVideoEnd();
                    }
                });

                // Location 12 is the compact form: it registers only the action button, the icon
                // and the media or image.
                adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
                adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
                if (nativeAppInstallAd.getIcon() != null && nativeAppInstallAd.getIcon().getDrawable() != null) {
                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
                }

                MediaView mediaView = adView.findViewById(R.id.appinstall_media);
                ImageView mainImageView = adView.findViewById(R.id.appinstall_image);

                if (vc.hasVideoContent()) {
                    adView.setMediaView(mediaView);
                    mainImageView.setVisibility(View.GONE);
                } else {
                    adView.setImageView(mainImageView);
                    mediaView.setVisibility(View.GONE);

                    List<NativeAd.Image> images = nativeAppInstallAd.getImages();

                    if (!images.isEmpty()) {
                        mainImageView.setImageDrawable(images.get(0).getDrawable());
                    }
                }

                break;
            }
            case 13: {
                // Location 13 has no media section and no video callbacks. It shows the headline,
                // body, icon and action view.
                adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
                adView.setBodyView(adView.findViewById(R.id.appinstall_body));
                adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
                adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
                if (nativeAppInstallAd.getIcon() != null && nativeAppInstallAd.getIcon().getDrawable() != null) {
                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
                }
                ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
                ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
                break;
            }
            // Location 6 matches location 11 without the price, store and rating views. It serves
            // the promo install ad.
            case 6: {
                VideoController vc = nativeAppInstallAd.getVideoController();
                vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                        super.onVideoEnd();
                    }
                });

                adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
                adView.setBodyView(adView.findViewById(R.id.appinstall_body));
                adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
                adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
                ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
                ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
                if (nativeAppInstallAd.getIcon() != null && nativeAppInstallAd.getIcon().getDrawable() != null) {
                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
                }

                MediaView mediaView = adView.findViewById(R.id.appinstall_media);
                ImageView mainImageView = adView.findViewById(R.id.appinstall_image);

                if (vc.hasVideoContent()) {
                    adView.setMediaView(mediaView);
                    mainImageView.setVisibility(View.GONE);
                } else {
                    adView.setImageView(mainImageView);
                    mediaView.setVisibility(View.GONE);

                    List<NativeAd.Image> images = nativeAppInstallAd.getImages();

                    if (!images.isEmpty()) {
                        mainImageView.setImageDrawable(images.get(0).getDrawable());
                    }
                }
                break;
            }
            default:
                break;
        }
        // Binding must come after all view registration so the SDK sees the final set of asset
        // views.
        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Only locations 11, 12 and 13 register views. Location 11 is the only one that uses the
     * content image. Any other location just binds the ad.
     */
    private static void populateContentAdView(NativeContentAd nativeContentAd, NativeContentAdView adView, int nativeLocation) {
        switch (nativeLocation) {
            case 11: {
                adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
                adView.setImageView(adView.findViewById(R.id.contentad_image));
                adView.setBodyView(adView.findViewById(R.id.contentad_body));
                adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));

                ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
                ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
                ((Button) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());

                List<NativeAd.Image> images = nativeContentAd.getImages();

                // When the content ad has no images, the image view keeps the layout's default.
                if (!images.isEmpty()) {
                    ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
                }

                break;
            }
            case 12: {
                adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
                adView.setBodyView(adView.findViewById(R.id.contentad_body));
                adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));

                ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
                ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
                ((Button) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());

                break;
            }
            case 13: {
                adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
                adView.setBodyView(adView.findViewById(R.id.contentad_body));
                adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));

                ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
                ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
                ((Button) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());

                break;
            }
            default:
                break;
        }

        adView.setNativeAd(nativeContentAd);
    }

    public static void loadNativeAd() {
        // The builder is created once and reused for every later load.
        if (nativeAdBuilder == null) {
            nativeAdBuilder = new AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID");
        }

        // The install ad listener is added only when no install ad is held yet. Each install ad
        // that loads replaces both installAd and promoInstallAd.
        if(installAd  == null) {
            nativeAdBuilder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                @Override
                public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
                    installAd = nativeAppInstallAd;
                    // Both fields point to the same ad. Location 6 reads promoInstallAd, while the
                    // other locations read installAd.
                    promoInstallAd = nativeAppInstallAd;
                    Logger.logError("on native_InstallAdLoaded");
                }
            });
        }

        if(contentAd == null) {
            nativeAdBuilder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                @Override
                public void onContentAdLoaded(NativeContentAd nativeContentAd) {
                    contentAd = nativeContentAd;
                    Logger.logError("on native_ContentAdLoaded");
                }
            });
        }


        // Video ads start muted, and landscape images are requested for the wide native layouts.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .setImageOrientation(NativeAdOptions.ORIENTATION_LANDSCAPE)
                .build();

        nativeAdBuilder.withNativeAdOptions(adOptions);

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Logger.logError("Failed to load native ad: " + errorCode);
            }
        };

        // A new AdLoader is built from the shared builder on each call. showNativeAd and
        // hideNativeAd reuse whichever loader was built last.
        nativeAdLoader = nativeAdBuilder.withAdListener(adListener).build();
        nativeAdLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * An install ad is preferred over a content ad for locations 11, 12 and 13. Location 6 uses
     * only promoInstallAd. Any other location, or 6 without that ad, shows nothing and keeps no
     * container.
     */
    public static void showNativeAd(int nativeLocation) {
        // With no ad of either kind, this only requests a load and returns. It relies on
        // loadNativeAd having built the loader first.
        if (installAd == null && contentAd == null) {
            Logger.logError("load native ad");
            nativeAdShowing = false;
            nativeAdLoader.loadAd(new AdRequest.Builder().build());
            return;
        }

        // A container is built only when none exists. When one already exists, the else branch
        // below just makes it visible again.
        if (nativeContainer == null) {
            nativeContainer = new FrameLayout(activity);

            Logger.logPurchase("show native ad");
            switch (nativeLocation) {
                case 11:
                    if (installAd != null) {
                        // Each location inflates its own layout, whose views must match the ids
                        // that populateInstallAdView or populateContentAdView reads for that
                        // location.
                        installAdView = (NativeAppInstallAdView) activity.getLayoutInflater().inflate(R.layout.ad_app_install4, null);
                        populateInstallAdView(installAd, installAdView, nativeLocation);
                        nativeContainer.addView(installAdView);
                        // The arguments are width, height, top offset and horizontal offset on the
                        // 720x1280 reference screen. Here that means 600 by 550 placed 200 down
                        // and 60 across.
                        activity.addContentView(nativeContainer, createNativeLayoutParams(600, 550, 200, 60));

                        nativeAdShowing = true;
                    } else if (contentAd != null) {
                        contentAdView = (NativeContentAdView) activity.getLayoutInflater().inflate(R.layout.ad_content4, null);
                        populateContentAdView(contentAd, contentAdView, nativeLocation);
                        nativeContainer.addView(contentAdView);
                        activity.addContentView(nativeContainer, createNativeLayoutParams(600, 550, 200, 60));

                        nativeAdShowing = true;
                    }
                    break;

                case 13:
                    if (installAd != null) {
                        installAdView = (NativeAppInstallAdView) activity.getLayoutInflater().inflate(R.layout.ad_app_install, null);
                        populateInstallAdView(installAd, installAdView, nativeLocation);
                        nativeContainer.addView(installAdView);
                        // 680×239
                        activity.addContentView(nativeContainer, createNativeLayoutParams(680, 239, 1041, 12));

                        nativeAdShowing = true;
                    } else if (contentAd != null) {
                        contentAdView = (NativeContentAdView) activity.getLayoutInflater().inflate(R.layout.ad_content, null);
                        populateContentAdView(contentAd, contentAdView, nativeLocation);
                        nativeContainer.addView(contentAdView);
                        // 680×239
                        activity.addContentView(nativeContainer, createNativeLayoutParams(680, 239, 1041, 12));

                        nativeAdShowing = true;
                    }
                    break;

                case 12:
                    if (installAd != null) {
                        installAdView = (NativeAppInstallAdView) activity.getLayoutInflater().inflate(R.layout.ad_app_install3, null);
                        populateInstallAdView(installAd, installAdView, nativeLocation);
                        nativeContainer.addView(installAdView);
                        // 603×211
                        activity.addContentView(nativeContainer, createNativeLayoutParams(603, 211, 1069, 60));

                        nativeAdShowing = true;

                    } else if (contentAd != null) {
                        contentAdView = (NativeContentAdView) activity.getLayoutInflater().inflate(R.layout.ad_content5, null);
                        populateContentAdView(contentAd, contentAdView, nativeLocation);
                        nativeContainer.addView(contentAdView);
                        // 603×211
                        activity.addContentView(nativeContainer, createNativeLayoutParams(603, 211, 1069, 60));

                        nativeAdShowing = true;

                    }
                    break;

                case 6:
                    // Location 6 checks only promoInstallAd and never falls back to a content ad.
                    if(promoInstallAd != null) {
                        Logger.logPurchase("show native app installad");
                        installAdView = (NativeAppInstallAdView) activity.getLayoutInflater().inflate(R.layout.ad_app_install_app, null);
                        populateInstallAdView(promoInstallAd, installAdView, nativeLocation);
                        nativeContainer.addView(installAdView);
                        activity.addContentView(nativeContainer, createNativeLayoutParams(527, 500, 396, 95));

                        nativeAdShowing = true;
                    }
                    break;

                default:
                    break;
            }
            // When no branch attached the container, for example location 6 with no promo ad, it
            // is discarded so the next call starts fresh.
            if (nativeContainer.getParent() == null) {
                nativeContainer = null;
            }
        }
        else
        {
            // This branch re-shows the container left from an earlier call without inflating it
            // again.
            nativeAdShowing = true;
            nativeContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This does nothing unless an ad was marked as showing. It clears the views, takes the
     * container off the screen, requests a new load and drops it so the next show builds a fresh
     * layout.
     */
    public static void hideNativeAd() {
        if (nativeAdShowing) {
            Logger.logError("disshow native ad");

            // The container is null when the last show attached nothing. In that case only the
            // reload and the flag reset below run.
            if (nativeContainer != null) {
                nativeContainer.removeAllViews();
                ((ViewGroup) nativeContainer.getParent()).removeView(nativeContainer);
            }

            // A new request follows each hide, so the next show can use a newly loaded ad. The
            // loaded-ad listeners overwrite installAd and contentAd when it arrives.
            nativeAdLoader.loadAd(new AdRequest.Builder().build());

            nativeAdShowing = false;
            nativeContainer = null;
        }
    }

    public static Boolean isNativeAdLoaded(int nativeLocation) {
        // For location 6, the remote config value acts as a switch: a value of 0 reports no ad,
        // whatever is loaded.
        if (getRemoteConfigInt(R.xml.remote_config_defaults, "farmharvest3_promo") == 0 && nativeLocation == 6)
            return false;

        // Locations other than 6 accept either ad kind, while location 6 requires the promo
        // install ad. This matches the choices showNativeAd makes.
        if (nativeLocation != 6 && (installAd != null || contentAd != null)) {
            Logger.logError("native location = " + nativeLocation +"  nativead loaded");
            return true;
        } else if (nativeLocation == 6 && promoInstallAd != null) {
            Logger.logError("native location = " + nativeLocation +"  nativead loaded");
            return true;
        }
        Logger.logError("native location = " + nativeLocation +"  nativead not loaded");
        return false;
    }

    // Sizes and positions are given for a 720x1280 reference screen and scaled by the real screen height.
    private static FrameLayout.LayoutParams createNativeLayoutParams(int width, int height, int yStart, int xStart) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int deviceWidth = metrics.widthPixels;
        // The status bar height is added back to heightPixels to get the full screen height that
        // the 1280 reference height is compared with.
        int deviceHeight = metrics.heightPixels + ScreenUtils.getStatusBarHeight(context);
        Logger.logError("width = " + deviceWidth + " and height = " + deviceHeight);
        // As an example, a 1080-wide screen with 1856 pixels plus a 64-pixel status bar gives
        // 1920, so the scale is 1.5. A 600 by 550 box then becomes 900 by 825, and a 200 top
        // offset becomes 300.
        float heightScale = deviceHeight / 1280f;
        nativeLayoutParams = new FrameLayout.LayoutParams((int) (width * heightScale), (int) (height * heightScale));
        nativeLayoutParams.topMargin = (int) (yStart * heightScale);

        // The horizontal offset is measured from the center of the 720-wide reference, which is
        // 360. With xStart 60 and scale 1.5 on a 1080-wide screen, the margin is 540 minus 450,
        // which is 90. With xStart 396, it is 540 plus 54, which is 594. Both branches apply the
        // same formula.
        if (xStart <= 320) {
            nativeLayoutParams.leftMargin = (int) (deviceWidth / 2 - (360 - xStart) * heightScale);
        } else if (xStart > 320) {
            nativeLayoutParams.leftMargin = (int) (deviceWidth / 2 + (xStart - 360) * heightScale);
        }

        return nativeLayoutParams;
    }

    public static void showCrossPromo() {
        ExitDialog.setVisible(View.VISIBLE);
    }

    public static void rateApp() {
        openAppStore(activity);
    }

    /**
     * Returns the value currently active in Remote Config, or the XML default for the key. The
     * fetch started here finishes asynchronously, so fetched values only affect later calls.
     */
    public static int getRemoteConfigInt(int remoteconfigdefaultId, String key) {
        final FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();

        // Defaults are applied again on each call from the given XML resource, so a key always has
        // a value even before any fetch succeeds.
        config.setDefaults(remoteconfigdefaultId);

        // Cached values younger than 300 seconds are reused instead of fetching again.
        long cacheExpiration = 300;
        // In developer mode every fetch goes to the service instead of using cached values.
        if (config.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            cacheExpiration = 0;
        }

        // Tying the listener to the activity lets the Tasks API drop the callback when that
        // activity stops.
        config.fetch(cacheExpiration)
                .addOnCompleteListener(activity, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            Logger.logError( "Fetch Succeeded");
                            // Fetched values must be activated before they are returned.
                            config.activateFetched();
                        } else {
                            Logger.logError( "Fetch Failed");
                        }
                    }
                });

        // This read runs before the fetch completes, so it returns the value activated by an
        // earlier fetch or the default.
        return (int)config.getLong(key);
    }

    public static void openFarmHarvestPage() {
        openFarmHarvestStore(activity);
    }

    public static void openAppStore(Context mainActivityContext) {
        // The market scheme names this app's own package. It needs an app on the device that
        // handles market links.
        Uri uri = Uri.parse("market://details?id=" + mainActivityContext.getPackageName());

        Logger.logPurchase("aaaaaaaaaaaaaa = " + uri);
        if (uri != null) {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

            // When no app can handle the intent, the exception is caught and the call does
            // nothing.
            try {
                mainActivityContext.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {

            }
        }
    }

    public static void openFarmHarvestStore(Context mainActivityContext) {
        // This opens a fixed store page over https, with a referrer parameter attached, so a
        // browser can handle it when no store app is present.
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.puzzlegame&referrer=utm_source%3Dcrosspromo");

        Logger.logPurchase("to farm3 = " + uri);
        if (uri != null) {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

            try {
                mainActivityContext.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {

            }
        }
    }

    public static void openDeveloperPage(Context mainActivityContext) {
        String url = "https://play.google.com/store/apps/dev?id=1234567890123456789";
        // The URL is a constant, so this check always passes. A missing handler is silently
        // ignored, as in the other store methods.
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                mainActivityContext.startActivity(intent);
            } catch (ActivityNotFoundException e) {

            }
        }
    }
}
