/*
 * Turns each emitted message link dialog into an alert showing its title and message.
 */
package co.renmetor.conversation.presentation.view

import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Message link error collector. */
suspend fun BaseConversationFragment.collectMessageLinkDialogs() = linkProcessingViewModel.messageLinkDialogs.collect {
    // A null listener makes OK only dismiss the alert.
    MaterialAlertDialogBuilder(requireContext())
        .setTitle(it.title)
        .setMessage(it.message)
        .setNegativeButton(android.R.string.ok, null)
        .show()
}
