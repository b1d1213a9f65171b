package org.cocos2dx.cpp;

import android.os.Bundle;
import android.provider.Settings;

import com.fennotor.FennoTorSdk;
import com.fennotor.ads.AdManager;
import com.fennotor.ads.CloudSave;
import com.fennotor.model.ItemInfo;
import com.fennotor.store.ItemTable;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. The engine's onCreate builds the GL view; this builds the bridge and does
 * the start-up that the bridge calls rely on.
 */
public class AppActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Comes first, because the engine's onCreate builds the GL view that the bridge's
        // callbacks are queued on.
        super.onCreate(savedInstanceState);
        // Registered before the bridge is built; AppStartTest expects the application to hold this
        // activity.
        MyApplication.getInstance().setActivity(this);
        // Every bridge call reads the statics that this constructor sets.
        new FennoTorSdk(this);

        AdManager.initAds(this);
        // showNativeAd and hideNativeAd use the native loader without a null check.
        AdManager.loadNativeAd();
        AdManager.loadRewardedVideo();

        // The device's Android id becomes the cloud save user id; GameHost sets it for each test.
        CloudSave.init(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));

        // One entry per pack that UmengAnalytics.trackEvent records. buyGoods compares the type
        // with ==, so these stay string literals.
        ItemTable.items.put(0, new ItemInfo("coins25", "inapp"));
        ItemTable.items.put(1, new ItemInfo("coins145", "inapp"));
        ItemTable.items.put(2, new ItemInfo("coins617", "inapp"));
        ItemTable.items.put(3, new ItemInfo("coins575", "inapp"));
        ItemTable.items.put(4, new ItemInfo("coins1475", "inapp"));
        ItemTable.items.put(5, new ItemInfo("spring_pack", "inapp"));
        ItemTable.items.put(6, new ItemInfo("super_pack", "inapp"));
        // Set only after every entry is in the table.
        ItemTable.loaded = true;
    }
}
