/*
 * Builds the chat screen: a header that toggles a navigation drawer and opens settings, a
 * scrolling list of chat messages, and an input row whose text, quick-reply bubbles and cancel
 * action all go to ChatViewModel.processUserMessage. Messages, reply bubbles, bubble visibility
 * and notes come from LiveData on the two view models, and the screen keeps only the input text,
 * drawer and recording flags as local Compose state. Tapping the microphone swaps the bubbles and
 * input row for RecordingUI, a full-size timer overlay whose stop button clears the flag and
 * brings the input row back. ResponseBubbles lays out the suggested replies, and tapping one sends
 * its text as a user message.
 */
package com.nordelin.ananda.composables

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.nordelin.ananda.App
import com.nordelin.ananda.R
import com.nordelin.ananda.fragments.settings.SettingsFragment
import com.nordelin.ananda.utils.alegreyaFontFamily
import com.nordelin.ananda.utils.logsEvent
import com.nordelin.ananda.utils.navigateToFragment
import com.nordelin.ananda.viewmodel.ChatViewModel
import com.nordelin.ananda.viewmodel.NoteViewModel
import kotlinx.coroutines.delay

/**
 * Draws the header and the chat area as two sibling Boxes, so their placement relative to each
 * other is up to the caller's layout.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatScreen(
    navController: NavController,
    chatViewModel: ChatViewModel,
    noteViewModel: NoteViewModel
) {
    // The observed lists start empty, so the first frame draws no messages and no bubbles until
    // the LiveData emits a value.
    val messages by chatViewModel.messages.observeAsState(initial = emptyList())
    var inputText by remember { mutableStateOf("") }
    val keyboardController = LocalSoftwareKeyboardController.current
    val showResponseBubbles by chatViewModel.showResponseBubbles.observeAsState(false)
    val responseBubbles by chatViewModel.responseBubbles.observeAsState(emptyList())
    val notes by noteViewModel.fetchAllNotes.observeAsState(listOf())
    val textColor = colorResource(R.color.text_color)
    val scrollState = rememberLazyListState()
    var showDrawer by remember { mutableStateOf(false) }
    val context= LocalContext.current
    // The cast requires the composable to be hosted in an AppCompatActivity; any other Context
    // makes it throw ClassCastException. The fragment manager is shared by the settings icon and
    // NavigationCard.
    val supportFragmentManager = (context as AppCompatActivity).supportFragmentManager
    var isRecording by remember { mutableStateOf(false) }
    // Recomputed on every recomposition from inputText, and decides whether the microphone or the
    // send icon is shown.
    val isInputEmpty = inputText.isEmpty()

    // Both this log call and the setNotes call below run in the composable body, so they repeat on
    // every recomposition of ChatScreen, not only on first display. setNotes first receives the
    // empty initial list and then the loaded notes.
    App.firebaseAnalytics.logsEvent("screenViewed", "ChatScreen")
    // Update all notes in ChatViewModel when loaded
    chatViewModel.setNotes(notes)

    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Ananda",
                modifier = Modifier.clickable {
                    // The flag is flipped before the event is logged, so the logged value is the
                    // new state: tapping while closed logs "Opened".
                    showDrawer = !showDrawer
                    App.firebaseAnalytics.logsEvent("drawerToggled", "ChatScreen", mapOf("drawerState" to if (showDrawer) "Opened" else "Closed"))
                             },
                style = TextStyle(
                    color = textColor,
                    fontSize = 20.sp,
                    fontFamily = alegreyaFontFamily
                )
            )
            Icon(
                imageVector = if (showDrawer) Icons.Default.ArrowDropUp else Icons.Default.ArrowDropDown,
                contentDescription = "Toggle Drawer",
                modifier = Modifier.clickable {
                    // Same toggle and logging as the title text, so tapping either the title or
                    // the arrow keeps them in step.
                    showDrawer = !showDrawer
                    App.firebaseAnalytics.logsEvent("drawerToggled", "ChatScreen", mapOf("drawerState" to if (showDrawer) "Opened" else "Closed"))
                },
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
        Icon(
            imageVector = Icons.Default.Settings,
            contentDescription = "Settings",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(16.dp)
                .clickable {
                    // Settings opens with "showStats" set to false and replaces the content of
                    // R.id.fragment_container through the navigateToFragment extension.
                    val bundle = Bundle()
                    bundle.putBoolean("showStats", false)
                    supportFragmentManager.navigateToFragment(SettingsFragment(), R.id.fragment_container, bundle)
                    App.firebaseAnalytics.logsEvent("settingsIconClicked", "ChatScreen")
                },
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // Chat UI
        val chatUIModifier = Modifier
            .fillMaxHeight()
            .imePadding()

        Column(modifier = chatUIModifier) {
            // Chat content
            LaunchedEffect(messages) {
                // Reruns whenever the messages list changes and overrides any manual toggle: the
                // drawer is open only while exactly one message exists. For example, the first
                // message opens it and the second message closes it again.
                showDrawer = messages.size == 1
            }
            // Each offset lambda receives the content's full height, so the card slides in from
            // one height below its place and slides out the same way.
            AnimatedVisibility(
                visible = showDrawer,
                enter = slideInVertically(initialOffsetY = { it }),
                exit = slideOutVertically(targetOffsetY = { it })
            ) {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    // NavigationCard gets the fragment manager, the context and the NavController,
                    // so it can navigate by either mechanism.
                    NavigationCard(fragmentManager = supportFragmentManager, context = context,navController = navController)
                }
            }
            //chat screen
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(8.dp),
                state = scrollState
            ) {
                // Items are keyed by position only, and each row builds a ChatScreenItemContent
                // over the whole list and draws the entry at its index.
                items(messages.size) { index ->
                    ChatScreenItemContent(messages).Content(this, index)
                }
            }
            // Scroll to the last message whenever a new message is added
            LaunchedEffect(messages.size) {
                // Keyed on the size rather than the list, so replacing a message without changing
                // the count does not scroll. The guard avoids asking for item -1 when the list is
                // empty.
                if (messages.isNotEmpty()) {
                    scrollState.animateScrollToItem(messages.size - 1)
                }
            }
            // While recording, both the reply bubbles and the input row are removed. Clearing the
            // flag brings them back and takes RecordingUI out of composition, which cancels its
            // timer loop and resets its count.
            if (isRecording) {
                RecordingUI(
                    onStopRecording = {
                        isRecording = false
                    }
                )
            } else {
                // Input field and send button
                if (showResponseBubbles) {
                    // Display response bubbles
                    ResponseBubbles(responseBubbles, chatViewModel)
                }

                    // The input row has a fixed height of 100dp. The TextField fills that height
                    // and scrolls vertically once its text grows past what fits.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(100.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The keyboard shows a Send action, and its onSend block sends the text
                        // using the current message count as the id, then hides the keyboard and
                        // clears the field.
                        TextField(
                            value = inputText,
                            onValueChange = { inputText = it },
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                                .verticalScroll(rememberScrollState()), // Enable vertical scroll
                            label = { Text("Message") },
                            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Send),
                            keyboardActions = KeyboardActions(onSend = {
                                // Handle send action when Enter key is pressed
                                chatViewModel.processUserMessage(ChatMessage(messages.size, inputText, true))
                                // Hide keyboard
                                keyboardController?.hide()
                                // Clear the input text field
                                inputText = ""

                            }),
                            maxLines = 4,
                            minLines = 1
                        )

                        // The row swaps between the microphone and the send icon as the text
                        // becomes empty or non-empty, and the cancel icon is always shown.
                        if (isInputEmpty) {
                            Icon(
                                imageVector = Icons.Default.Mic,
                                contentDescription = "Record",
                                modifier = Modifier
                                    .padding(8.dp)
                                    .clickable {
                                        // Setting the flag makes the next recomposition show
                                        // RecordingUI in place of the input row.
                                        isRecording = true
                                        App.firebaseAnalytics.logsEvent("micButtonClicked", "ChatScreen", mapOf("action" to "startRecording"))
                                    },
                                tint = MaterialTheme.colorScheme.onSurface
                            )
                        } else {
                            // Send Icon
                            Icon(
                                imageVector = Icons.Default.Send,
                                contentDescription = "Send",
                                modifier = Modifier
                                    .padding(8.dp)
                                    .clickable {
                                        // Handle the send action when send button is clicked
                                        val messageLength = inputText.length
                                        // The id is the current message count, so with 3 messages
                                        // on screen the new message gets id 3. The length is read
                                        // before the field is cleared, so the analytics event
                                        // reports the length of the text that was sent.
                                        chatViewModel.processUserMessage(ChatMessage(messages.size, inputText, true))
                                        inputText = ""
                                        App.firebaseAnalytics.logsEvent("sendButtonClicked", "ChatScreen", mapOf("messageLength" to messageLength.toString()))
                                    },
                                tint = MaterialTheme.colorScheme.onSurface
                            )
                        }
                        // Cancel Icon
                        Icon(
                            imageVector = Icons.Default.Cancel,
                            contentDescription = "Cancel",
                            modifier = Modifier
                                .padding(8.dp)
                                .clickable {
                                    // Handle the cancel action when cancel button is clicked:
                                    // send a "Cancel Entry" message, then clear the input text
                                    inputText = "Cancel Entry"
                                    // The state write just above is read back straight away inside
                                    // the same handler, so the message carries "Cancel Entry" and
                                    // not what the user typed. Both writes happen in one click, so
                                    // the field is cleared before the next recomposition.
                                    chatViewModel.processUserMessage(
                                        ChatMessage(
                                            messages.size,
                                            inputText,
                                            true
                                        )
                                    )
                                    inputText = ""

                                },
                            tint = MaterialTheme.colorScheme.onSurface
                        )
                    }

            }
        }

    }
}

/**
 * A full-size overlay that counts whole seconds since it entered composition and pulses a circle
 * around a stop button. The only way out is the onStopRecording callback, and the caller decides
 * what stopping does.
 */
@Composable
fun RecordingUI(
    onStopRecording: () -> Unit
) {
    // The count starts at 0 each time RecordingUI enters composition, because the state is
    // remembered only while it stays composed.
    var timeElapsed by remember { mutableStateOf(0) }
    // Reformatted only when the count changes, as minutes and seconds padded to two digits, so 75
    // seconds shows as "01:15".
    val timeFormatted = remember(timeElapsed) {
        String.format("%02d:%02d", timeElapsed / 60, timeElapsed % 60)
    }

    // Ticks about once per second for as long as the composable is composed. The loop ends only
    // when leaving composition cancels the effect's coroutine.
    LaunchedEffect(Unit) {
        while (true) {
            delay(1000)
            timeElapsed++
        }
    }

    // Pulse the circle size and alpha every second
    val circleSize by animateDpAsState(
        targetValue = if (timeElapsed % 2 == 0) 150.dp else 170.dp,
        animationSpec = tween(
            durationMillis = 1000,
            easing = FastOutSlowInEasing
        )
    )

    // Each tick flips the parity of the count, so the targets alternate between 150dp at alpha 0.3
    // and 170dp at alpha 0.5. The 1000ms tweens match the tick length, so the circle keeps growing
    // and shrinking without pausing.
    val alpha by animateFloatAsState(
        targetValue = if (timeElapsed % 2 == 0) 0.3f else 0.5f,
        animationSpec = tween(durationMillis = 1000)
    )
    // The theme colours are read once here and reused for the background, the circle and both
    // labels.
    val primaryColor = MaterialTheme.colorScheme.primary
    val onPrimaryColor = MaterialTheme.colorScheme.onPrimary
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(primaryColor),
        contentAlignment = Alignment.Center
    ) {
        // The circle's size and translucency come from the two animated values, and it is centred
        // in the overlay.
        Box(
            modifier = Modifier
                .size(circleSize)
                .background(
                    color = onPrimaryColor.copy(alpha = alpha),
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // Only the 50dp stop icon has the click handler.
            Icon(
                imageVector = Icons.Default.Stop,
                contentDescription = "Stop recording",
                modifier = Modifier
                    .size(50.dp)
                    .clickable { onStopRecording() },
                tint = Color.Red
            )
        }

        // The elapsed time is pinned to the top centre, and the hint text to the bottom centre.
        Text(
            text = timeFormatted,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 16.dp),
            color = onPrimaryColor,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )

        Text(
            text = "Tap to stop recording",
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 32.dp),
            color = onPrimaryColor.copy(alpha = 0.7f),
            fontSize = 16.sp
        )
    }
}

/**
 * Shows each suggested reply as an outlined, rounded card, and lays them out so they wrap onto new
 * rows.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ResponseBubbles(
    currentBubbles: List<String>,
    chatViewModel: ChatViewModel
) {
    // Int.MAX_VALUE puts no count limit on a row, so a row breaks only when the next card would
    // not fit the available width.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE
    ) {
        currentBubbles.forEach { bubbleText ->
            val cornerSize = 18.dp
            Card(
                modifier = Modifier.padding(4.dp),
                shape = RoundedCornerShape(cornerSize),
                border = BorderStroke(1.dp, Color.Gray)
            ) {
                // Tapping sends the bubble's text as a user message with id 0. This composable
                // does not hide the bubbles itself; whether they show is decided by
                // showResponseBubbles from the view model.
                TextButton(
                    onClick = {
                        chatViewModel.processUserMessage(ChatMessage(0, bubbleText, true))
                        // handle the selected response
                    }
                ) {
                    Text(bubbleText)
                }
            }
        }
    }
}
