/*
 * Negates an Int; Int.MIN_VALUE overflows and comes back unchanged.
 */
package com.nordelin.ananda.composables

private object ChatScreenNegate2 : (Int) -> Int {
    override fun invoke(value: Int): Int = -value
}
