// Stand-in for Google Play Billing's ProductDetails (com.android.billingclient:billing): a
// subscription with one offer.
package com.android.billingclient.api

class ProductDetails internal constructor(private val productId: String) {

    /**
     * Never null here; Play gives null for in-app products.
     */
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>? = listOf(SubscriptionOfferDetails("$productId-offer"))

    override fun toString() = "ProductDetails($productId)"

    class SubscriptionOfferDetails internal constructor(val offerToken: String)
}
