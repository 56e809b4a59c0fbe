/*
 * Draws a vertically scrolling "garden" of circular blocks whose state comes from the total note
 * count, five notes per block. The count is observed from NoteViewModel and pushed into
 * GratitudeGardenViewModel on each recomposition, and the completed-block and last-block figures
 * are then read back from it. The screen shows one group of blocks at a time, with a milestone
 * card before every fifth block. A Next button moves to the following group when the view model
 * allows it. Each block is drawn as a filled circle, with a symbol or icon inside and an optional
 * ring that shows progress.
 */
package com.nordelin.ananda.composables

import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.nordelin.ananda.viewmodel.GratitudeGardenViewModel
import com.nordelin.ananda.viewmodel.NoteViewModel

/**
 * Reads the view model after updating it, so every value below reflects the latest count. The
 * group index is the only state owned by this composable.
 */
@Composable
fun DynamicGratitudeGarden(
    navController: NavHostController,
    noteViewModel: NoteViewModel,
) {
    val viewModel: GratitudeGardenViewModel = viewModel()
    // Starts at 0 until the LiveData emits, so the first frame may show every block locked.
    val notesCount by noteViewModel.totalNotesCount.observeAsState(0)
    // Runs on every recomposition, before any derived value is read. Moving it below those reads
    // would make them lag one count behind.
    viewModel.updateNotesCount(notesCount)
    val milestones = viewModel.milestones
    Log.e("checkmebro", "DynamicGratitudeGarden: notesCount $notesCount ")
    val completedBlocks = viewModel.getCompletedBlocks()
    // The block at completedBlocks gets 5 minus this value as its remainingItems, so the name does
    // not match how it is used here.
    val remainingItemsInLastBlock = viewModel.getRemainingItemsInLastBlock() // Track progress

    // Held only by remember, so the group resets to 0 whenever this composable leaves and
    // re-enters composition.
    val displayGroupIndex: MutableState<Int> = remember { mutableStateOf(0) }
    val blocksPerGroup = viewModel.getBlocksPerGroup(displayGroupIndex.value)
    val scrollState = rememberScrollState() // Add scroll state

    Column(
        modifier = Modifier
            .verticalScroll(scrollState) // Make column scrollable
            .background(color = MaterialTheme.colorScheme.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Example: group 1 with 10 blocks per group renders indices 10 through 19.
        val startIndex = displayGroupIndex.value * blocksPerGroup
        val endIndex = startIndex + blocksPerGroup

        for (index in startIndex until endIndex) {
            // Index 10 shows milestones[2]. Indices past the milestone list get no card.
            if (index % 5 == 0) {
                val milestoneIndex = index / 5
                if (milestoneIndex < milestones.size) {
                    SectionLabel(milestones[milestoneIndex])
                }
            }

            // Example: if completedBlocks is 3 and the last-block value is 2, blocks 0 to 2 are
            // complete, block 3 is in progress with 3 remaining, and later blocks get 0 remaining.
            // If the value is 0, block 3 gets 5 remaining and is not marked in progress.
            BlockRow(
                index = index,
                isComplete = index < completedBlocks,
                isInProgress = index == completedBlocks && remainingItemsInLastBlock != 0,
                remainingItems = if (index == completedBlocks) 5 - remainingItemsInLastBlock else 0,
                notesCount = notesCount
            )
        }

        // Show the "Next" button to go to the next group of blocks
        val isNextEnabled = viewModel.isNextEnabled(startIndex, endIndex)

        val nextButtonColors = ButtonDefaults.buttonColors(
            containerColor = if (isNextEnabled) MaterialTheme.colorScheme.primary else Color.Gray,
            contentColor = Color.White
        )

        // Keyed on isNextEnabled so the lambda is rebuilt when it changes. Without the key, it
        // would keep the value captured on the first composition.
        val onNextButtonClick = remember(isNextEnabled, displayGroupIndex) {
            {
                if (isNextEnabled) {
                    // There is no upper bound here; how far the user can advance depends on
                    // isNextEnabled.
                    displayGroupIndex.value += 1
                }
            }
        }

        Button(
            onClick = onNextButtonClick,
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth(),
            enabled = isNextEnabled,
            colors = nextButtonColors
        ) {
            Text(if (isNextEnabled) "Next" else "Complete current milestones to unlock")
        }
    }
}


/**
 * Shows a milestone name centered in a card with a primary-colored border.
 */
@Composable
fun SectionLabel(label: String) {
    val cardShape = RoundedCornerShape(8.dp)
    val cardBorder = BorderStroke(1.dp, MaterialTheme.colorScheme.primary)

    Card(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth(),
        shape = cardShape,
        border = cardBorder
    ) {
        Box(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center // Center the text
        ) {
            Text(
                text = label,
                color = MaterialTheme.colorScheme.primary,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Odd indices get start padding and a leading 64dp spacer, and even ones get end padding and a
 * trailing spacer. With centered arrangement, this shifts consecutive blocks right and left in a
 * zigzag.
 */
@Composable
fun BlockRow(
    index: Int,
    isComplete: Boolean,
    isInProgress: Boolean,
    remainingItems: Int,
    notesCount: Int
) {
    val shouldAlign = index % 2 != 0
    val alignmentPadding = if (shouldAlign) Modifier.padding(start = 32.dp) else Modifier.padding(end = 32.dp)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(alignmentPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (shouldAlign) {
            Spacer(modifier = Modifier.width(64.dp))
        }

        Block(index = index, isComplete = isComplete, isInProgress = isInProgress, remainingItems = remainingItems, notesCount = notesCount)

        if (!shouldAlign) {
            Spacer(modifier = Modifier.width(64.dp))
        }
    }

    // Sits outside the Row, so each BlockRow adds two children to the caller's Column.
    Spacer(modifier = Modifier.height(32.dp)) // Add spacing between blocks
}

/**
 * Picks the colors, the symbol and the ring visibility from the flags, then layers a ring Canvas
 * under a raised filled circle.
 */
@Composable
fun Block(index: Int, isComplete: Boolean, isInProgress: Boolean, remainingItems: Int, notesCount: Int) {
    // Define fill color and text color based on completion status
    val fillColor = when {
        // The in-progress block is filled like a completed one; only the ring and the label set it
        // apart.
        isComplete || isInProgress -> Color(0xFF66BB6A) // Green for filled in-progress and completed blocks
        else -> MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f) // Faded onSurface for unfilled, incomplete blocks
    }
    val iconTint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f) // Icon color based on theme

    // Symbol indicating how many items remain for the block
    val symbol = when (remainingItems) {
        0 -> if (isComplete) "🌳" else "" // Use an empty string for nothing left
        1 -> "🌸"
        2 -> "🌷"
        3 -> "🌿"
        4 -> "🌱"
        else -> ""
    }

    // Calculate progress as a fraction (0 to 1)
    val progress = if (remainingItems > 0) 1f - (remainingItems / 5f) else 1f
    // Example: with notesCount 7, block 2 is hidden because 7/5 equals 2-1. With notesCount 10,
    // block 2 with 5 remaining passes the last clause and shows an empty track.
    val showProgressBar = !(index > 0 && notesCount % 5 != 0 && (notesCount / 5) == index - 1)
            && (isComplete || isInProgress || (index > 0 && (notesCount / 5) >= index && remainingItems == 5))

    val overlayColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.2f)
    val progressColor = Color(0xFF66BB6A)
    Box(
        modifier = Modifier
            .padding(8.dp)
            .size(96.dp) // Set equal width and height to ensure a perfect square
            .background(Color.Transparent, shape = CircleShape), // Make all blocks circular
        contentAlignment = Alignment.Center
    ) {
        if(showProgressBar) {
            // The track and the arc share one radius and stroke width, so the arc lies exactly on
            // the track.
            Canvas(modifier = Modifier.size(96.dp)) {
                val radius = (size.minDimension / 2)
                drawCircle(
                    color = overlayColor,
                    radius = radius,
                    style = Stroke(width = 8.dp.toPx())
                )
                // -90° starts the sweep at the top of the circle, and it fills clockwise in
                // proportion to progress.
                drawArc(
                    color = progressColor,
                    startAngle = -90f,
                    sweepAngle = progress * 360,
                    useCenter = false,
                    style = Stroke(width = 8.dp.toPx())
                )
            }
        }
        // 8dp padding plus the 80dp size equals the outer 96dp box, so the filled circle sits
        // centered inside the ring. zIndex keeps it above the Canvas.
        Column(
            modifier = Modifier
                .padding(8.dp)
                .size(80.dp)
                .background(fillColor, shape = CircleShape)
                .shadow(8.dp, CircleShape)
                .zIndex(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(fillColor, shape = CircleShape),
                contentAlignment = Alignment.Center
            ) {
                if(symbol.isNotEmpty()) {
                    Text(
                        text = symbol,
                        color = MaterialTheme.colorScheme.onPrimary,
                        fontSize = 28.sp
                    )
                }else{
                    // In this branch the symbol is empty, so a block that is not complete shows a
                    // lock.
                    val icon = if (isComplete) Icons.Filled.Done else Icons.Filled.Lock
                    Image(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.size(48.dp),
                        contentScale = ContentScale.Crop,
                        colorFilter = ColorFilter.tint(iconTint) // Set icon color to theme-based onSurface color
                    )
                }
            }
            // Placed below the full-size Box inside the same 80dp Column.
            if (isInProgress) {
                Text(
                    text = "$remainingItems to go",
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontSize = 14.sp
                )
            }
        }
    }
}
