/*
 * Decides whether the current user may see call insights for a target. It reads the latest user
 * and the target's group from the repository once each. Access is granted by default when access
 * control is off, when no group matches the target, or when the user has no details for that
 * group. Otherwise it is granted by any of three things: transcription feed access in a staff
 * group, all-call-data access, or own-call-data access when the user's key equals the operator
 * key.
 */
package co.renmetor.conversation.usecase

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

import com.garbeno.core.domain.model.GroupDetails
import com.garbeno.core.domain.model.GroupType
import com.garbeno.core.domain.repository.UserRepository

internal class CheckCallAccessUseCaseImpl(
    private val userRepository: UserRepository,
) : CheckCallAccessUseCase {

    override suspend operator fun invoke(targetKey: String, operatorTargetKey: String): Boolean {
        val user = userRepository.observeUser().first()
        // Access is only restricted when the user has access control enabled.
        if (!user.isRecordingAndSummaryAccessControlEnabled) {
            return true
        }

        val group = userRepository.observeGroup(targetKey).firstOrNull() ?: return true
        val groupDetail = user.groupDetails?.get(group.id)

        if (groupDetail == null) {
            return true
        }

        groupDetail as GroupDetails.WithAccessControl
        val hasCallInsights = if (group.type == GroupType.STAFF) {
            groupDetail.feedAccess?.contains("CallTranscription") == true
        } else {
            false
        }

        val canAccessCallInsights = groupDetail.hasAllCallDataAccess || (
            groupDetail.hasOwnCallDataAccess &&
                user.key == operatorTargetKey
            )

        return hasCallInsights || canAccessCallInsights
    }
}
