/*
 * Tests the subscription flow. The unsubscribed banner shows the be-prime section, and pressing
 * subscribe starts a billing flow that ends as canceled, leaving SharedPref unsubscribed.
 * Purchases placed on IapUtils.billingClient are then checked by checkAllSub, and each one failing
 * the signature check is refused with an error toast.
 */
package com.nordelin.ananda.settings

import android.os.Looper
import android.view.View
import androidx.test.core.app.ActivityScenario
import com.android.billingclient.api.Purchase
import com.nordelin.ananda.R
import com.nordelin.ananda.activities.SubscriptionBannerActivity
import com.nordelin.ananda.utils.IapUtils
import com.nordelin.ananda.utils.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    /**
     * Runs only the main-looper tasks that are already due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun subscribeStartsTheUnpaidBillingFlowAndStaysUnsubscribed() {
        ActivityScenario.launch(SubscriptionBannerActivity::class.java).use { scenario ->
            idle()
            scenario.onActivity {
                // With no subscription, the be-prime section is shown and the prime-user section
                // is hidden.
                assertEquals(View.VISIBLE, it.requireViewById<View>(R.id.ll_be_prime_user).visibility)
                assertEquals(View.GONE, it.requireViewById<View>(R.id.ll_prime_user).visibility)
                it.requireViewById<View>(R.id.bt_subscribe).performClick()
            }
            idle()
            // The billing flow completes without a payment, and the activity reports it as
            // canceled.
            assertEquals("Purchase Canceled", ShadowToast.getTextOfLatestToast())
            assertFalse(SharedPref.getSubscribeValueFromPref())
        }
    }

    @Test
    fun purchaseReportedByBillingIsRefusedBySignatureCheck() {
        // The purchase JSON gives a product, a purchase state of 0, a token and an acknowledged
        // flag.
        val json = """{"productId":"ananda_monthly","purchaseState":0,"purchaseToken":"t","acknowledged":true}"""
        IapUtils.billingClient!!.addPurchase(Purchase(json, "c2lnbmF0dXJl"))
        // The second purchase is unacknowledged and has an empty signature.
        IapUtils.billingClient!!.addPurchase(Purchase(json.replace("true", "false"), ""))
        IapUtils.checkAllSub()
        idle()
        assertEquals("Error : invalid Purchase", ShadowToast.getTextOfLatestToast())
        // There are exactly two toasts, matching the two refused purchases, and the subscription
        // flag stays false.
        assertEquals(2, ShadowToast.shownToastCount())
        assertFalse(SharedPref.getSubscribeValueFromPref())
    }
}
