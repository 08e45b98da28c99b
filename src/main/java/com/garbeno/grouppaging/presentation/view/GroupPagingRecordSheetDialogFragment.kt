package com.garbeno.grouppaging.presentation.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garbeno.grouppaging.presentation.viewmodel.RecordScreenState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class GroupPagingRecordSheetDialogFragment : BottomSheetDialogFragment() {

    private val viewModel: RecordSheetViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so collection stops when the view is destroyed. Each flow
        // gets its own child coroutine because collect suspends until its flow ends.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel
                    .recordScreenState
                    // True while recording, playing back or streaming
                    .map {
                        when (it) {
                            is RecordScreenState.Recording -> it.isRecording
                            is RecordScreenState.Playback -> it.isPlaying
                            is RecordScreenState.Streaming -> true
                        }
                    }
                    .distinctUntilChanged()
                    .collect { isActive ->
                        updateKeepScreenOn(isActive)
                    }
            }
            launch {
                viewModel
                    .messages
                    .collect { message ->
                        emitMessage(message)
                    }
            }
            launch {
                viewModel
                    .dismissEvents
                    .collect { shouldDismiss ->
                        onDismissRequested(shouldDismiss)
                    }
            }
        }
    }

    private fun updateKeepScreenOn(isActive: Boolean) {
        // The view is null after onDestroyView, so the flag is then not set.
        view?.keepScreenOn = isActive
    }

    /**
     * The message is dropped if the host is not a GroupPagingActivity.
     */
    private fun emitMessage(message: String) {
        (activity as? GroupPagingActivity)?.showToast(message)
    }

    private fun onDismissRequested(shouldDismiss: Boolean) {
        if (shouldDismiss) {
            // Allows dismissal after state is saved instead of throwing.
            dismissAllowingStateLoss()
        }
    }
}
