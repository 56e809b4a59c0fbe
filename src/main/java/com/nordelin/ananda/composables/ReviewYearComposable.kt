/*
 * Builds a year-review screen in which a scaffold with a back-navigating top bar hosts
 * ReviewScreen. ReviewScreen observes the year's notes and longest streak as LiveData from a
 * Hilt-provided NoteViewModel. The note count and the streak feed SummaryCard, and QuoteCard shows
 * a random quote that the user can replace. The notes also pass through getOneMemoryPerMonth into
 * TimelineCard, which lists them through MemoryItem and opens a dialog with the full text of the
 * tapped row. All UI state apart from the observed LiveData lives in remember blocks inside each
 * card, so it resets when that card leaves composition.
 */
package com.nordelin.ananda.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.EventNote
import androidx.compose.material.icons.filled.Whatshot
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.nordelin.ananda.room.MemoryModelRoom
import com.nordelin.ananda.utils.GratitudeContent
import com.nordelin.ananda.viewmodel.NoteViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReviewYearComposable(
    navController: NavController
) {

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text("My Year 2023")
                },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.Default.ArrowBack, "Back")
                    }
                }
            )
        }
    ) { innerPadding ->
        Box(Modifier.padding(innerPadding)) {
            // hiltViewModel() resolves NoteViewModel scoped to the current navigation back stack
            // entry, so recompositions of this destination reuse the same instance instead of
            // creating a new one.
            ReviewScreen(hiltViewModel())
        }
    }
}

/**
 * Holds no state, since both numbers come from ReviewScreen. Before the LiveData first emits, the
 * card shows "Total Memories: 0" and "Longest Streak: 0 days".
 */
@Composable
fun SummaryCard(totalMemories: Int, longestStreak: Int) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 4.dp
        )
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Text("Your 2023 in Review", style = MaterialTheme.typography.headlineMedium)
            Spacer(Modifier.height(16.dp))

            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    Icons.Default.CalendarToday,
                    contentDescription = "Total Memories",
                    modifier = Modifier.size(24.dp)
                )
                Spacer(Modifier.width(8.dp))
                Text("Total Memories: $totalMemories")
            }
            Spacer(Modifier.height(8.dp))

            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    Icons.Default.Whatshot,
                    contentDescription = "Longest Streak",
                    modifier = Modifier.size(24.dp)
                )
                Spacer(Modifier.width(8.dp))
                Text("Longest Streak: $longestStreak days")
            }
        }
    }
}

@Composable
fun TimelineCard(memories: List<MemoryModelRoom>) {
    // Both values are remembered per TimelineCard and are always set together by a row tap, so
    // when the dialog opens it reads the memory that was just tapped.
    var showDialog by remember { mutableStateOf(false) }
    var selectedMemory by remember { mutableStateOf<MemoryModelRoom?>(null) } // Holds the selected memory

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 4.dp
        )
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Text("Memory Timeline", style = MaterialTheme.typography.headlineMedium)
            Spacer(Modifier.height(8.dp))

            // ReviewScreen starts from emptyList(), so this message can appear briefly on entry
            // before the notes load, as well as for a year with no notes.
            if (memories.isEmpty()) {
                Text("It's not too late to start being grateful. Your memories will appear here.")
            } else {
                LazyColumn {
                    // No key is given, so rows are identified by their position in the list.
                    items(memories) { memory ->
                        MemoryItem(memory) {
                            selectedMemory = memory
                            showDialog = true // Show the dialog for the selected memory
                        }
                        // Drawn after every row, including the last one.
                        Divider() // Add a Divider after each memory item for visual separation
                    }
                }
            }
        }
    }

    // AlertDialog to display memory details
    if (showDialog) {

        // Dismissing or pressing Close only clears showDialog. selectedMemory keeps its last value
        // until the next tap overwrites it.
        AlertDialog(
            onDismissRequest = { showDialog = false },
            confirmButton = {
                TextButton(onClick = { showDialog = false }) {
                    Text("Close")
                }
            },
            title = { Text("Memory Details") },
            text = { Text(selectedMemory?.memoryText ?: "No details available") }
        )
    }
}


@Composable
fun MemoryItem(memory: MemoryModelRoom, onMemoryClick: (MemoryModelRoom) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onMemoryClick(memory) }
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Default.EventNote,
            contentDescription = "Memory Icon",
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.primary
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column {
            Text(
                text = memory.dateTime ?: "Unknown Date",
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold
            )
            // Limited to one ellipsized line, so longer text can only be read in full through
            // TimelineCard's dialog.
            Text(
                text = memory.memoryText ?: "No content",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}


@Composable
fun ReviewScreen(noteViewModel: NoteViewModel) {
    // The same year value drives both queries, so the count and the streak always describe the
    // same year.
    val year = 2023
    // observeAsState starts at emptyList() and recomposes whenever the LiveData emits a new list.
    val notes by noteViewModel.getNotesForYear(year).observeAsState(emptyList())
    // Counted from the full list of notes, not from the list passed to TimelineCard.
    val totalMemories = notes.size
    // Starts at 0 until the streak LiveData emits.
    val longestStreak by noteViewModel.getLongestStreakForYear(year).observeAsState(0)

    Column {
        SummaryCard(totalMemories, longestStreak)
        QuoteCard()

        // Recomputed on every recomposition of ReviewScreen from the latest notes.
        val oneMemoryPerMonth = getOneMemoryPerMonth(notes)
        TimelineCard(oneMemoryPerMonth)
    }
}

@Composable
fun QuoteCard() {
    // remember keeps the quote across recompositions, so only the button changes it. random()
    // throws NoSuchElementException if quotesList is empty.
    var quote by remember { mutableStateOf(GratitudeContent.quotesList.random()) }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 4.dp
        )
    ) {
        Column(modifier = Modifier
            .padding(16.dp)
            .align(Alignment.CenterHorizontally)) {
            Text(quote, modifier = Modifier.align(Alignment.CenterHorizontally),
                style = MaterialTheme.typography.bodyLarge)
            Spacer(Modifier.height(16.dp))
            Button(
                onClick = { quote = GratitudeContent.quotesList.random() }, modifier = Modifier.align(
                    Alignment.CenterHorizontally
                )
            ) {
                Text("Get Another Quote")
            }
        }
    }
}

// Placeholder for picking one memory per month; currently returns all memories unchanged.
fun getOneMemoryPerMonth(memories: List<MemoryModelRoom>): List<MemoryModelRoom> {
    // Because the input is returned as is, the timeline lists every note for the year, and its row
    // count matches Total Memories.
    return memories
}
