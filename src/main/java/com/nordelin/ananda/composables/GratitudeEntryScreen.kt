/*
 * Holds the entry form's step, loading flag, level and category in remembered state and hands the
 * state holders to helper callbacks that change them. The step picks which picker is drawn. One
 * bottom button is built from all four states plus both view models and the navigator, and it is
 * disabled whenever loading is true. CategoryItem is the selectable pill behind the level choices.
 */
package com.nordelin.ananda.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.nordelin.ananda.R
import com.nordelin.ananda.fragments.create.MemorySubmitViewModel
import com.nordelin.ananda.viewmodel.NoteViewModel

/**
 * Step 0 picks the gratitude level, step 1 the category; the button saves at step 1. A memory
 * being edited seeds both choices.
 */
@Composable
fun GratitudeEntryScreen(
    memorySubmitViewModel: MemorySubmitViewModel,
    noteViewModel: NoteViewModel,
    navController: NavHostController,
) {
    val context = LocalContext.current
    // Read on each composition, but the remembered states below take it only the first time, so a
    // later change to editMemory leaves the choices as they are.
    val editMemory = memorySubmitViewModel.editMemory.value
    val currentStep = remember { mutableStateOf(0) }
    val isLoading = remember { mutableStateOf(false) }
    // A new entry starts at 0, which matches none of the levels 1 to 5, so no level starts
    // highlighted.
    val gratitudeLevel = remember { mutableStateOf(editMemory?.gratitudeIntensity ?: 0) }
    val selectedCategory = remember { mutableStateOf(editMemory?.category ?: "") }
    // Names come from stringResource, so choices are compared as localized text; a stored category
    // in another language matches none of them.
    val categories = listOf(
        R.string.family, R.string.friends, R.string.health, R.string.hobbies,
        R.string.love, R.string.personal, R.string.work
    ).map { stringResource(it) }

    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (currentStep.value == 0) {
            Text(text = stringResource(R.string.gratitude_intensity), style = MaterialTheme.typography.headlineSmall)
            Text(text = stringResource(R.string.so_how_was_the_over_all_feeling))
            Row {
                // Each level is labelled with its number and highlighted when it equals
                // gratitudeLevel; for example, level 3 is marked while gratitudeLevel holds 3.
                for (level in 1..5) {
                    CategoryItem("$level", gratitudeLevel.value == level) { GratitudeLevelSetter(gratitudeLevel)(level) }
                }
            }
        } else {
            Text(text = stringResource(R.string.select_category), style = MaterialTheme.typography.headlineSmall)
            // weight(1f) gives the list only the height left in the Column, which keeps the
            // spinner and button on screen.
            LazyColumn(modifier = Modifier.weight(1f)) {
                items(categories.size) { index ->
                    CategoryItemContent(categories, selectedCategory.value, SelectedCategorySetter(selectedCategory))(this, index)
                }
            }
        }
        if (isLoading.value) CircularProgressIndicator()
        // The click handler gets the state holders themselves rather than their values, so it can
        // change step and loading and reads the choices current at tap time.
        Button(
            onClick = NextOrSaveClick(context, memorySubmitViewModel, currentStep, isLoading, gratitudeLevel, selectedCategory, noteViewModel, navController),
            enabled = !isLoading.value,
            modifier = Modifier.fillMaxWidth(),
        ) { NextOrFinishLabel(currentStep)(this) }
    }
}

/**
 * Uses primary colors when selected and surfaceVariant otherwise, so the chosen pill stands out.
 */
@Composable
fun CategoryItem(label: String, isSelected: Boolean, onClick: () -> Unit) {
    Surface(
        selected = isSelected,
        onClick = onClick,
        shape = RoundedCornerShape(16.dp),
        color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant,
        contentColor = if (isSelected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant,
        modifier = Modifier.padding(4.dp),
    ) {
        Text(text = label, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
    }
}
