/*
 * Wraps Google Play Billing for one monthly subscription and mirrors its status into the
 * subscribed flag kept by SharedPref. init must run first: it builds the client, connects, then
 * fetches the subscription's product details and rechecks existing subscriptions. Purchase updates
 * and queried purchases all flow into handlePurchase, which checks the signature, acknowledges new
 * purchases and sets the flag. subscribePrime starts checkout from the details cached in
 * productDetailsList, so it does nothing until that query has returned.
 */
package com.nordelin.ananda.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.common.collect.ImmutableList
import java.io.IOException

object IapUtils {
    /**
     * Product ID queried by init, and therefore the only product subscribePrime can offer.
     */
    const val ITEM_SKU_SUBSCRIBE = "ananda_monthly"
    private val TAG = "IapUtils"
    lateinit var activity: Activity
    /**
     * Set by init and read by every toast; reading this lateinit property before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Null until init runs; checkAllSub and the already-owned branch dereference it with !!, so
     * they depend on init having run.
     */
    var billingClient: BillingClient? = null

    /**
     * Filled asynchronously by the product details query in init and only ever appended to here.
     */
    var productDetailsList: MutableList<ProductDetails> = mutableListOf()

    /**
     * In App Billing key
     * it is used to verify purchase using RSA Security
     */
    const val KEY =
        "YOUR_BASE64_ENCODED_PUBLIC_KEY"


    /**
     * Initialized Purchase Updated Listener
     */
    fun init(context: Context) {
        // Stored first because the listener's toasts and handlePurchase both read it.
        this.context = context
        val purchasesUpdatedListener =
            PurchasesUpdatedListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    // One update can carry several purchases, and each goes through the same
                    // verification and acknowledgement path.
                    for (purchase in purchases) {
                        handlePurchase(purchase)
                    }
                } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                    // When Play reports the item as already owned, owned subscriptions are fetched
                    // and processed again, so the flag can turn true without a new purchase.
                    billingClient!!.queryPurchasesAsync(
                        BillingClient.SkuType.SUBS
                    ) { billingResult, purchases ->
                        for (purchase in purchases) {
                            handlePurchase(purchase)
                        }
                    }
                } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                    Toast.makeText(
                        this@IapUtils.context, "Purchase Canceled", Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        this@IapUtils.context,
                        "Error " + billingResult.debugMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }


        // enablePendingPurchases lets purchases arrive in the PENDING state, which handlePurchase
        // reports without granting access.
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        // Connecting is asynchronous, so all work that needs a ready client runs inside
        // onBillingSetupFinished.
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    Log.e(
                        TAG,
                        "onBillingSetupFinished: BillingClient.BillingResponseCode.OK"
                    )

                    val queryProductDetailsParams =
                        QueryProductDetailsParams.newBuilder()
                            .setProductList(
                                ImmutableList.of(
                                    QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(ITEM_SKU_SUBSCRIBE)
                                        .setProductType(BillingClient.ProductType.SUBS)
                                        .build()
                                )
                            )
                            .build()

                    // The details arrive later through this callback, so subscribePrime can run
                    // before the list is filled and then returns at once.
                    billingClient?.queryProductDetailsAsync(
                        queryProductDetailsParams
                    ) { billingResult, productDetailsList1 ->
                        Log.e(
                            TAG,
                            "onBillingSetupFinished: " + productDetailsList1.toString()
                        )
                        // process returned productDetailsList
                        productDetailsList.addAll(productDetailsList1)
                    }

                    // Runs right after setup, without waiting for product details, so the stored
                    // flag reflects subscriptions Play already knows about.
                    checkAllSub()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }


    internal fun handlePurchase(purchases: Purchase?) {
        if (purchases == null) return
        when (purchases.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                // The raw JSON and its signature are checked together against KEY; on a mismatch
                // the method returns here, before any acknowledgement or flag change.
                val originalJson = purchases.originalJson
                val signature = purchases.signature
                if (!verifyValidSignature(originalJson, signature)) {
                    // Invalid purchase
                    // show error to user
                    Toast.makeText(context, "Error : invalid Purchase", Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                // A purchase not yet acknowledged is acknowledged first, and the flag turns true
                // only when Play answers OK.
                if (!purchases.isAcknowledged) {
                    // Grant entitlement to the user.
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchases.purchaseToken)
                        .build()
                    billingClient!!.acknowledgePurchase(
                        acknowledgePurchaseParams
                    ) {
                        if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                            SharedPref.saveSubscribeValueToPref(true)
                        }
                    }
                } else {
                    // For an acknowledged purchase, the toast appears only on a false-to-true
                    // change, so repeated checks stay silent.
                    if (!SharedPref.getSubscribeValueFromPref()) {
                        SharedPref.saveSubscribeValueToPref(true)
                        Toast.makeText(context, "Item Purchased", Toast.LENGTH_SHORT)
                            .show()
                    }
                }


            }

            Purchase.PurchaseState.PENDING -> {
                Toast.makeText(
                    context,
                    "Purchase is Pending. Please complete Transaction",
                    Toast.LENGTH_SHORT
                ).show()
            }

            // An unknown state clears the flag, so such a subscription counts as not subscribed.
            Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                SharedPref.saveSubscribeValueToPref(false)
                Toast.makeText(context, "Purchase Status Unknown", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * An IOException from the verifier counts as an invalid signature instead of propagating.
     */
    private fun verifyValidSignature(signedData: String, signature: String): Boolean {
        return try {
            SecurityUtils().verifyPurchase(
                KEY, signedData, signature
            )
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Ends the Play connection; billingClient keeps its reference afterwards.
     */
    fun destroyBillingClient() {
        billingClient?.endConnection()
    }

    /**
     * Builds flow parameters from the cached product details, using the first subscription offer's
     * token, and launches checkout on the given activity; the outcome arrives in the listener set
     * up by init.
     */
    fun subscribePrime(activityI: Activity) {
        if (productDetailsList.isEmpty()) return
        val productDetailsParamsList = mutableListOf<BillingFlowParams.ProductDetailsParams>()

        for (productDet in productDetailsList) {
            val offerDetails =
                productDetailsList[0].subscriptionOfferDetails?.get(0)

            // Products without a subscription offer are skipped, since a subscription flow needs
            // an offer token.
            if (offerDetails != null) {
                val productDetailsParams =
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                        .setProductDetails(productDetailsList[0])
                        // For One-time products, "setOfferToken" method shouldn't be called.
                        // For subscriptions, to get an offer token, call ProductDetails.subscriptionOfferDetails()
                        // for a list of offers that are available to the user
                        .setOfferToken(offerDetails.offerToken)
                        .build()
                if (productDetailsParams != null) productDetailsParamsList.add(productDetailsParams)
            }
        }

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                productDetailsParamsList
            ).build()

        // Launch the billing flow
        billingClient?.launchBillingFlow(activityI, billingFlowParams)
    }

    /**
     * Resyncs the stored flag with Play: every returned purchase goes to handlePurchase, which may
     * set the flag to true.
     */
    fun checkAllSub() {
        billingClient!!.queryPurchasesAsync(
            BillingClient.SkuType.SUBS
        ) { billingResult, purchases ->
            Log.e(TAG, "onQueryPurchasesResponse: ${purchases.size}")

            // For example, once a subscription lapses and Play returns an empty list, a stored
            // true becomes false here.
            if (purchases.isEmpty()) {
                SharedPref.saveSubscribeValueToPref(false)
            }

            for (purchase in purchases) {
                Log.e(TAG, "onQueryPurchasesResponse: ${purchase.purchaseState}")
                this@IapUtils.handlePurchase(purchase)
            }
        }
    }

}
