/*
 * Runs a direct-message invitation as one job in the external scope and reports it through a
 * single state flow. The state becomes InProgress, then moves to a confirmation-dialog or success
 * state as soon as the user's call URL is known. This happens before a feed item for the meeting
 * is created for the contact. Without that URL, the link comes from the new feed item's media
 * instead.
 */
package co.renmetor.conversation.usecase

import android.content.Context
import co.renmetor.conversation.datastore.ConversationsDataStore
import co.renmetor.conversation.notifications.ShowDmFailedInvitationNotificationAction
import co.renmetor.conversation.presentation.viewmodel.DmInvitationState
import co.renmetor.conversation.presentation.viewmodel.DmInvitationState.Failed
import co.renmetor.conversation.presentation.viewmodel.DmInvitationState.Idle
import co.renmetor.conversation.presentation.viewmodel.DmInvitationState.InProgress
import co.renmetor.conversation.presentation.viewmodel.DmInvitationState.ShowConfirmationDialog
import co.renmetor.conversation.presentation.viewmodel.DmInvitationState.Success
import co.renmetor.notifications.models.NotificationsActions
import com.garbeno.common.Utils
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.domain.repository.MeetingsRepository
import com.garbeno.core.domain.repository.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SendDmInvitationUseCaseImpl(
    private val dataStore: ConversationsDataStore,
    private val externalScope: CoroutineScope,
    private val feedItemRepo: FeedItemRepository,
    private val meetingsRepo: MeetingsRepository,
    private val systemNotificationActions: NotificationsActions,
    userRepo: UserRepository,
) : SendDmInvitationUseCase {

    /**
     * Cold flow of the signed-in user; the job reads only its first value, so a null user means no
     * immediate call.
     */
    val currentUser = userRepo.observeUser()

    private val mutableState = MutableStateFlow<DmInvitationState>(Idle)

    override val state: StateFlow<DmInvitationState> = mutableState.asStateFlow()

    override fun sendInvitation(
        contactDisplayName: String,
        contactPhoneNumber: String?,
        context: Context,
        targetKey: String,
    ) {
        // Drops a second send while one is running; only InProgress blocks the next send.
        if (mutableState.value is InProgress) return
        mutableState.value = InProgress
        // The work runs in externalScope rather than the caller's scope, so it continues after
        // sendInvitation returns.
        externalScope.launch {
            var uberconferenceLaunched = false
            // A missing stored preference counts as true, so the confirmation dialog is shown by
            // default.
            val isTransitionDialogVisible =
                dataStore.needToShowDmTransitionDialog.first() ?: true
            val currentMeeting = meetingsRepo.getCurrentMeeting()
            val meetingStartAt = currentMeeting?.invite_id
            val meetingId = currentMeeting?.meeting_id
            val uberconferenceUrl = currentUser.first()?.uberconferenceUrl
            // try to launch uberconference call immediately
            if (uberconferenceUrl != null) {
                // Prefers the meeting's dest_room_url, then its url, and falls back to the user's
                // own call URL.
                val uberconferenceCallLink = currentMeeting?.dest_room_url
                    ?: currentMeeting?.url
                    ?: uberconferenceUrl
                mutableState.value = if (isTransitionDialogVisible) {
                    ShowConfirmationDialog(
                        context, uberconferenceCallLink, meetingStartAt
                    )
                } else {
                    Success(
                        context, uberconferenceCallLink, meetingStartAt
                    )
                }
                uberconferenceLaunched = true
            }
            // continue the regular invitation process
            if (currentMeeting == null || meetingStartAt == null || meetingId == null) {
                mutableState.value = Failed
                return@launch
            }
            val newMeetingObject =
                currentMeeting.copy(chat_name = contactPhoneNumber ?: targetKey, target_key = targetKey)
            val feedItem = feedItemRepo.createMeetingFeedItem(
                meeting = newMeetingObject
            )
            // A null feed item is reported as a failure whether or not a call was already
            // published.
            if (feedItem == null) {
                showInvitationFailure(contactDisplayName, targetKey)
            } else if (!uberconferenceLaunched) {
                // Only the first media entry of type uberconference is used; its dest_room_url
                // wins over its url.
                val richMedia = feedItem.richMedia.firstOrNull { it.type == "uberconference" }
                val link = richMedia?.let { it.destRoomUrl ?: it.url }
                if (link == null) {
                    showInvitationFailure(contactDisplayName, targetKey)
                } else if (isTransitionDialogVisible) {
                    mutableState.value = ShowConfirmationDialog(context, link, meetingStartAt)
                } else {
                    mutableState.value = Success(context, link, meetingStartAt)
                }
            }
            // Paths that published their state before the feed item request, or are still in
            // progress, end in Idle; a failure stays.
            val state = mutableState.value
            // Example: with a call URL and a created feed item, the dialog state set earlier
            // becomes Idle here. A failure sent as a background notification leaves InProgress,
            // which also becomes Idle.
            if (state !is Failed && (uberconferenceLaunched || state is InProgress)) {
                mutableState.value = Idle
            }
        }
    }

    /**
     * In the background the state is left unchanged and the user gets a system notification
     * instead; only in the foreground does the state become Failed.
     */
    private fun showInvitationFailure(contactDisplayName: String, targetKey: String) {
        if (!Utils.isAppInForeground()) {
            systemNotificationActions.perform(
                ShowDmFailedInvitationNotificationAction(
                    contactDisplayName, targetKey
                )
            )
        } else {
            mutableState.value = Failed
        }
    }

    companion object
}
