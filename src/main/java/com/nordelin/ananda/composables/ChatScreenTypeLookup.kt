/*
 * Maps a list index to the content type that the given function returns for that message.
 */
package com.nordelin.ananda.composables

class ChatScreenTypeLookup(
    private val contentType: (ChatMessage) -> Any?,
    private val items: List<ChatMessage>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items.get(index))
}
