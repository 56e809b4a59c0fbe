/*
 * Plays a one-shot success animation, then shows confirmation text and starts a review request
 * through ReviewUtils. Either review callback sets navigateToMain, and that state change restarts
 * the keyed effect, which waits briefly and navigates to "lastStep". Back presses are consumed, so
 * the only way off the screen is through that review-then-navigate path.
 */
package com.nordelin.ananda.composables

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.nordelin.ananda.R
import com.nordelin.ananda.activities.CreateMemoryActivity
import com.nordelin.ananda.interfaces.ReviewListener
import com.nordelin.ananda.utils.ReviewUtils

import kotlinx.coroutines.delay

@Composable
fun SuccessScreen(navController: NavController) {
    val composition = rememberLottieComposition(
        LottieCompositionSpec.Url("https://assets10.lottiefiles.com/packages/lf20_pmYw5P.json")
    )
    // With no iteration count given, the animation plays once, so progress ends at and stays at
    // 1f; the check below relies on that to reveal the text and start the review only after
    // playback finishes.
    val progress by animateLottieCompositionAsState(composition.value)
    val context = LocalContext.current
    // Written from the review callbacks and read as the key of the navigation effect.
    var navigateToMain by remember { mutableStateOf(false) } // Track navigation state

    // Keyed on the flag, so the effect runs once on entry with false and does nothing, then runs
    // again when a callback sets it to true.
    LaunchedEffect(navigateToMain) {
        if (navigateToMain) {
            delay(500) // Add a small delay of 500ms before navigating
            navController.navigate("lastStep")
        }
    }

    // An empty handler consumes back presses, so the user cannot back out while the animation or
    // review is pending.
    BackHandler {}

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LottieAnimation(composition = composition.value, progress = progress, modifier = Modifier.size(270.dp))
            if (progress == 1f) {
                Text(
                    text = context.getString(R.string.awesome),
                    modifier = Modifier.padding(top = 16.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.headlineSmall.copy(fontSize = 30.sp)
                )
                Text(
                    text = context.getString(R.string.your_ananda_moment_is_added_to_ur_gratitude_journal),
                    modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyLarge.copy(fontSize = 20.sp),
                    textAlign = TextAlign.Center
                )

                // The Unit key starts the review once, when this branch first enters composition,
                // not on each recomposition while progress stays at 1f.
                LaunchedEffect(Unit) {
                    // The context is cast to CreateMemoryActivity, so this screen must be hosted
                    // by that activity or the cast throws.
                    ReviewUtils.init(context, context as CreateMemoryActivity, object : ReviewListener {
                        override fun addReviewCompleteListener() {
                            navigateToMain = true // Set the navigation state to true
                        }

                        override fun addReviewFailureListener() {
                            // Failure also navigates, so the flow moves on whether or not the
                            // review completes.
                            navigateToMain = true
                        }
                    })
                }
            }
        }
    }
}
