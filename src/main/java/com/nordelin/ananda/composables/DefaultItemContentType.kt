/*
 * One shared instance serves every lazy list that takes an item-to-content-type function.
 */
package com.nordelin.ananda.composables

// Default content type for list items: every item reports null.
internal object DefaultItemContentType : (Any?) -> Any? {
    /**
     * Returning null gives every item the same shared content type.
     */
    override fun invoke(item: Any?): Any? {
        return null
    }
}
