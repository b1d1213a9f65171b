/*
 * Stand-in for the Play billing helper, which is not served where this project builds. Billing is not
 * rebuilt: it answers unpaid. A purchase fails through onPurchaseFail and there are no subscriptions;
 * only a test's own call to setTestPurchaseSucceeds or setTestSubscriptionCount changes that.
 */
package com.android.vending.billing;

import android.app.Activity;

import com.android.billingclient.api.h;

import java.util.Collections;
import java.util.List;

public class GoogleBillingUtil {
    /** The code a purchase fails with here: billing is unavailable. */
    public static final int BILLING_UNAVAILABLE = 3;

    private static GoogleBillingUtil instance;
    private OnPurchaseFinishedListener listener;
    private volatile boolean purchaseSucceeds;
    private volatile int subscriptionCount;

    public static synchronized GoogleBillingUtil getInstance() {
        if (instance == null) {
            instance = new GoogleBillingUtil();
        }
        return instance;
    }

    public GoogleBillingUtil setOnPurchaseFinishedListener(OnPurchaseFinishedListener listener) {
        this.listener = listener;
        return this;
    }

    public void purchaseInApp(Activity activity, String skuId) {
        if (listener == null) {
            return;
        }
        if (purchaseSucceeds) {
            listener.onPurchaseSuccess(Collections.singletonList(new h()));
        } else {
            listener.onPurchaseFail(BILLING_UNAVAILABLE);
        }
    }

    public int getPurchasesSizeSubs() {
        return subscriptionCount;
    }

    /** For tests only. */
    public void setTestPurchaseSucceeds(boolean purchaseSucceeds) {
        this.purchaseSucceeds = purchaseSucceeds;
    }

    /** For tests only. */
    public void setTestSubscriptionCount(int subscriptionCount) {
        this.subscriptionCount = subscriptionCount;
    }

    public interface OnPurchaseFinishedListener {
        void onPurchaseSuccess(List<h> purchases);

        void onPurchaseFail(int responseCode);

        void onPurchaseError();
    }
}
