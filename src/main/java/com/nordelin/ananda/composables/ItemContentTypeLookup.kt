/*
 * Turns a list index into that item's content type using the given function.
 */
package com.nordelin.ananda.composables

internal class ItemContentTypeLookup(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(i: Int) = contentType(items[i])
}
