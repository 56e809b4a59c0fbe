/*
 * Each call sets the quote state to a random GratitudeContent.quotesList entry; an empty list
 * throws NoSuchElementException.
 */
package com.nordelin.ananda.composables

import androidx.compose.runtime.MutableState
import com.nordelin.ananda.utils.GratitudeContent

internal class QuoteCardRandomQuote(
    private val quote: MutableState<String>,
) : () -> Unit {

    override fun invoke() {
        quote.value = GratitudeContent.quotesList.random()
    }
}
