/*
 * Handles purchases and Firebase analytics for the game. buyGoods sets a purchase listener on the
 * UI thread and starts a billing flow for the item at that index in ItemTable, and the listener
 * reports the result through EventTracker. getUserPurchases reads the subscription count on a
 * worker thread and reports it the same way. logFirebaseEvent places up to three string parameters
 * under Firebase keys chosen by the event name. The FirebaseAnalytics instance is static, so each
 * new helper replaces it for every instance.
 */
package com.fennotor.core;

import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.h;
import com.android.vending.billing.GoogleBillingUtil;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fennotor.model.ItemInfo;
import com.fennotor.store.ItemTable;
import com.umeng.analytics.game.UMGameAgent;

import java.util.List;

import org.cocos2dx.cpp.AppActivity;

public class GoogleFirebaseHelper {
    private static FirebaseAnalytics firebaseAnalytics;
    private AppActivity activity;
    public GoogleFirebaseHelper(AppActivity activity){
        this.activity = activity;
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
    }
    /**
     * Returns at once; the count reaches the game later as GetUserPurchasesCallBack, not as a
     * return value.
     */
    public void getUserPurchases(){
        Thread threadRestore = new Thread(new Runnable() {
            @Override
            public void run() {
                int GoodId;
                GoodId = GoogleBillingUtil.getInstance().getPurchasesSizeSubs();
                // A count of zero or less becomes -200, so the game sees -200 whenever no
                // subscription is found.
                if (GoodId > 0) {
                    EventTracker.notifyUserPurchases(GoodId);
                }else{
                    EventTracker.notifyUserPurchases(-200);
                }
            }
        });
        threadRestore.start();
    }

    /**
     * An event name that matches no case is still logged, with an empty bundle, and params a case
     * does not use are dropped.
     */
    public void logFirebaseEvent(String item, String param1, String param2, String param3){
        Bundle bundle = new Bundle();
        switch (item){
            case FirebaseAnalytics.Event.EARN_VIRTUAL_CURRENCY:
                bundle.putString(FirebaseAnalytics.Param.VIRTUAL_CURRENCY_NAME,param1);
                bundle.putString(FirebaseAnalytics.Param.VALUE,param2);
                break;
            // Order differs by event: LEVEL_UP takes character then level, while POST_SCORE takes
            // level, character, then score.
            case FirebaseAnalytics.Event.LEVEL_UP:
                bundle.putString(FirebaseAnalytics.Param.CHARACTER,param1);
                bundle.putString(FirebaseAnalytics.Param.LEVEL,param2);
                break;
            case FirebaseAnalytics.Event.POST_SCORE:
                bundle.putString(FirebaseAnalytics.Param.LEVEL,param1);
                bundle.putString(FirebaseAnalytics.Param.CHARACTER,param2);
                bundle.putString(FirebaseAnalytics.Param.SCORE,param3);
                break;
            case FirebaseAnalytics.Event.SELECT_CONTENT:
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE,param1);
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID,param2);
                break;
            case FirebaseAnalytics.Event.SPEND_VIRTUAL_CURRENCY:
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,param1);
                bundle.putString(FirebaseAnalytics.Param.VIRTUAL_CURRENCY_NAME,param2);
                bundle.putString(FirebaseAnalytics.Param.VALUE,param3);
                break;
            // Both tutorial events share one mapping, with param1 as the level.
            case FirebaseAnalytics.Event.TUTORIAL_BEGIN:
            case FirebaseAnalytics.Event.TUTORIAL_COMPLETE:
                bundle.putString(FirebaseAnalytics.Param.LEVEL,param1);
                break;
            case FirebaseAnalytics.Event.UNLOCK_ACHIEVEMENT:
                bundle.putString(FirebaseAnalytics.Param.ACHIEVEMENT_ID,param1);
                break;
        }
        firebaseAnalytics.logEvent(item,bundle);
    }

    /**
     * goodsIndex serves both as the ItemTable key and as the id sent back in BuyCallBack.
     */
    public void buyGoods(final int goodsIndex) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Set before the purchase starts, so the outcome of this flow reaches a listener
                // that holds this goodsIndex.
                GoogleBillingUtil.getInstance().setOnPurchaseFinishedListener(new GoogleBillingUtil.OnPurchaseFinishedListener() {
                    @Override
                    public void onPurchaseSuccess(List<h> purchases) {
                        Log.i("_log", "buyGoods : success" + purchases.size());
                        EventTracker.notifyBuyResult(1,goodsIndex);
                        // Also records a fixed Umeng payment of (1, 30, 1) on each success,
                        // whatever the item.
                        UMGameAgent.pay(1, 30, 1);
                    }

                    @Override
                    public void onPurchaseFail(int errorCode) {
                        EventTracker.notifyBuyResult(0,goodsIndex);
                        Log.i("_log", "buyGoods : onPurchaseFail");
                    }

                    @Override
                    public void onPurchaseError() {
                        Log.i("_log", "buyGoods : onPurchaseError");
                    }
                });
                // Both branches below start the flow with purchaseInApp and the item's id.
                ItemInfo itemInfo = ItemTable.items.get(goodsIndex);
                if(itemInfo.getItemValue() == "inapp") {
                    GoogleBillingUtil.getInstance().purchaseInApp(activity, itemInfo.getItemId()); //购买
                }
                if(itemInfo.getItemValue() == "subs") {
                    GoogleBillingUtil.getInstance().purchaseInApp(activity, itemInfo.getItemId());        //订阅
                }

            }
        });
    }
}
