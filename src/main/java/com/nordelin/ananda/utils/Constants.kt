/*
 * Holds values shared across the app. These are a fixed list of sample gratitude sentences, a
 * Compose font family built from the bundled Alegreya font resource, and a function that turns the
 * saved theme choice into AppCompat's night mode. None of them keeps state of its own. The night
 * mode function reads SharedPref each time it runs, so it reflects whatever choice was saved last.
 */
package com.nordelin.ananda.utils

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.nordelin.ananda.R

/**
 * A read-only list of 84 ready-made memory sentences, at indices 0 to 83. Entries are plain
 * English text with no placeholders. Some are close in wording but differ in their endings, so the
 * list should not be treated as a set.
 */
val randomMemoryTexts = listOf(
    "I spent quality time with my loved ones today.",
    "I received a heartfelt compliment from a stranger.",
    "I accomplished a personal goal today!",
    "I had a meaningful conversation with a friend.",
    "I witnessed a beautiful sunset.",
    "I enjoyed a peaceful morning meditation.",
    "I discovered a new hobby that brings me joy.",
    "I received support from someone when I needed it.",
    "I made progress towards my dreams and aspirations.",
    "I learned something new and interesting today.",
    "I received a surprise gift from a dear friend.",
    "I had a good laugh with my colleagues at work.",
    "I completed a challenging task successfully.",
    "I received appreciation for my hard work.",
    "I enjoyed a delicious and healthy meal today.",
    "I experienced a moment of pure happiness.",
    "I helped someone in need today.",
    "I had a heartwarming phone conversation with a family member.",
    "I received unexpected good news that made my day.",
    "I overcame a fear or obstacle today.",
    "I witnessed an act of kindness from a stranger.",
    "I received love and support from my pet.",
    "I had a relaxing self-care session.",
    "I accomplished a small but meaningful task.",
    "I had a positive interaction with a colleague.",
    "I practiced gratitude and felt more content.",
    "I received a thank you note that made me smile.",
    "I had a deep and insightful conversation with a friend.",
    "I enjoyed a beautiful nature walk.",
    "I made progress in my personal growth journey.",
    "I received positive feedback on my work.",
    "I expressed my gratitude to someone I appreciate.",
    "I forgave someone and felt a sense of liberation.",
    "I shared a joyful moment with my family.",
    "I had a productive and fulfilling day.",
    "I learned a valuable lesson from a challenging situation.",
    "I received support and encouragement from a mentor.",
    "I made a positive impact on someone's life.",
    "I connected with a long-lost friend.",
    "I celebrated a small victory in my life.",
    "I experienced a moment of awe and wonder.",
    "I felt a deep sense of peace and contentment.",
    "I had a heartwarming conversation with my grandparents.",
    "I received unexpected help from a stranger.",
    "I witnessed an act of kindness in my community.",
    "I achieved a personal milestone.",
    "I enjoyed a fun outing with friends.",
    "I received a meaningful handwritten letter.",
    "I had a memorable adventure in nature.",
    "I learned a valuable life lesson today.",
    "I felt a sense of accomplishment after completing a challenging task.",
    "I received words of encouragement when I needed them the most.",
    "I had a heartwarming reunion with a loved one.",
    "I discovered a new inspiring book to read.",
    "I received recognition for my hard work and dedication.",
    "I experienced a moment of pure joy and laughter.",
    "I helped someone and made a positive impact on their day.",
    "I received unexpected support from a colleague.",
    "I had a refreshing and invigorating workout session.",
    "I received gratitude from someone I helped.",
    "I had a deep and meaningful conversation with myself.",
    "I received a surprise visit from a dear friend.",
    "I enjoyed a delicious homemade meal with my family.",
    "I practiced mindfulness and felt a sense of inner peace.",
    "I received a heartfelt thank you from a stranger.",
    "I made progress in overcoming a personal challenge.",
    "I experienced a moment of serenity while being in nature.",
    "I received guidance from a mentor or role model.",
    "I had a heartwarming interaction with a kind-hearted stranger.",
    "I expressed my love and appreciation to someone dear to me.",
    "I accomplished a task that I had been procrastinating on.",
    "I received positive feedback for my creative work.",
    "I had a deep and restful night's sleep.",
    "I had a heartwarming reunion with a childhood friend.",
    "I felt a deep connection with my inner self during meditation.",
    "I received unexpected encouragement from a loved one.",
    "I had a productive and fulfilling day at work.",
    "I learned a new skill that brings me joy.",
    "I received support from my friends during a difficult time.",
    "I experienced a moment of gratitude for the simple pleasures in life.",
    "I received a message of love and appreciation from someone special.",
    "I accomplished a task that I once thought was impossible.",
    "I had a heartwarming encounter with a friendly animal.",
    "I felt a sense of gratitude for my physical and mental well-being."
)

/**
 * Created once, when this file's top-level values are first used. The family holds a single Font
 * at Medium weight. Text that asks for another weight or style is matched against this one font,
 * since no other face is on offer.
 */
val alegreyaFontFamily = FontFamily(Font(R.font.alegreya_ttf, FontWeight.Medium))

/**
 * Setting the default night mode applies to the whole process. AppCompat recreates running
 * activities whose mode changes. The setting is not kept across process restarts, so this needs to
 * run again at each start.
 */
fun applyDefaultNightModeSetting() {
    // Matching is exact and case-sensitive. The when has no else branch, so any other value,
    // including an empty or unexpected string, leaves the current night mode untouched.
    when (SharedPref.getNightModeSetting()){
        "Automatic" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        "Day"-> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        "Night"-> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
    }
}
