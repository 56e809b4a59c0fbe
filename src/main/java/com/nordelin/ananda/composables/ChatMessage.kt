/*
 * Holds one chat entry: its id, its text and whether the user sent it.
 */
package com.nordelin.ananda.composables

data class ChatMessage(val id: Int, val text: String, val isUser: Boolean)
