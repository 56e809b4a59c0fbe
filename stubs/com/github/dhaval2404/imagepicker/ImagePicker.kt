// Stand-in for the ImagePicker library (com.github.dhaval2404:imagepicker): its builder hands an
// intent for ImagePickerActivity, which asks the system for an image, copies it into the app's
// cache and answers with that file's file:// Uri; it neither crops nor compresses.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.File

object ImagePicker {
    const val RESULT_ERROR = 64
    internal const val EXTRA_ERROR = "extra.error"

    @JvmStatic
    fun with(fragment: Fragment) = Builder(fragment)

    @JvmStatic
    fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"

    class Builder internal constructor(private val fragment: Fragment) {
        /**
         * maxSize is ignored; the real library compresses the image to under that many kilobytes.
         */
        fun compress(maxSize: Int) = this
        /**
         * Also ignored; the real library scales the image down to fit within width by height.
         */
        fun maxResultSize(width: Int, height: Int) = this
        fun createIntent(onResult: (Intent) -> Unit) =
            onResult(Intent(fragment.requireContext(), ImagePickerActivity::class.java))
    }
}

class ImagePickerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the system picker opens, with no camera choice.
        if (savedInstanceState == null) startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val picked = data?.data
        if (resultCode != RESULT_OK || picked == null) setResult(RESULT_CANCELED)
        else try {
            val dir = File(cacheDir, "image_picker").apply { mkdirs() }
            val file = File.createTempFile("IMG_", ".jpg", dir)
            contentResolver.openInputStream(picked)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
        } catch (e: Exception) {
            setResult(ImagePicker.RESULT_ERROR, Intent().putExtra(ImagePicker.EXTRA_ERROR, e.message ?: e.toString()))
        }
        finish()
    }
}
