package com.nordelin.ananda.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun BlackDivider() {
    // Modifier order matters here: the padding comes before the height and the background, so
    // the 0.8dp black line is drawn below the 8dp top space, inside the padded area.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 0.dp)
            .height(0.8.dp)
            .background(Color.Black)
    )
}

/**
 * With no vertical padding, the gray line keeps its full 0.8dp height and is inset 22dp on each
 * side.
 */
@Composable
fun GrayDivider() {
    Box(
        Modifier
            .fillMaxWidth()
            .height(0.8.dp)
            .padding(horizontal = 22.dp, vertical = 0.dp)
            .background(Color.Gray)
    )
}
