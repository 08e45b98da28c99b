/*
 * Decides before dialing whether a call is blocked. It is blocked only when the agent's duty
 * status is LoggedOut and the target key resolves to a call-center group. Both values are the
 * first emission of repository flows, read once per call.
 */
package co.renmetor.usecase

import android.content.Context
import com.garbeno.core.domain.model.AgentDutyStatus
import com.garbeno.core.domain.model.GroupType
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.ShouldCallBePreventedUseCase
import kotlinx.coroutines.flow.first

class ShouldCallBePreventedUseCaseImpl(
    private val userRepository: UserRepository
) : ShouldCallBePreventedUseCase {

    /**
     * Determines whether the call to the targetKey should be prevented for a reason that can be known without
     * connecting the call.
     */
    override suspend fun shouldCallBePrevented(
        context: Context,
        targetKey: String
    ): ShouldCallBePreventedUseCase.Result {
        val isAgentLoggedOut = userRepository.observeAgentDutyStatus().first() == AgentDutyStatus.LoggedOut
        val targetGroup = userRepository.observeGroup(targetKey).first()
        // A null group, meaning no group is found for the key, counts as not a call center, so the
        // call is allowed.
        val isCallCenter = targetGroup?.type == GroupType.CALL_CENTER
        return if (isAgentLoggedOut && isCallCenter) {
            ShouldCallBePreventedUseCase.Result.AgentLoggedOutError
        } else {
            ShouldCallBePreventedUseCase.Result.CanPlaceCall
        }
    }
}
