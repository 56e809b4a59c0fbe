/*
 * Renders one chat message as a rounded speech bubble in a lazy list row. Content reads the entry
 * at the given index from the list passed to the constructor, so that index must lie within the
 * list. The sender flag picks the colors, the corner shape and the side of the row the bubble sits
 * on.
 */
package com.nordelin.ananda.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ChatScreenItemContent(
    private val items: List<ChatMessage>,
) {
    @Composable
    fun Content(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        val message = items[index]
        // Corners run top-start, top-end, bottom-end, bottom-start, so the user bubble has its
        // sharp 4dp corner at top end and the other bubble at top start.
        val userChatBubbleShape = RoundedCornerShape(20.dp, 4.dp, 20.dp, 20.dp)
        val aiChatBubbleShape = RoundedCornerShape(4.dp, 20.dp, 20.dp, 20.dp)

        val backgroundColor =
            if (message.isUser) MaterialTheme.colorScheme.primary
            else MaterialTheme.colorScheme.tertiary

        val textColor =
            if (message.isUser) MaterialTheme.colorScheme.onPrimary
            else MaterialTheme.colorScheme.onTertiary

        val shape = if (message.isUser) userChatBubbleShape else aiChatBubbleShape
        val alignment =
            if (message.isUser) Alignment.End
            else Alignment.Start

        Text(
            text = message.text,
            modifier = Modifier
                .padding(4.dp)
                .fillMaxWidth()
                .wrapContentWidth(alignment)
                .background(
                    color = backgroundColor,
                    shape = shape
                )
                .padding(16.dp),
            color = textColor,
        )
    }

}
