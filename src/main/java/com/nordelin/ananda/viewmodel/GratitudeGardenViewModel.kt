/*
 * Tracks a note count and turns it into garden progress. Every five notes make one completed
 * block, blocks fill groups whose size comes from intervals, and milestones supplies the labels.
 * updateNotesCount is the only writer of the count, and the block and enable checks read it at the
 * moment they are called.
 */
package com.nordelin.ananda.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class GratitudeGardenViewModel : ViewModel() {
    private val _notesCount = MutableStateFlow(0)
    val notesCount: StateFlow<Int> = _notesCount

    // Milestones for block groups

    val milestones = listOf(
        "Small Balcony 🌱",
        "Garden Corner 🌳", "Sunny Balcony 🌞", "Flower Patio 🌸", "Tiny Terrace 🌿",
        "Little Deck 🏡", "Cute Courtyard 🌷", "Mini Pavilion 🏞️", "Charming Gazebo 🌺",
        "Cozy Balcony 🍃", "Pocket Garden 🌿", "Snug Patio 🪴", "Hidden Terrace 🌳",
        "Secret Deck 🌲", "Quiet Courtyard 🌻", "Petite Pavilion 🌼", "Serene Gazebo 🏵️",
        "Tranquil Balcony 🌿", "Peaceful Garden 🍀", "Silent Patio 🌼", "Whispering Terrace 🌾",
        "Calm Deck 🍁", "Restful Courtyard 🌳", "Gentle Pavilion 🌺", "Mellow Gazebo 🏡",
        "Sunlit Balcony 🌞", "Shady Garden 🌴", "Breezy Patio 🌿", "Open Terrace 🌳",
        "Wide Deck 🌼", "Expansive Jungle 🌴",
        "Lush Jungle 🍃", "Dense Jungle 🌲", "Thick Jungle 🌿", "Deep Jungle 🌳",
        "Endless Jungle 🍀", "Jungle Edge 🌿", "Emerald Jungle 🌿", "Mystic Jungle 🌿",
        "Hidden Jungle 🌿", "Tropical Jungle 🌿", "Wild Jungle 🌿", "Dense Forest 🌲",
        "Thick Forest 🌲", "Deep Forest 🌲", "Lush Forest 🌲", "Grand Forest 🌲",
        "Mystic Forest 🌲", "Enchanted Forest 🌲", "Magical Forest 🌲", "Primeval Forest 🌲",
        "Ancient Forest 🌲", "Untamed Forest 🌲", "Wilderness Edge 🌲", "Vast Wilderness 🌲",
        "Expansive Wilderness 🌲", "Boundless Wilderness 🌲", "Endless Wilderness 🌲",
        "Serene Wilderness 🌲", "Mystic Wilderness 🌲", "Remote Wilderness 🌲",
        "Hidden Wilderness 🌲", "Tropical Wilderness 🌲", "Primeval Wilderness 🌲",
        "Ancient Wilderness 🌲", "Timeless Wilderness 🌲", "Immense Wilderness 🌲",
        "Colossal Wilderness 🌲", "Giant Wilderness 🌲", "Sprawling Wilderness 🌲",
        "Uncharted Territory 🌲", "Frontier Land 🌲", "Mystic Territory 🌲",
        "Remote Territory 🌲", "Hidden Territory 🌲", "Vast Expanse 🌲",
        "Endless Expanse 🌲", "Infinite Expanse 🌲", "Timeless Expanse 🌲",
        "Boundless Expanse 🌲", "Eternal Expanse 🌲"
    )

    // Progressive interval data
    // Interval Configuration
    val intervals = buildList {
        // 1–25: 5, 26–50: 10
        addAll(List(50) { if (it < 25) 5 else 10 })
        // 51–75: 20
        addAll(List(25) { 20 })
    }

    fun updateNotesCount(newCount: Int) {
        _notesCount.value = newCount
    }

    fun getCompletedBlocks(): Int {
        // Integer division drops the unfinished block, so 23 notes give 4 completed blocks.
        return _notesCount.value / 5
    }

    fun getRemainingItemsInLastBlock(): Int {
        // Returns the leftover count, from 0 to 4; 23 notes leave 3 in the unfinished block.
        return _notesCount.value % 5
    }

    fun isNextEnabled(startIndex: Int, endIndex: Int): Boolean {
        val completedBlocks = getCompletedBlocks()
        // True only when every index in the half-open range is below the completed count. With 23
        // notes, 0 until 4 passes but 0 until 5 fails on index 4, and an empty range passes.
        return (startIndex until endIndex).all { it < completedBlocks }
    }

    // Get number of blocks per group
    fun getBlocksPerGroup(currentGroup: Int): Int {
        // intervals holds 75 entries: 25 of 5, then 25 of 10, then 25 of 20. Group 0 therefore has
        // 25 blocks and group 60 has 100, and any group outside 0 to 74 throws
        // IndexOutOfBoundsException.
        return intervals[currentGroup] * 5
    }

}
