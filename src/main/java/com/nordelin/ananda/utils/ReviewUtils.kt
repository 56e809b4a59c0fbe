package com.nordelin.ananda.utils

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewManagerFactory
import com.nordelin.ananda.interfaces.ReviewListener

object ReviewUtils {

    /**
     * Initializes the In-App Review flow using the provided [ReviewListener].
     *
     * This function directly triggers the review flow via [launchReviewFlow] which
     * prompts the user for a rating. It also invokes the appropriate callback on
     * the [listener] depending on the success or failure of the review request.
     *
     * @param context The [Context] used to create the [com.google.android.play.core.review.ReviewManager].
     * @param activity The [Activity] from which to launch the review flow.
     * @param listener A [ReviewListener] to receive callbacks for review completion or failure.
     */
    fun init(context: Context, activity: Activity, listener: ReviewListener) {
        val reviewManager = ReviewManagerFactory.create(context)
        val request = reviewManager.requestReviewFlow()
        // launchReviewFlow needs the ReviewInfo from a successful request, so a failed request
        // reports addReviewFailureListener and shows no prompt.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                // Completion is reported whether or not a prompt was shown, because the review API
                // does not say whether the user left a review.
                flow.addOnCompleteListener { listener.addReviewCompleteListener() }
            } else {
                listener.addReviewFailureListener()
            }
        }
    }
}
