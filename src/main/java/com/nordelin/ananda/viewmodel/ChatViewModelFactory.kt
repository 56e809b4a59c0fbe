/*
 * Always builds a ChatViewModel from the held Context; the unchecked cast is right only when
 * modelClass is ChatViewModel.
 */
package com.nordelin.ananda.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChatViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ChatViewModel(context) as T
}
