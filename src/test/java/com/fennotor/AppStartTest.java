/*
 * Checks the state that AppActivity.onCreate and the application leave for later bridge calls: the
 * registered activity, the GL view, the ads loaded at start, the cloud user id and the item table.
 */
package com.fennotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fennotor.ads.CloudSave;
import com.fennotor.store.ItemTable;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.MyApplication;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startBuildsTheBridgeAndWhatItsCallsNeed() throws Exception {
        AppActivity activity = GameHost.start();

        assertSame(activity, MyApplication.getInstance().getActivity());
        assertSame(activity, Cocos2dxGLSurfaceView.getInstance().getContext());
        assertTrue(Cocos2dxGLSurfaceView.getInstance().isAttachedToWindow());
        // These are already true because start idles the main looper and lets the start-up loads
        // answer.
        assertTrue(FennoTorSdk.hasNative(0));
        assertTrue(FennoTorSdk.hasVideo(0));
        // device-1 is the ANDROID_ID that GameHost.start() sets.
        assertEquals("device-1", CloudSave.userId);
        assertTrue(ItemTable.loaded);
        assertEquals("inapp", ItemTable.items.get(0).getItemValue());
    }
}
