// Stand-in for the ImagePicker library (com.github.dhaval2404:imagepicker): its builder hands an
// intent that asks the system for an image; it neither crops nor compresses.
package com.github.dhaval2404.imagepicker

import android.content.Intent
import androidx.fragment.app.Fragment

object ImagePicker {
    const val RESULT_ERROR = 64

    @JvmStatic
    fun with(fragment: Fragment) = Builder()

    @JvmStatic
    fun getError(data: Intent?): String = data?.getStringExtra("extra.error") ?: "Unknown Error!"

    class Builder internal constructor() {
        fun compress(maxSize: Int) = this
        fun maxResultSize(width: Int, height: Int) = this
        fun createIntent(onResult: (Intent) -> Unit) =
            onResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
    }
}
