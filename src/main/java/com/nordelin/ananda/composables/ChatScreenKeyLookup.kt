/*
 * Turns a list index into that message's key by applying the given key function.
 */
package com.nordelin.ananda.composables

class ChatScreenKeyLookup(
    private val key: (ChatMessage) -> Any,
    private val items: List<ChatMessage>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items.get(index))
}
