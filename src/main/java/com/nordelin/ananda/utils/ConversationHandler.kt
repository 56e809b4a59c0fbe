/*
 * Drives a two-mode chat about gratitude entries. Each user message is matched against localized
 * action labels and answered with a reply text plus the labels for the next response bubbles.
 * handleUserMessage routes to handleAddEntryMode while isAddEntryMode is set and to
 * handleNormalMode otherwise. Choosing the add-entry action sets the flag and resets
 * gratitudeEntry, free text then builds up in it, and the submit action passes the collected text
 * to the navigation callback and clears the flag. Replies draw random tips, prompts and follow-up
 * lines from gratitudeContent, and random notes from the list the caller passes in.
 */
package com.nordelin.ananda.utils

import android.content.Context
import com.nordelin.ananda.R
import com.nordelin.ananda.composables.ChatMessage
import com.nordelin.ananda.room.MemoryModelRoom

class ConversationHandler(
    private val gratitudeContent: GratitudeContent,
    private val context: Context
) {

    /**
     * Selects which handler processes the next message. It persists between calls, so the same
     * instance must be kept for the whole conversation.
     */
    private var isAddEntryMode = false
    /**
     * Holds the text typed while adding an entry, one line per message. A new builder replaces it
     * each time add-entry mode starts; it is left as is after submit or cancel.
     */
    private var gratitudeEntry = StringBuilder()
    /**
     * Labels shown before the first reply. Unlike defaultResponseBubbles, it offers the ideas and
     * memory-jar actions, which handleNormalMode handles the same as the tips and random-entry
     * actions.
     */
    fun getInitialResponseBubbles(): List<String> {
        return listOf(
            getStringForAction(ADD_ENTRY),
            getStringForAction(GIVE_ME_IDEAS),
            getStringForAction(WHATS_IN_THE_MEMORY_JAR),
            getStringForAction(PROMPT_ME)
        )
    }

    /**
     * Resolved once at construction, so the labels follow the context's locale at that moment.
     */
    private val defaultResponseBubbles = listOf(
        ADD_ENTRY,
        TELL_ME_A_RANDOM_ENTRY,
        PROMPT_ME,
        GIVE_ME_TIPS
    ).map {
        getStringForAction(it)
    }

    companion object {
        const val ADD_ENTRY = "ADD_ENTRY"
        const val YES_SUBMIT_IT = "YES_SUBMIT_IT"
        const val NO_I_WANT_TO_WRITE_MORE = "NO_I_WANT_TO_WRITE_MORE"
        const val CANCEL_ENTRY = "CANCEL_ENTRY"
        const val WHATS_IN_THE_MEMORY_JAR = "WHATS_IN_THE_MEMORY_JAR"
        const val I_WANT_TO_ADD_AN_ENTRY = "I_WANT_TO_ADD_AN_ENTRY"
        const val TELL_ME_A_RANDOM_ENTRY = "TELL_ME_A_RANDOM_ENTRY"
        const val GIVE_ME_IDEAS = "GIVE_ME_IDEAS"
        const val GIVE_ME_TIPS = "GIVE_ME_TIPS"
        const val PROMPT_ME = "PROMPT_ME"
        const val DIDNT_UNDERSTAND = "DIDNT_UNDERSTAND"
    }

    /**
     * Maps an action key to its localized label and returns an unknown key unchanged. Incoming
     * messages are compared with these labels, so a bubble triggers an action only if its text
     * equals the label exactly.
     */
    private fun getStringForAction(action: String): String =
        when (action) {
            ADD_ENTRY -> context.getString(R.string.add_entry)
            YES_SUBMIT_IT -> context.getString(R.string.yes_submit_it)
            NO_I_WANT_TO_WRITE_MORE -> context.getString(R.string.no_i_want_to_write_more)
            CANCEL_ENTRY -> context.getString(R.string.cancel_entry)
            WHATS_IN_THE_MEMORY_JAR -> context.getString(R.string.whats_in_the_memory_jar)
            I_WANT_TO_ADD_AN_ENTRY -> context.getString(R.string.i_want_to_add_an_entry)
            TELL_ME_A_RANDOM_ENTRY -> context.getString(R.string.tell_me_a_random_entry)
            GIVE_ME_IDEAS -> context.getString(R.string.give_me_ideas)
            GIVE_ME_TIPS -> context.getString(R.string.give_me_tips)
            PROMPT_ME -> context.getString(R.string.prompt_me)
            DIDNT_UNDERSTAND -> context.getString(R.string.didnt_understand_choose_option)
            else -> action
        }

    fun handleUserMessage(
        message: ChatMessage,
        notes: List<MemoryModelRoom>,
        navigateToCreateMemory: (String) -> Unit
    ): Pair<String, List<String>> {
        return if (isAddEntryMode) {
            handleAddEntryMode(message, navigateToCreateMemory)
        } else {
            handleNormalMode(message, notes)
        }
    }

    private fun handleAddEntryMode(
        message: ChatMessage,
        navigateToCreateMemory: (String) -> Unit
    ): Pair<String, List<String>> {
        // Branches are checked in order against the message text, so a typed message identical to
        // one of these labels acts as that option instead of being added to the entry.
        return when (message.text) {
            getStringForAction(YES_SUBMIT_IT) -> {
                isAddEntryMode = false
                val journalEntry = gratitudeEntry.toString()
                // The passed text includes the newline appended after each message, including the
                // last one.
                navigateToCreateMemory(journalEntry)
                Pair(context.getString(R.string.press_submit_on_next_screen), defaultResponseBubbles)
            }

            getStringForAction(NO_I_WANT_TO_WRITE_MORE) -> {
                // An empty bubble list leaves the user to type. The mode stays on, so the next
                // message is appended to the same entry.
                Pair(context.getString(R.string.alright_continue_writing), emptyList())
            }

            getStringForAction(CANCEL_ENTRY) -> {
                isAddEntryMode = false
                Pair(context.getString(R.string.alright), defaultResponseBubbles)
            }

            else -> {
                // Example: typing "tea", choosing to write more, then typing "sun" leaves the
                // builder holding "tea\nsun\n".
                gratitudeEntry.append(message.text).append("\n")
                Pair(
                    context.getString(R.string.do_you_want_to_submit), listOf(
                        getStringForAction(YES_SUBMIT_IT),
                        getStringForAction(NO_I_WANT_TO_WRITE_MORE)
                    )
                )
            }
        }
    }

    private fun handleNormalMode(
        message: ChatMessage,
        notes: List<MemoryModelRoom>
    ): Pair<String, List<String>> {
        return when (message.text) {
            getStringForAction(I_WANT_TO_ADD_AN_ENTRY), getStringForAction(ADD_ENTRY) -> {
                isAddEntryMode = true
                gratitudeEntry = StringBuilder()
                Pair(context.getString(R.string.great_please_type_your_entry), emptyList())
            }

            getStringForAction(WHATS_IN_THE_MEMORY_JAR), getStringForAction(TELL_ME_A_RANDOM_ENTRY) -> {
                // randomOrNull yields null for an empty list, which selects the empty-jar reply
                // instead of throwing.
                val randomNote = notes.randomOrNull()
                // The pieces are joined with no separator, so any spacing around the memory text
                // and the date comes only from the string resources.
                val response = if (randomNote != null) {
                    "${context.getString(R.string.heres_your_random_memory_from_memory_jar)}${randomNote.memoryText}${context.getString(R.string.and_the_date_was)}${randomNote.dateTime}."
                } else {
                    context.getString(R.string.your_memory_jar_is_empty)
                }
                Pair(response, defaultResponseBubbles)
            }

            getStringForAction(GIVE_ME_IDEAS), getStringForAction(GIVE_ME_TIPS) -> {
                // random() throws on an empty list, so tips and followUpLines must each hold at
                // least one item.
                val idea = gratitudeContent.tips.random()
                val followUp = gratitudeContent.followUpLines.random()
                val response = "$idea $followUp"
                Pair(response, defaultResponseBubbles)
            }

            getStringForAction(PROMPT_ME) -> {
                // Same rule here: prompts and followUpLines must not be empty.
                val prompt = gratitudeContent.prompts.random()
                val followUp = gratitudeContent.followUpLines.random()
                val response = "$prompt $followUp"
                Pair(response, defaultResponseBubbles)
            }

            else -> {
                // Any unmatched text in normal mode ends up here and, unlike in add-entry mode, is
                // not stored.
                val response =
                    context.getString(R.string.didnt_understand_choose_option)
                Pair(response, defaultResponseBubbles)
            }
        }
    }
}
