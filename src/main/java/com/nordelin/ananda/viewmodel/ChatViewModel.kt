/*
 * Holds a chat screen's state as LiveData: the message list, seeded with a greeting, the reply
 * suggestion bubbles and whether they show, and a one-off request to open memory creation.
 * processUserMessage drives each turn. It appends the user message, asks ConversationHandler for a
 * reply and suggestions against the notes last passed to setNotes, then appends the reply and
 * publishes the suggestions.
 */
package com.nordelin.ananda.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nordelin.ananda.R
import com.nordelin.ananda.composables.ChatMessage
import com.nordelin.ananda.room.MemoryModelRoom
import com.nordelin.ananda.utils.ConversationHandler
import com.nordelin.ananda.utils.GratitudeContent

class ChatViewModel(private val context: Context) : ViewModel() {

    private val _messages = MutableLiveData<List<ChatMessage>>(
        listOf(ChatMessage(0, context.getString(R.string.hi_there), isUser = false))
    )
    private var notes = listOf<MemoryModelRoom>()
    val messages: LiveData<List<ChatMessage>> get() = _messages

    private val _showResponseBubbles = MutableLiveData(true)
    val showResponseBubbles: LiveData<Boolean> get() = _showResponseBubbles

    val navigateToCreateMemory = MutableLiveData<String?>()

    private val conversationHandler = ConversationHandler(GratitudeContent, context)
    private val _responseBubbles = MutableLiveData<List<String>>(conversationHandler.getInitialResponseBubbles())

    private fun addMessage(message: ChatMessage) {
        // Assigns a new concatenated list instead of changing the old one, so observers get a
        // fresh value; the non-null assertion relies on the list being seeded at construction.
        _messages.value = _messages.value!! + message
    }

    private fun toggleResponseBubbles(show: Boolean) {
        _showResponseBubbles.value = show
    }

    val responseBubbles: LiveData<List<String>> get() = _responseBubbles

    private fun updateResponseBubbles(newBubbles: List<String>) {
        _responseBubbles.value = newBubbles
    }

    fun processUserMessage(message: ChatMessage) {
        addMessage(message)

        val (response, suggestedBubbles) = conversationHandler.handleUserMessage(message, notes) { text ->
            navigateToCreateMemory.value = text
        }

        // The user message is appended first, so the reply id is the new list size; after the
        // greeting and one user message it is 2.
        addMessage(ChatMessage(messages.value!!.size, response, isUser = false))

        updateResponseBubbles(suggestedBubbles)

        // Show response bubbles if there are any
        toggleResponseBubbles(suggestedBubbles.isNotEmpty())
    }

    fun setNotes(newNotes: List<MemoryModelRoom>) {
        notes = newNotes
    }
}
