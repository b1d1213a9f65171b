/*
 * Static wrappers around Umeng game analytics. trackEvent reads a type and value pair: a bonus
 * value records a payment from a fixed price table plus a custom event, a use value records one
 * item use, and other types may rate the app, set the player level or open a page.
 */
package com.fennotor.core;

import android.content.Context;

import com.fennotor.ads.AdManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

public class UmengAnalytics {

    public static void startLevel(String key){
        UMGameAgent.startLevel(key);
    }

    public static void finishLevel(String key){
        UMGameAgent.finishLevel(key);
    }

    public static void failLevel(String key){
        UMGameAgent.failLevel(key);
    }

    /**
     * Bonus checks run in order and stop at the first marker the value contains, so only one
     * payment is recorded per call.
     */
    public static void trackEvent(String type, String value, Context context) {
        if(type.equals("bonus")){
            if(value.contains("success25")){
                UMGameAgent.pay(0.99, 25, 1);
            }else if(value.contains("success145")){
                UMGameAgent.pay(4.99, 145, 1);
            }else if(value.contains("success617")){
                UMGameAgent.pay(19.99, 617, 1);
            }else if(value.contains("success575")){
                UMGameAgent.pay(19.99, 575, 1);
            }else if(value.contains("success1475")){
                UMGameAgent.pay(49.99, 1475, 1);
            }else if(value.contains("spring_buy_success")){
                UMGameAgent.pay(9.9, 300, 1);
            } else if(value.contains("super_buy_success")){
                UMGameAgent.pay(0.99, 30, 1);
            }
            // Sent for every bonus value, whether or not a price matched.
            MobclickAgent.onEvent(context, value);
        }
        // This if stands apart from the bonus block, so a bonus type also reaches the else branch
        // below.
        if(type.equals("use")){
            //使用道具，传入道具名、使用数量和单位币值
            UMGameAgent.use(value, 1, 1);
        }else{
            // "rate" is checked by value before any type, so it opens rating for every type except
            // use; "newgame" likewise works for any type but use and LEVEL.
            if(value.equals("rate")){
                AdManager.rateApp();
            }else if(type.equals("LEVEL")){
                //传入关卡
                UMGameAgent.setPlayerLevel(Integer.parseInt(value));
            }else if(value.equals("newgame")){
                AdManager.openFarmHarvestPage();
            }
        }

    }
}
