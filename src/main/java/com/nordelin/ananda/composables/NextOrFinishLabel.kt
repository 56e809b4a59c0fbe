/*
 * Draws the text of the stepper's forward button from the shared step counter, in the theme's
 * onPrimary colour at 18sp.
 */
package com.nordelin.ananda.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.nordelin.ananda.R

internal class NextOrFinishLabel(
    private val currentStep: MutableState<Int>
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(
            text = stringResource(
                if (currentStep.value < 1) R.string.next else R.string.finish
            ),
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 18.sp,
        )
    }
}
