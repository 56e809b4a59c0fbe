package com.nordelin.ananda.composables

/**
 * Simple function object for negating integers
 */
internal object NegateIntFirst : (Int) -> Int {

    override fun invoke(value: Int): Int {
        // For example, 5 gives -5, but Int.MIN_VALUE overflows and returns itself.
        return -value
    }
}
