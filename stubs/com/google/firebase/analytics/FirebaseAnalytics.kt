// Stand-in for Google Analytics for Firebase (com.google.firebase:firebase-analytics), a service
// that cannot be had here: events only go to the log.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics internal constructor() {

    fun logEvent(name: String, params: Bundle?) {
        Log.d("FirebaseAnalytics", "$name $params")
    }

    companion object {
        /**
         * Gives a new object on each call; Firebase returns one shared instance.
         */
        @JvmStatic
        fun getInstance(context: Context) = FirebaseAnalytics()
    }
}
