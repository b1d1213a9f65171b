/*
 * Checks purchases and the subscription count as the game sees them. GoogleBillingUtil answers
 * unpaid and with no subscriptions until a test changes it, and it is one shared instance, so the
 * @After method resets both settings.
 */
package com.fennotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.vending.billing.GoogleBillingUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    @After
    public void unpaid() {
        GoogleBillingUtil.getInstance().setTestPurchaseSucceeds(false);
        GoogleBillingUtil.getInstance().setTestSubscriptionCount(0);
    }

    @Test
    public void purchaseFailsUnpaidAndSucceedsWhenTheStoreSaysPaid() throws Exception {
        GameHost.start();
        FennoTorSdk.buyGoods(0);
        // An unpaid purchase of item 0 reaches the game as state 0.
        assertEquals("BuyCallBack(0,0)@GLThread", GameHost.nextCallback());

        GoogleBillingUtil.getInstance().setTestPurchaseSucceeds(true);
        FennoTorSdk.buyGoods(0);
        assertEquals("BuyCallBack(1,0)@GLThread", GameHost.nextCallback());
        // A paid item 0 also logs a Umeng pay with a price of 1.0 and 30 coins.
        assertTrue(ShadowLog.getLogsForTag("Umeng").get(0).msg.startsWith("pay money=1.0 coin=30.0"));
    }

    @Test
    public void subscriptionCountReachesTheGameOrMinus200ForNone() throws Exception {
        GameHost.start();
        FennoTorSdk.getUserPurchases();
        // No subscriptions reaches the game as -200, not 0.
        assertEquals("GetUserPurchasesCallBack(-200)@GLThread", GameHost.nextCallback());

        GoogleBillingUtil.getInstance().setTestSubscriptionCount(2);
        FennoTorSdk.getUserPurchases();
        assertEquals("GetUserPurchasesCallBack(2)@GLThread", GameHost.nextCallback());
    }
}
