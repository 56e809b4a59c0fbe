/*
 * Loads the app's tip, prompt, follow-up and quote string arrays from resources as lists, each
 * read once on first access through the application instance.
 */
package com.nordelin.ananda.utils

import com.nordelin.ananda.App
import com.nordelin.ananda.R

object GratitudeContent {

    val tips: List<String> by lazy { App.instance.resources.getStringArray(R.array.tips).toList() }
    val prompts: List<String> by lazy { App.instance.resources.getStringArray(R.array.prompts).toList() }
    val followUpLines: List<String> by lazy { App.instance.resources.getStringArray(R.array.follow_up_lines).toList() }
    val quotesList: List<String> by lazy { App.instance.resources.getStringArray(R.array.quotes).toList() }
}
