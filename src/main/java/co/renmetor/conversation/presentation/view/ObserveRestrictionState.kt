/*
 * Reacts to each message restriction state. A restricted message is sent only after the user
 * confirms in a dialog, an unrestricted one is sent at once, and Idle does nothing.
 */
package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.R
import co.renmetor.conversation.usecase.MessageRestrictionState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.collect

internal suspend fun BaseConversationFragment.observeRestrictionState() {
    baseConversationViewModel.messageRestriction.collect { state ->
        when (state) {
            is MessageRestrictionState.Restricted -> {
                MaterialAlertDialogBuilder(requireContext()).apply {
                    setTitle(R.string.message_restricted_title)

                    setMessage(R.string.message_restricted_body)

                    setPositiveButton(R.string.message_restricted_send) { dialog, _ ->
                        dialog.dismiss()
                        // Sends the same text that the restriction was raised for, after the
                        // dialog is closed.
                        sendMessageFor(state.text)
                    }

                    // A null listener makes Cancel only dismiss the dialog, so nothing is sent.
                    setNegativeButton(R.string.cancel, null)
                }.show()
            }
            is MessageRestrictionState.NotRestricted -> sendMessageFor(state.text)
            MessageRestrictionState.Idle -> Unit
        }
    }
}
