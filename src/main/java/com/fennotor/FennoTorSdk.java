/*
 * Static bridge that the native game calls into. Each method hands its work to an ad helper
 * (RewardState), a billing and Firebase helper (GoogleFirebaseHelper), or static analytics, date
 * and cloud-save classes, and the native methods at the end carry results back to the game. The
 * constructor fills the static helpers these forwarders use, so it must run once with the activity
 * before any of them. Building a second instance replaces the shared helpers and the activity that
 * UMUserAgent reaches.
 */
package com.fennotor;

import android.util.Log;

import com.fennotor.core.DateChecker;
import com.fennotor.core.GoogleFirebaseHelper;
import com.fennotor.core.RewardState;
import com.fennotor.core.UmengAnalytics;
import com.fennotor.ads.CloudSave;

import org.cocos2dx.cpp.AppActivity;

public class FennoTorSdk {
    private AppActivity mActivity;
    /**
     * Read only by UMUserAgent, to pass the activity to Umeng as a context.
     */
    private static FennoTorSdk _instance;
    private static GoogleFirebaseHelper googleAndFirebase;
    private static RewardState adsTool;
    public FennoTorSdk(AppActivity activity){
        mActivity = activity;
        _instance = this;
        googleAndFirebase = new GoogleFirebaseHelper(activity);
        adsTool = new RewardState(activity);
    }

    public static void dataPoint(String arg0, int arg1, int arg2) {

    }

    /**
     * adId is ignored, and every call shows the same banner through RewardState.
     */
    public static void showBanner(int adId) {
        adsTool.showBanner();
    }

    public static void hideBanner(int adId) {
        adsTool.hideBanner();
    }

    public static void showInters(int index) {
        adsTool.showInters(index);
    }

    public static void loadInters(int index) {
        adsTool.loadInters(index);
    }

    public static boolean hasInters(int index) {
        return adsTool.hasInters(index);
    }

    public static void showNative(int index) {
        adsTool.showNative(index);
    }

    public static void hideNative(int index) {
        adsTool.hideNative(index);
    }

    public static boolean hasNative(int index){
        return adsTool.hasNative(index);
    }

    /**
     * index is ignored, and the answer is RewardState's videoReady flag as it stands, not a check
     * made during this call.
     */
    public static boolean hasVideo(int index){
        return adsTool.hasVideo();
    }

    public static void showVideo(int index){
        adsTool.showVideo();
    }
    public static void buyGoods(int goodsIndex){
        googleAndFirebase.buyGoods(goodsIndex);
    }

    /**
     * item picks the Firebase event name and decides what each of the three params means;
     * logFirebaseEvent holds the mapping.
     */
    public static void FirebaselogEvent(String item, String param1, String param2, String param3){
        googleAndFirebase.logFirebaseEvent(item,param1,param2,param3);
    }

    public static void UMStartLevel(String value){
        UmengAnalytics.startLevel(value);
    }

    public static void UMFinishLevel(String value){
        UmengAnalytics.finishLevel(value);
    }

    public static void UMFailLevel(String value){
        UmengAnalytics.failLevel(value);
    }

    /**
     * trackEvent routes the pair, so one call may record a payment, an item use or a player level,
     * or open a page.
     */
    public static void UMUserAgent(String type, String value){
        UmengAnalytics.trackEvent(type,value,_instance.mActivity);
    }

    public static void getUserPurchases(){
        googleAndFirebase.getUserPurchases();
    }

    public static void getDate(){
        DateChecker.fetchDate();
    }

    /**
     * Logs only the id, then passes all four values on to CloudSave.
     */
    public static void firebaseSaveDate(int id, int data, String content, String location){
        Log.e("------firebaseSave","data: "+id);
        CloudSave.setData(id,data,content,location);
    }

    public static void firebaseGetDate(){
        Log.e("------firebaseGet","data: ");
        CloudSave.getData();
    }


    /**
     * Implemented in native code; EventTracker runs them on the GL thread, not on the thread that
     * made the request.
     */
    public static native void GetDateCallBack(long data);
    public static native void GetUserPurchasesCallBack(int data);
    public static native void BuyCallBack(int state , int id);
    public static native void VideoCallBack(int state,int id);
    public static native void HasCallBack(int isNative,int state);
}
