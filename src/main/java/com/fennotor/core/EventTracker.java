/*
 * Moves results from Java threads onto the Cocos2d-x GL thread with queueEvent, where each one
 * calls the matching native callback in FennoTorSdk. Each method keeps its arguments in final
 * variables so the queued Runnable can use them after the caller has returned.
 */
package com.fennotor.core;

import com.fennotor.FennoTorSdk;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class EventTracker  {
    /**
     * RewardState.showVideo sends state 0 on success and 1 on failure, with key 1 both times.
     */
    public static void notifyVideoResult(final int state,final int key) {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                FennoTorSdk.VideoCallBack(state,key);
            }
        });
    }

    /**
     * GoogleFirebaseHelper sends state 1 for a completed purchase and 0 for a failed one, with the
     * goods index as key.
     */
    public static void notifyBuyResult(final int state,final int key){
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                FennoTorSdk.BuyCallBack(state,key);
            }
        });
    }

    public static void notifyDateResult(final long data){
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                FennoTorSdk.GetDateCallBack(data);
            }
        });
    }

    /**
     * Hands the two numbers to the game through HasCallBack; an interstitial's close sends (2, 2).
     */
    public static void track(final int isNative, final int state) {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                FennoTorSdk.HasCallBack(isNative, state);
            }
        });
    }

    /**
     * data is the subscription purchase count, or -200 when none is found.
     */
    public static void notifyUserPurchases(final int data){
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                FennoTorSdk.GetUserPurchasesCallBack(data);
            }
        });
    }
}
