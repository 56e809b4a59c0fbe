package com.nordelin.ananda.composables

object ChatScreenNullKey : Function1<Any?, Nothing?> {
    /**
     * Ignores its argument and always returns null, even for null input.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
