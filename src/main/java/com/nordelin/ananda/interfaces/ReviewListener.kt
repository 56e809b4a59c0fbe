/*
 * Callbacks ending a review request: completed, or failed.
 */
package com.nordelin.ananda.interfaces

interface ReviewListener {
    fun addReviewCompleteListener()
    fun addReviewFailureListener()
}
