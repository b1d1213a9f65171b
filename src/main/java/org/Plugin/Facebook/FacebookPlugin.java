package org.Plugin.Facebook;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * The game's plug-in bridge for results that carry text, such as a cloud load.
 */
public class FacebookPlugin {
    /**
     * Hands the id and the text to the game's native code on the GL thread.
     */
    public static void runNativeCallback(final int id, final String text) {
        // The native side is called on the GL thread rather than the caller's; the tests expect
        // every callback there.
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                nativeCallback(id, text);
            }
        });
    }

    /** Implemented in native code. */
    public static native void nativeCallback(int id, String text);
}
