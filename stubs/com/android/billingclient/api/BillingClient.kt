// Stand-in for Google Play Billing (com.android.billingclient:billing), a billing service that
// cannot be had here. It answers unpaid: no purchase is ever made through it, and
// queryPurchasesAsync reports only what a test itself gave to addPurchase.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {
    private val purchases = mutableListOf<Purchase>()

    /** For tests: makes queryPurchasesAsync report [purchase]. */
    fun addPurchase(purchase: Purchase) {
        purchases += purchase
    }

    /**
     * Answers OK at once on the calling thread; Play reports setup later, after it binds to its
     * service.
     */
    fun startConnection(listener: BillingClientStateListener) =
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))

    fun endConnection() {}

    /** One product details with one offer for each product asked for. */
    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) =
        listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), params.productIds.map { ProductDetails(it) })

    /**
     * skuType is ignored, so every added purchase is reported; Play returns only purchases of that
     * type.
     */
    fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), purchases.toList())

    /** Nothing is paid: the purchases listener hears that the user cancelled. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED, "Billing stand-in: nothing paid"), null)
        return BillingResult(BillingResponseCode.OK)
    }

    /**
     * Always answers OK, yet the purchase's acknowledged flag stays as it was added; Play marks
     * the purchase acknowledged.
     */
    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
        listener.onAcknowledgePurchaseResponse(BillingResult(BillingResponseCode.OK))

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        // Builds without pending purchases or a listener; Play's build throws
        // IllegalArgumentException unless both are set.
        fun build() = BillingClient(listener)
    }

    object BillingResponseCode {
        const val USER_CANCELED = 1
        const val OK = 0
        const val ITEM_ALREADY_OWNED = 7
    }

    object SkuType {
        const val SUBS = "subs"
    }

    object ProductType {
        const val SUBS = "subs"
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}

class BillingResult(val responseCode: Int, val debugMessage: String = "")

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}
