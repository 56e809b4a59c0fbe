/*
 * Turns three LiveData streams from the view model into Compose state and lists them under section
 * headers in one scrolling column. Any change to the notes asks the view model to recount words,
 * and the new counts come back through mostUsedWords. Until each stream emits it reads as empty,
 * so only the headers show at first.
 */
package com.nordelin.ananda.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.nordelin.ananda.R
import com.nordelin.ananda.viewmodel.NoteViewModel

/**
 * The most used words and the entries per day, each with its count. The words are recounted
 * whenever the notes change.
 */
@Composable
fun StatsComposable(navController: NavHostController, viewModel: NoteViewModel) {
    val notes by viewModel.fetchAllNotes.observeAsState(emptyList())
    val mostUsedWords by viewModel.mostUsedWords.observeAsState(emptyList())
    // remember holds the LiveData that getDailyEntries returns, so recomposition keeps observing
    // one object instead of calling getDailyEntries again.
    val dailyEntries by remember { viewModel.getDailyEntries() }.observeAsState(emptyMap())
    // Keyed on notes, it runs on entry with the empty starting list and again on each changed
    // list, cancelling any run still in progress.
    LaunchedEffect(notes) { viewModel.updateMostUsedWords() }

    LazyColumn(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        item {
            IconButton(onClick = PopBackStackAction(navController)) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
            Text(stringResource(R.string.most_used_words), style = MaterialTheme.typography.titleLarge)
        }
        items(mostUsedWords) { (word, count) -> CountRow(word, count) }
        item { Text("Entries per day", style = MaterialTheme.typography.titleLarge) }
        // Entries keep the map's own iteration order; nothing is sorted here.
        items(dailyEntries.toList()) { (day, count) -> CountRow(day, count) }
    }
}

/**
 * weight(1f) lets the label take the free width, which pushes the count to the right edge.
 */
@Composable
private fun CountRow(label: String, count: Int) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(text = label, modifier = Modifier.weight(1f))
        Text(text = "$count")
    }
}
