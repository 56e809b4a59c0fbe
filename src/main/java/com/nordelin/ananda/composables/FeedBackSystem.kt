/*
 * Shows a horizontally scrolling row of yes/no question cards and records each answer.
 * FeedbackScreen keeps a remembered state list of questions, hides those SharedPref reports as
 * answered, and passes one shared callback through FeedbackSection down to every FeedbackItem. A
 * tap runs that callback on an IO coroutine, which marks the question answered, submits the answer
 * through FirestoreUtils, then removes the question from the state list so the row recomposes
 * without it.
 */
package com.nordelin.ananda.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.nordelin.ananda.utils.FirestoreUtils
import com.nordelin.ananda.utils.SharedPref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Draws one card whose first button reports true and second reports false, both passing the same
 * Feedback so the caller knows which question was answered.
 */
@Composable
fun FeedbackItem(
    feedback: Feedback,
    onFeedbackGiven: (Feedback, Boolean) -> Unit
) {
    Card(
        modifier = Modifier
            .padding(8.dp)
            .width(200.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = feedback.question, style = MaterialTheme.typography.bodyMedium)
            Spacer(modifier = Modifier.height(8.dp))
            Row {
                Button(
                    onClick = { onFeedbackGiven(feedback, true) },
                    modifier = Modifier.height(36.dp),
                    contentPadding = PaddingValues(horizontal = 8.dp)
                ) {
                    Text("👌")
                }
                Spacer(modifier = Modifier.width(8.dp))
                Button(
                    onClick = { onFeedbackGiven(feedback, false) },
                    modifier = Modifier.height(36.dp),
                    contentPadding = PaddingValues(horizontal = 8.dp)
                ) {
                    Text("😶‍🌫️")
                }
            }
        }
    }
}

@Composable
fun FeedbackSection(
    feedbacks: List<Feedback>,
    onFeedbackGiven: (Feedback, Boolean) -> Unit
) {
    LazyRow {
        items(feedbacks) { feedback ->
            FeedbackItem(feedback = feedback, onFeedbackGiven = onFeedbackGiven)
        }
    }
}

@Composable
fun FeedbackScreen() {
    val feedbacks = remember {
        mutableStateListOf(
            Feedback("Do you like the app?"),
            Feedback("How important is image upload support in the free version for you?"),
            Feedback("We aim to keep the app clean, but would you be okay with ads to enable image uploading?"),
            Feedback("Do You Like the UI ?")
        )
    }

    // This filter runs again on every recomposition and reads SharedPref directly, so a question
    // already reported as answered there stays hidden even while it is still in the list.
    val displayedFeedbacks = feedbacks.filter { !SharedPref.hasAnsweredFeedback(it.question) }

    // Keyed on the remembered list, so the same lambda is reused across recompositions.
    val onFeedbackGiven: (Feedback, Boolean) -> Unit = remember(feedbacks) {
        { feedback, isPositive ->
            CoroutineScope(Dispatchers.IO).launch {
                SharedPref.setFeedbackAnswered(feedback.question)
                FirestoreUtils.submitFeedback(feedback.question, isPositive)
                // Matches on question text, so every entry with that text is removed at once; this
                // state change triggers the recomposition that refreshes the filtered list.
                feedbacks.removeAll { it.question == feedback.question }
            }
        }
    }

    FeedbackSection(feedbacks = displayedFeedbacks, onFeedbackGiven = onFeedbackGiven)
}
