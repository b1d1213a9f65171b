package com.fennotor.ads;

import android.content.Context;

public class ScreenUtils {
    /**
     * The status bar's height in pixels from the system's dimension, or 0 where there is none.
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier gives 0 when the platform defines no such dimension, hence the check.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
