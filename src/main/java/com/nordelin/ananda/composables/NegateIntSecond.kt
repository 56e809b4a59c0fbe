package com.nordelin.ananda.composables

/**
 * Simple function object for negating integers (second instance)
 */
internal object NegateIntSecond : (Int) -> Int {

    override fun invoke(value: Int): Int {
        // For example, 5 gives -5, but Int.MIN_VALUE overflows and returns itself.
        return -value
    }
}
