package com.garbeno.settings.provider.remote.domain

import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.GroupType
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.settings.R
import com.garbeno.settings.provider.model.CallerId
import com.garbeno.settings.util.MiscellaneousText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetGroupCallerIdsUseCaseImpl(
    private val userRepository: UserRepository,
) : GetGroupCallerIdsUseCase {
    /**
     * A) Unless the user is a non-free Dialpadistan user, the groups the user operates that have
     * an uber phone, except staff groups, are offered.
     * B) When the user has group caller ID enabled, those groups are offered as well, except
     * office groups.
     */

    @Suppress("ktlint:standard:max-line-length")
    override fun invoke(): Flow<List<CallerId>> {
        // Example: a user who is not a Dialpadistan user, has groupCallerIdOnUser set and operates
        // one eligible non-office group gets that group from both filters, so it is added twice
        // before deduplication.
        return combine(userRepository.observeAllGroups(), userRepository.observeUser()) { allGroups, user ->
            mutableListOf<Group>().apply {
                if (!isDialpadistanUser(user)) {
                    addAll(allGroups.filter { it.isStaffExcludedEligible() })
                }

                if (user.groupCallerIdOnUser) {
                    addAll(allGroups.filter { it.isNonOfficeGroupEligible() })
                }
            }.map { it.toGroupCallerId() }
                // The same group can be added by both filters
                .distinctBy {
                    // distinctBy keeps the first occurrence, so entries from the first filter keep
                    // their order.
                    it.key
                }
        }
    }

    private fun isDialpadistanUser(user: User) = !user.isFree && user.isDialpadistan

    private fun Group.isStaffExcludedEligible() = this.hasUberOperatorNumber() && this.type != GroupType.STAFF

    /**
     * Office groups can pass the first filter but never this one.
     */
    private fun Group.isNonOfficeGroupEligible() = this.isStaffExcludedEligible() && this.type != GroupType.OFFICE

    /**
     * A blank uberPhone counts as missing, so offered groups never get an empty
     * number.
     */
    private fun Group.hasUberOperatorNumber() = this.isUserOperatorOfGroup && !this.uberPhone.isNullOrBlank()

    private fun Group.toGroupCallerId(): CallerId {
        return CallerId(
            title = MiscellaneousText(this@toGroupCallerId.displayName),
            description = if (this.displayCallerId == "blocked") {
                MiscellaneousText(resId = R.string.group_caller_id_blocked)
            } else {
                MiscellaneousText(this.displayCallerId)
            },
            key = this.key,
            number = this.uberPhone.orEmpty(),
            imageUrl = this.imageUrl,
        )
    }
}
