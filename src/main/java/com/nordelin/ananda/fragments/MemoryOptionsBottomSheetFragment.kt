/*
 * Shows a full-height bottom sheet with edit and delete options for the memory passed under the
 * "memory" argument. Edit opens CreateMemoryActivity with that memory and closes the sheet. Delete
 * first asks for confirmation. It then keeps a non-cancelable loading dialog up while the
 * activity-scoped MemorySubmitViewModel deletes the memory. On success the entry is also removed
 * through NoteViewModel by id, and the sheet closes; either outcome is reported with a toast.
 */
package com.nordelin.ananda.fragments

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.nordelin.ananda.R
import com.nordelin.ananda.activities.CreateMemoryActivity
import com.nordelin.ananda.fragments.create.MemorySubmitViewModel
import com.nordelin.ananda.room.MemoryModelRoom
import com.nordelin.ananda.utils.AppTheme
import com.nordelin.ananda.utils.showToast
import com.nordelin.ananda.viewmodel.NoteViewModel

import kotlinx.coroutines.launch

class MemoryOptionsBottomSheetFragment : BottomSheetDialogFragment() {

    private val memorySubmitViewModel: MemorySubmitViewModel by activityViewModels()
    private val noteViewModel: NoteViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet's container view is only looked up once the dialog is showing, so its behavior
        // is set here and not right after creation.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
            // With collapsing skipped, a hidden sheet goes straight from expanded to hidden.
            behavior.skipCollapsed = true
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing argument leaves this null, and it is handed to the screen as is.
        val memoryData = arguments?.getParcelable<MemoryModelRoom>("memory")

        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    MemoryOptionsScreen(
                        memoryData = memoryData,
                        onEditClick = { memory ->
                            val intent = Intent(context, CreateMemoryActivity::class.java)
                            intent.putExtra("memoryData", memory)
                            startActivity(intent)
                            dismiss()
                        },
                        onDeleteClick = { memory ->
                            showDeleteDialog(memory)
                        },
                        onBack = { dismiss() }
                    )
                }
            }
        }
    }

    /**
     * Deletion starts only from the positive button; cancel just closes this prompt.
     */
    private fun showDeleteDialog(memoryData: MemoryModelRoom) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Delete Memory")
            .setMessage(getString(R.string.are_you_sure_you_want_to_delete_this_memory))
            .setPositiveButton(getString(R.string.delete)) { dialog, _ ->
                performDeleteOperation(memoryData)
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun performDeleteOperation(memoryData: MemoryModelRoom) {
        // Every callback below dismisses this dialog, so it never outlives the request.
        val loadingDialog = showLoadingDialog()
        loadingDialog.show()

        memorySubmitViewModel.deleteNote(
            memory = memoryData,
            onSuccess = {
                lifecycleScope.launch {
                    // Local removal needs a non-null id; with a null id the delete still counts as
                    // a success and the toast is shown.
                    memoryData.id?.let { noteViewModel.deleteNoteById(it) }
                }
                loadingDialog.dismiss()
                if (isAdded) {
                    // The callback can arrive after the fragment is detached, where requireContext
                    // would throw, so the toast is skipped then.
                    requireContext().showToast(getString(R.string.deleted_successfully))
                }
                dismiss()
            },
            onFailure = { error ->
                loadingDialog.dismiss()
                if (isAdded) {
                    // On failure the sheet stays open, so the user can try again.
                    requireContext().showToast(getString(R.string.delete_failed))
                }
            }
        )
    }

    private fun showLoadingDialog(): AlertDialog {
        // A null root is passed because the dialog supplies the container for this view.
        val view = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null)
        return MaterialAlertDialogBuilder(requireContext()).apply {
            setView(view)
            // Back presses and outside touches cannot close the loader while the delete is
            // running.
            setCancelable(false)
        }.create()
    }
}
