package com.garbeno.realtimeai.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.garbeno.core.domain.usecase.ShouldCallBePreventedUseCase
import com.garbeno.realtimeai.R
import com.garbeno.realtimeai.data.RealtimeAiConnectionManager
import com.garbeno.realtimeai.data.store.TranscriptPageFetchState
import com.garbeno.realtimeai.presentation.view.composable.RealtimeTranscriptScreen
import com.garbeno.realtimeai.presentation.viewmodel.Transcription
import dialtone.theme.DialtoneTheme
import dialtone.theme.ThemeVariant
import kotlinx.collections.immutable.ImmutableList

/**
 * The realtime transcript sheet: RealtimeTranscriptScreen
 * on the system's theme, with the lines the view model gives (it asks for the next page as the list nears its top, and
 * its retry restarts a lost connection); the sheet's hiding dismisses the fragment. Its action is the supervisor's
 * "Listen in" ([listenIn]). The screen has no line for [subtitle] (the fragment's words on the AI's presence), nor a use
 * for [aiParticipantPresent] and [isLoaded].
 */
@Composable
fun RealtimeTranscriptSheetContent(
    systemTheme: State<ThemeVariant>,
    subtitle: String,
    fragment: RealtimeTranscriptSheetDialogFragment,
    aiParticipantPresent: State<Boolean>,
    isLoaded: MutableState<Boolean>,
    transcriptions: State<ImmutableList<Transcription>>,
    pageFetchState: State<TranscriptPageFetchState>,
    connectionState: State<RealtimeAiConnectionManager.State>,
) {
    DialtoneTheme(systemTheme.value) {
        RealtimeTranscriptScreen(
            transcript = transcriptions.value,
            pageFetchState = pageFetchState.value,
            connectionState = connectionState.value,
            actionButtonText = stringResource(R.string.transcript_listen_in),
            actionButtonClick = { listenIn(fragment) },
            fetchNextPage = fragment.viewModel::fetchNextPage,
            onSheetHidden = fragment::dismissAllowingStateLoss,
            onTranscriptionConnectionErrorRetry = fragment.viewModel::restart,
        )
    }
}

/**
 * The sheet's "Listen in" (RealtimeAiAnalytics.trackListenInClick): the supervisor joins the call to listen, as a call
 * center's live call opens it (the call's screen with its monitoring started), unless she may place no call from the
 * call center (logged out as its agent: the code's message), in which case the sheet stays. True when she listens in.
 */
private suspend fun listenIn(fragment: RealtimeTranscriptSheetDialogFragment): Boolean {
    fragment.analytics.trackListenInClick()
    val activity = fragment.activity ?: return false
    val result = fragment.shouldCallBePreventedUseCase.shouldCallBePrevented(activity, fragment.viewModel.groupKey)
    if (result == ShouldCallBePreventedUseCase.Result.AgentLoggedOutError) {
        fragment.toastManager.showActivityToast(activity, activity.getString(com.garbeno.coreui.R.string.coreui_dialog_logged_out_agent_call_message))
        return false
    }
    fragment.callingRouter.routeToActiveCall(from = activity, callId = fragment.viewModel.callId, callCenterStartMonitor = true)
    return true
}
