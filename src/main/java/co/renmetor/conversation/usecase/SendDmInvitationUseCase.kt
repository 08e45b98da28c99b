package co.renmetor.conversation.usecase

import android.content.Context
import co.renmetor.conversation.presentation.viewmodel.DmInvitationState
import kotlinx.coroutines.flow.StateFlow

/**
 * Sends a direct-message invitation to a contact who is not on the app yet, and reports its
 * progress.
 */
interface SendDmInvitationUseCase {

    val state: StateFlow<DmInvitationState>

    fun sendInvitation(
        contactDisplayName: String,
        contactPhoneNumber: String?,
        context: Context,
        targetKey: String,
    )
}
