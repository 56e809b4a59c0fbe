/*
 * Holds the chat and note view models in one shared object; reading either before assignment
 * throws.
 */
package com.nordelin.ananda.utils

import com.nordelin.ananda.viewmodel.ChatViewModel
import com.nordelin.ananda.viewmodel.NoteViewModel

object ViewModelHolderCompose {
    lateinit var chatViewModel:ChatViewModel
    lateinit var noteViewModel: NoteViewModel
}
