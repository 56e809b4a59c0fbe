package com.nordelin.ananda.composables

private object ChatScreenNegate3 : Function1<Int, Int> {
    /**
     * Returns -it; for Int.MIN_VALUE the result stays Int.MIN_VALUE.
     */
    override fun invoke(it: Int): Int = -it
}
