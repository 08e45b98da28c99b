/*
 * Joins or leaves a thread for a department ID via the thread member use case, sending a localized
 * error string to the UI event channel when the call reports failure.
 */
package co.renmetor.conversation.presentation.viewmodel

import co.renmetor.conversation.R
import com.garbeno.core.domain.model.ThreadFollowAction

internal suspend fun applyThreadFollowAction(
    followAction: ThreadFollowAction,
    viewModel: BaseConversationViewModel,
    departmentId: String
) {

    val threadMemberUseCase = viewModel.threadMemberUseCase

    // Any action other than Follow is handled as a leave.
    if (followAction == ThreadFollowAction.Follow) {
        if (!threadMemberUseCase.joinThread(departmentId))
            viewModel.uiEventChannel.send(viewModel.resources.getString(R.string.follow_thread_error))
    } else {
        if (!threadMemberUseCase.leaveThread(departmentId))
            viewModel.uiEventChannel.send(viewModel.resources.getString(R.string.unfollow_thread_error))
    }

}
