package com.nordelin.ananda.composables

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

// Navigation icon of the review screen's top bar; pops the back stack when clicked.
internal fun reviewYearBackButton(
    navController: NavController,
): @Composable () -> Unit = {
    IconButton(onClick = PopBackStackAction(navController)) {
        // The icon has no content description. The surrounding IconButton owns the click, which
        // pops one back-stack entry.
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = null,
        )
    }
}
