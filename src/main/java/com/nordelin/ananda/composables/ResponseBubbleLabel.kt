/*
 * Holds a bubble's text and shows it as a Text when called inside a row scope.
 */
package com.nordelin.ananda.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class ResponseBubbleLabel(
    private val bubbleText: String,
) {
    @Composable
    fun RowScope.Content() {
        Text(text = bubbleText)
    }
}
