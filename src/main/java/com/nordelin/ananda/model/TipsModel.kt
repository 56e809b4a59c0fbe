package com.nordelin.ananda.model

import android.graphics.drawable.Drawable

/**
 * One tip or template row: its title, the text opened by Write, and its picture.
 */
data class TipsModel(var title: String, var post: String, var image: Drawable)
