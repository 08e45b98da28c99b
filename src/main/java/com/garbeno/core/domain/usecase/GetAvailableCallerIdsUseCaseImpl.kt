/*
 * Builds, as a Flow, the list of caller ids that can be chosen for a call target, with the current
 * choice marked as default. getCallerIds sends group and office targets to a path that combines
 * the group, the office's block permission and verified phones. It sends user targets to a path
 * that combines the user, the user's own phone numbers, office settings and groups. Each path
 * narrows its sources with map and distinctUntilChanged, then builds a fresh list inside combine
 * on every emission. combine emits nothing until each source has emitted at least once.
 */
package com.garbeno.core.domain.usecase

import com.garbeno.core.data.GroupRepository
import com.garbeno.core.data.VerifiedPhoneRepository
import com.garbeno.core.domain.model.CallerId
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.Office
import com.garbeno.core.domain.model.Target
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Use case to handle caller ids for a target.
 */
class GetAvailableCallerIdsUseCaseImpl(
    private val userRepository: UserRepository,
    private val groupsRepository: GroupRepository,
    private val verifiedPhoneRepository: VerifiedPhoneRepository,
) : GetAvailableCallerIdsUseCase {

    override fun getCallerIds(target: Target): Flow<List<CallerId>> {
        // The when has no else branch, so Group, Office and User must cover every Target; an
        // office target is handled like a group, keyed by its key.
        return when (target) {
            is Group, is Office -> availableCallerIdsForGroupTarget(target.key)
            is User -> availableCallerIdsForUserTarget()
        }
    }

    private fun availableCallerIdsForGroupTarget(targetKey: String): Flow<List<CallerId>> {
        val verifiedPhotoFlow = verifiedPhoneRepository.observeVerifiedPhones()
        // filterNotNull holds back all output until the group exists, because combine waits for a
        // first value from every source.
        val groupDetails = userRepository.observeGroup(targetKey).filterNotNull().distinctUntilChanged()
        // Mapping down to canBlockCallerId and then applying distinctUntilChanged again means
        // changes to other office fields do not rebuild the list.
        val canBlockCallerIdFlow = userRepository.observeOffice()
            .filterNotNull()
            .distinctUntilChanged()
            .map { it.canBlockCallerId }
            .distinctUntilChanged()

        val groupTargetinfoFlow = groupsRepository.getGroupTargetInfo(targetKey)
            .distinctUntilChanged()

        return combine(
            groupDetails,
            canBlockCallerIdFlow,
            verifiedPhotoFlow,
        ) { group, canBlockCallerId, verifiedPhones ->
            val availableCallerIds: MutableList<CallerId> = mutableListOf()
            // A group without DIDs contributes no numbers here but can still get a verified phone,
            // Blocked or the fallback entry below.
            val didsDetails = group.didsDetails.orEmpty()

            didsDetails.forEach { number -> // add dids to list
                val groupDisplayName = group.displayName.orEmpty()

                // Each DID is marked default when its dial string equals the group's callerId.
                availableCallerIds += number.toCallerId(
                    owner = groupDisplayName,
                    default = number.dialString == group.callerId,
                )
            }

            // Only the first verified phone linked to this group's key is offered, even if several
            // are linked.
            val verifiedPhone = verifiedPhones.firstOrNull { it.targetKeys.contains(group.key) }

            verifiedPhone?.let { // add verified phone to list
                availableCallerIds += CallerId.PhoneNumber(
                    displayNumber = it.displayNumber,
                    number = it.id,
                    owner = group.displayName.orEmpty(),
                    isDefault = it.id == group.callerId,
                )
            }

            if (canBlockCallerId) { // add blocked caller id to list if permitted
                // Blocked is the default only when callerId is exactly the literal "blocked".
                availableCallerIds += CallerId.Blocked(isDefault = group.callerId == "blocked")
            }

            // An entry counts as the current choice if it is Blocked and callerId is "blocked", or
            // if it is a PhoneNumber whose dial string (number) equals group.callerId.
            val selectedCallerId = availableCallerIds.find {
                (it is CallerId.Blocked && group.callerId == "blocked") || (it is CallerId.PhoneNumber && it.number == group.callerId)
            }

            // Fallback so the current choice still appears when no listed source holds it: if
            // callerId "+15550100" is neither a DID nor the verified phone, it is appended as a
            // default PhoneNumber shown with displayCallerId.
            if (selectedCallerId == null) {
                if (group.callerId == "blocked") {  // caller id must be blocked
                    // Added even when canBlockCallerId is false, because the group is already set
                    // to blocked.
                    availableCallerIds.add(CallerId.Blocked(isDefault = true),)
                } else if (!group.callerId.isNullOrBlank() && !group.displayCallerId.isNullOrBlank()) {
                    // Both strings must be non-blank; otherwise nothing is appended and the list
                    // carries no default entry.
                    availableCallerIds.add(
                        CallerId.PhoneNumber(
                            displayNumber = group.displayCallerId,
                            number = group.callerId,
                            owner = group.displayName.orEmpty(),
                            isDefault = true,
                        ),
                    )
                }
            }

            // toList hands out a read-only copy of the list built for this emission.
            return@combine availableCallerIds.toList()
        }
    }

    private fun availableCallerIdsForUserTarget(): Flow<List<CallerId>> {
        val userFlow = userRepository
            .observeUser()
            .map {
                // Keeping only these four fields means distinctUntilChanged ignores changes to any
                // other user field.
                CallerIdsFlowUser(
                    it.callerId,
                    it.displayCallerId,
                    it.displayName,
                    it.isFree,
                )
            }
            .distinctUntilChanged()

        val officeDetailsFlow = userRepository
            .observeOffice()
            .filterNotNull()
            .distinctUntilChanged()
            .map {
                CallerIdsFlowOffice(
                    it.displayName,
                    it.phoneNumbers.orEmpty(),
                    it.canUserUseOfficeAndGroupsCallerId,
                    it.canBlockCallerId,
                )
            }
            .distinctUntilChanged()

        val groupInfoFlow = userRepository
            .observeGroups()
            .map {
                // Each group is reduced to name, DIDs and key, with a null DID list turned into an
                // empty one.
                it.map { group ->
                    CallerIdsFlowGroup(
                        group.displayName,
                        group.didsDetails.orEmpty(),
                        group.key,
                    )
                }
            }
            .distinctUntilChanged()

        // On this path the user's own phone numbers take the place of the verified phones used for
        // groups.
        val verifiedPhotoFlow = userRepository.observeOwnPhoneNumbers().distinctUntilChanged()

        return combine(
            userFlow,
            verifiedPhotoFlow,
            officeDetailsFlow,
            groupInfoFlow,
        ) { user, verifiedPhones, officeDetails, groups ->

            val availableCallerIds: MutableList<CallerId> = mutableListOf()

            // A free user is offered only their own caller id, marked default, and the own phone
            // numbers are skipped.
            if (user.isFree) {
                availableCallerIds += CallerId.PhoneNumber(
                    user.displayCallerId,
                    user.callerId,
                    user.displayName,
                    isDefault = true,
                )
            } else {
                // Each own number is marked default when its dial string equals the user's
                // callerId.
                availableCallerIds += verifiedPhones.map { verifiedPhoneNumber ->
                    verifiedPhoneNumber.toCallerId(
                        owner = user.displayName,
                        default = verifiedPhoneNumber.dialString == user.callerId,
                    )
                }
            }

            // Group numbers are not listed in full; only the number currently selected is added,
            // with isDefault set to true.
            if (officeDetails.shouldAddOfficeAndGroupCallerIds) {
                // the selected number is of a group this user belongs to
                val selectedFromGroup = groups.find {
                    // The first group holding the user's dial string wins; if "+15550100" belongs
                    // to groups A and B, it is added once, owned by A.
                    it.phoneNumbers.any { group -> group.dialString == user.callerId }
                }

                selectedFromGroup?.let {
                    // we found a group that matches the caller that should be selected, we need to find the actual number and add it with selected: true in the list of availableCallerIds
                    val groupNumber = it.phoneNumbers.find { group -> group.dialString == user.callerId }
                    groupNumber?.let { num ->
                        availableCallerIds.add(
                            num.toCallerId(it.displayName.orEmpty(), true),
                        )
                    }
                }
            }

            // Blocked is the default only when the user's callerId is exactly "blocked".
            if (officeDetails.shouldAddBlockedCallerId) {
                // add option to show 'Blocked'
                availableCallerIds += CallerId.Blocked(user.callerId == "blocked")
            }

            return@combine availableCallerIds.toList()
        }
    }
}
