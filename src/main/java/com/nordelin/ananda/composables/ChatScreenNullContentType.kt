/*
 * A singleton function object usable wherever a mapper from any item to null is expected.
 */
package com.nordelin.ananda.composables

object ChatScreenNullContentType : (Any?) -> Nothing? {
    /**
     * Ignores its argument and always returns null, even for null input.
     */
    override fun invoke(item: Any?): Nothing? = null
}
