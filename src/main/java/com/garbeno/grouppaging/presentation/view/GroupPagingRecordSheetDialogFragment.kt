/*
 * Shows a Compose record screen for one paging group inside a dialog, backed by a view model built
 * with the group id from the fragment arguments. Dagger fills the factories and theme provider in
 * onAttach, before the view model is first read. onCreateView turns the view model's flows into
 * Compose state and passes user actions straight to view-model methods. onViewCreated colors the
 * system bars and then, while the view is at least STARTED, keeps the screen on during active
 * states, shows event messages as toasts and dismisses when asked.
 */
package com.garbeno.grouppaging.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garbeno.common.getColorFromAttr
import com.garbeno.coreui.R
import com.garbeno.coreui.util.applySystemBarColors
import com.garbeno.grouppaging.presentation.view.composable.record.GroupPagingRecordScreen
import com.garbeno.grouppaging.presentation.viewmodel.GroupPagingRecordViewModel
import com.garbeno.grouppaging.presentation.viewmodel.GroupPagingViewModel
import com.garbeno.grouppaging.presentation.viewmodel.RecordScreenState
import com.garbeno.theme.ThemeProvider
import dialtone.theme.DialtoneTheme
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Dialog hosting the group paging record screen for a single paging group.
 */
internal class GroupPagingRecordSheetDialogFragment : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: GroupPagingRecordViewModel.Factory

    @Inject
    lateinit var pagingViewModelFactory: GroupPagingViewModel.Factory

    @Inject
    lateinit var themeProvider: ThemeProvider

    /**
     * The id is read under "paging_group_id", the same key newInstance writes. requireNotNull
     * throws if the fragment has no arguments at all, but getInt yields 0 when the bundle exists
     * without that key.
     */
    private val viewModel: GroupPagingRecordViewModel by viewModels(
        extrasProducer = {
            GroupPagingRecordViewModel.Factory.withPagingGroupId(
                defaultViewModelCreationExtras,
                requireNotNull(arguments) { "Paging Group ID is required." }.getInt("paging_group_id"),
            )
        },
        factoryProducer = { viewModelFactory },
    )

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and before viewModel is first read, because
        // factoryProducer returns the lateinit viewModelFactory, which throws if read before it is
        // set.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return content {
            // The theme flow uses plain collectAsState, so it is collected whatever the lifecycle
            // state. The view-model flows stop collecting below STARTED. remember keeps each flow
            // instance the same across recompositions.
            val themeVariant by remember { themeProvider.getSystemThemeFlow() }.collectAsState()
            val isLoading by remember { viewModel.loading }.collectAsStateWithLifecycle()
            val groupName by remember { viewModel.groupName }.collectAsStateWithLifecycle()
            val screenState by remember { viewModel.uiState }.collectAsStateWithLifecycle()
            val isBusy by remember { viewModel.busy }.collectAsStateWithLifecycle()
            DialtoneTheme(themeVariant) {
                GroupPagingRecordScreen(
                    isVisible = isBusy,
                    groupName = groupName,
                    state = screenState,
                    onToggleRecordingClick = viewModel::toggleRecording,
                    onTogglePlaybackClick = viewModel::togglePlayback,
                    onPlaybackSeek = viewModel::seekPlayback,
                    onDeleteRecordingClick = viewModel::deleteRecording,
                    onNewRecordingClick = viewModel::deleteAndStartNewRecording,
                    onStartStreamingClick = viewModel::startStreaming,
                    onStopStreamingClick = viewModel::stopStreaming,
                    getCurrentPositionMs = viewModel::getCurrentPositionMs,
                    onCloseClick = viewModel::close,
                    onSheetHidden = viewModel::onSheetHidden,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both colors come from the same attribute, resolved against the activity theme rather
        // than the dialog's own theme.
        dialog?.window?.applySystemBarColors(
            requireActivity().theme.getColorFromAttr(R.attr.systemBarColor),
            requireActivity().theme.getColorFromAttr(R.attr.systemBarColor),
        )
        viewLifecycleOwner.lifecycleScope.launch {
            // Each child launch runs its own collector; all three are cancelled when the view
            // falls below STARTED and restarted when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Keeps the screen awake on the dialog's window while the flag is set.
                    viewModel
                        .uiState
                        // True while recording, playing back or streaming
                        .map {
                            // For example, Recording with isRecording false maps to false, while
                            // Streaming always maps to true. The when has no else branch, so it
                            // must cover every RecordScreenState case. distinctUntilChanged means
                            // a run of true values adds the flag only once.
                            when (it) {
                                is RecordScreenState.Recording -> it.isRecording
                                is RecordScreenState.Playback -> it.isPlaying
                                is RecordScreenState.Streaming -> true
                            }
                        }
                        .distinctUntilChanged()
                        .collect { keepOn ->
                        if (keepOn) {
                            // The flag goes on the dialog's window, not the activity's, so it
                            // applies only while this dialog is showing.
                            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        } else {
                            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        }
                    }
                }
                launch {
                    viewModel
                        .events
                        .collect { message ->
                            emitMessage(message)
                        }
                }
                launch {
                    // A false value is passed on but has no effect; only true dismisses the
                    // dialog.
                    viewModel
                        .sheetHidden
                        .collect { shouldDismiss ->
                            onDismissRequested(shouldDismiss)
                        }
                }
            }
        }
    }

    /**
     * The safe cast returns null when the host is another activity, and the message is then
     * dropped without error.
     */
    private fun emitMessage(message: String) {
        (activity as? GroupPagingActivity)?.showToast(message)
    }

    private fun onDismissRequested(shouldDismiss: Boolean) {
        if (shouldDismiss) {
            // dismissAllowingStateLoss still works after the host has saved its state, where
            // dismiss would throw.
            dismissAllowingStateLoss()
        }
    }

    override fun onStop() {
        super.onStop()
        // The view model is told after the fragment's own stop handling has run.
        viewModel.onLifecycleStop()
    }

    companion object {
        private val TAG = GroupPagingRecordSheetDialogFragment::class.java.simpleName

        /**
         * Only the group id is stored, so a fragment built without this method fails the
         * requireNotNull check when the view model is created.
         */
        fun newInstance(pagingGroupId: Int): GroupPagingRecordSheetDialogFragment {
            val dialog = GroupPagingRecordSheetDialogFragment()
            val arguments = Bundle().apply { putInt("paging_group_id", pagingGroupId) }
            dialog.arguments = arguments
            return dialog
        }

        fun getTag(): String = TAG
    }
}
