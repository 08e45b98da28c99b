/*
 * Forwards each voicemail card state to the paging adapter when it is a ConversationPagingAdapter.
 */
package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.presentation.adapter.ConversationPagingAdapter
import co.renmetor.conversation.recordings.VoicemailCardState
import com.garbeno.coreui.R

internal suspend fun observeVoicemailState(fragment: ConversationFragment) {
    fragment.baseConversationViewModel.voicemailState.collect { state ->
        (fragment.pagingAdapter as? ConversationPagingAdapter)?.let { adapter: ConversationPagingAdapter ->
            adapter.setVoicemailState(state)
        }
        // The error toast is shown for every Error emission, even when the adapter cast fails.
        if (state is VoicemailCardState.Error) {
            fragment.toastManager.showViewToast(fragment.binding.root, fragment.getString(R.string.voicemail_error))
        }
    }
}
