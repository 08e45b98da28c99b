/*
 * Models each stage of a direct-message meeting invitation as a closed set; Success and
 * ShowConfirmationDialog carry the same meeting URL, with optional context and invite id.
 */
package co.renmetor.conversation.presentation.viewmodel

import android.content.Context

sealed class DmInvitationState {
    object Idle : DmInvitationState()

    object InProgress : DmInvitationState()

    data class Success(
        val context: Context? = null,
        val meetingUrl: String,
        val inviteId: Long? = null,
    ) : DmInvitationState()

    object Failed : DmInvitationState()

    data class ShowConfirmationDialog(
        val context: Context? = null,
        val meetingUrl: String,
        val inviteId: Long? = null,
    ) : DmInvitationState()
}
