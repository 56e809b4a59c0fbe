package com.nordelin.ananda.composables

private object ChatScreenNegate3 : (Int) -> Int {
    /**
     * Returns -value; for Int.MIN_VALUE the result stays Int.MIN_VALUE.
     */
    override fun invoke(value: Int): Int = -value
}
