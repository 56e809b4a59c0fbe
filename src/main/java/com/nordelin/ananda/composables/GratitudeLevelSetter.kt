/*
 * Writes each chosen gratitude level straight into the shared Compose state, without checking its
 * range.
 */
package com.nordelin.ananda.composables

import androidx.compose.runtime.MutableState

internal class GratitudeLevelSetter(
    private val gratitudeLevel: MutableState<Int>
) : (Int) -> Unit {
    override fun invoke(level: Int) {
        gratitudeLevel.value = level
    }
}
