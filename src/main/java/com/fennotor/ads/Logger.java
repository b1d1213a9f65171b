/*
 * Wraps Android Log with a static enabled switch; errors and failures log at error level under one
 * tag, purchases at info under another.
 */
package com.fennotor.ads;

import android.util.Log;

public class Logger {
	public static String TAG = "admob_log";
	public static String PURCHASE_TAG = "purchase_log";

	public static Boolean enabled = true;

	public static void logError(String strError)
	{
		if(enabled)
			Log.e(TAG, strError);
	}

	public static void logFailure(String string) {

		if(enabled)
			Log.e(TAG, string);
	}

	public static void logPurchase(String strLog) {
		if(enabled)
			Log.i(PURCHASE_TAG, strLog);
	}
}
