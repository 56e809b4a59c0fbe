/*
 * A click action that sends the bubble's text to the chat view model as a new user message with id
 * 0.
 */
package com.nordelin.ananda.composables

import com.nordelin.ananda.viewmodel.ChatViewModel

private class ResponseBubbleClick(private val chatViewModel: ChatViewModel, private val bubbleText: String) : () -> Unit {
    override fun invoke() {
        chatViewModel.processUserMessage(ChatMessage(id = 0, text = bubbleText, isUser = true))
    }
}
