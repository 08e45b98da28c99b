/*
 * Keeps the loading banner in step with the view model: while loading, it shows the current
 * radio-box state, and otherwise it resets to idle. Each loading value is also logged and starts
 * or stops the progress trace held in fullDataTrace.
 */
package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.analytics.ConversationInitialProgressIndicator
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach

private suspend fun BaseConversationFragment.observeLoadingBanner() {
    // Emits only after both flows have produced a value, and then again on each change to either
    // one.
    combine(
        baseConversationViewModel.radioBoxState(),
        baseConversationViewModel.loadingState()
            .onEach {
                appLog.logInfo(tag = BaseConversationFragment.TAG, message = "Showing loading banner: $it")
                if (it) {
                    traceProvider
                        .createTrace(ConversationInitialProgressIndicator).apply {
                            start()
                            fullDataTrace = this
                            dataLoadTrace = null
                        }
                } else {
                    // Stops the trace started by the last true value, if there is one.
                    fullDataTrace?.stop()
                }
            }
    ) { radioState, loadState -> radioState to loadState }
        .collect { (radioState, loadState) ->
            if (loadState) {
                binding.loadingBanner.bindLoadState(radioState)
            } else {
                binding.loadingBanner.bindState(LoadStateItemState.IDLE)
            }
        }
}
