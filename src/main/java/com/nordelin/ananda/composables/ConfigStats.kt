/*
 * Draws the stats header and the navigation cards under it, with all text sharing one style built
 * from the caller's color and font. Taps navigate through the passed controller by fixed route
 * strings, which its graph has to define.
 */
package com.nordelin.ananda.composables

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.nordelin.ananda.R

/**
 * The totals of stats mode, then one card each into the gallery, the word and daily stats and the
 * year in review.
 */
@Composable
fun ConfigStats(
    totalNotesCount: Int,
    streakCount: Int,
    textColor: Color,
    fontFamily: FontFamily,
    navController: NavHostController,
    context: Context,
) {
    // Base 16 sp style; counts use a 28 sp copy and card titles a centered copy, so color and font
    // stay the same throughout.
    val style = TextStyle(color = textColor, fontSize = 16.sp, fontFamily = fontFamily)
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        // The pair order is the left-to-right order in the row: total notes, then streak.
        for ((label, count) in listOf(R.string.total_notes to totalNotesCount, R.string.streak_count to streakCount)) {
            Column(modifier = Modifier.padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // A plain string template, so 12 shows as 12, with no grouping or plural form.
                Text(text = "$count", style = style.copy(fontSize = 28.sp))
                Text(text = context.getString(label), style = style)
            }
        }
    }
    GalleryCard(navController)
    for ((label, route) in listOf(R.string.most_used_words to "stats", R.string.review_your_year to "reviewYear")) {
        // clickable comes after padding, so the tap area is the card itself and not its 8 dp
        // margin; an unknown route makes navigate throw.
        Card(modifier = Modifier.padding(8.dp).fillMaxWidth().clickable { navController.navigate(route) }) {
            Text(
                text = context.getString(label),
                style = style.copy(textAlign = TextAlign.Center),
                modifier = Modifier.padding(16.dp).fillMaxWidth(),
            )
        }
    }
}
