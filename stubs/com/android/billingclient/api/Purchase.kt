// Stand-in for Google Play Billing's Purchase (com.android.billingclient:billing). Read from the
// purchase JSON as Play writes it: "purchaseState" 4 is pending, "acknowledged" defaults to true.
package com.android.billingclient.api

import org.json.JSONObject

class Purchase(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)

    val purchaseState
        get() = if (json.optInt("purchaseState") == 4) PurchaseState.PENDING else PurchaseState.PURCHASED

    val purchaseToken: String
        get() = json.optString("token", json.optString("purchaseToken"))

    val isAcknowledged
        get() = json.optBoolean("acknowledged", true)

    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}
