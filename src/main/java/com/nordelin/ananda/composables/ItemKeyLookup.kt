/*
 * Turns a list index into that item's key using the given key function.
 */
package com.nordelin.ananda.composables

internal class ItemKeyLookup(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(i: Int): Any {
        return key(items[i])
    }
}
