/*
 * Holds a question with yes and no tallies, which start at zero when omitted.
 */
package com.nordelin.ananda.composables

data class Feedback(
    val question: String,
    val yesCount: Int = 0,
    val noCount: Int = 0
)
