/*
 * Builds a live list of caller IDs that a user or group target may present. invoke picks a branch
 * by target type, and each branch combines several repository flows, rebuilding the whole list
 * whenever any source emits. The user branch lists the user's own numbers, then a matching group
 * number, then an optional blocked entry. The group branch lists the group's caller ID, its DIDs,
 * a verified phone and an optional blocked entry, in that order.
 */
package co.renmetor.usecase

import co.renmetor.viewmodel.CallerId
import co.renmetor.viewmodel.Target
import com.garbeno.core.data.GroupRepository
import com.garbeno.core.data.VerifiedPhoneRepository
import com.garbeno.core.domain.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class GetAvailableCallerIdsUseCaseImpl(
  private val userRepository: UserRepository,
  groupsRepository: GroupRepository,
  private val verifiedPhoneRepository: VerifiedPhoneRepository
) : GetAvailableCallerIdsUseCase {
  private val groupRepository: GroupRepository = groupsRepository
  /**
   * The when covers both Target.Type values; the USER branch ignores target.key and reads the
   * current user instead.
   */
  override fun invoke(target: Target): Flow<List<CallerId>> =
    when (target.type) {
      Target.Type.USER -> availableCallerIdsForUserTarget()
      Target.Type.GROUP -> availableCallerIdsForGroupTarget(target.key)
    }
  /**
   * combine emits nothing until all four flows have emitted once, and filterNotNull on getOffice
   * means no list appears while the office is null. distinctUntilChanged on the mapped values
   * keeps unchanged projections from triggering a rebuild.
   */
  private fun availableCallerIdsForUserTarget(): Flow<List<CallerId>> = combine(
    userRepository.getCurrentUser().map { user ->
      CallerIdsFlowUser(
        user.callerId,
        user.displayCallerId,
        user.displayName,
        user.isFree
      )
    }.distinctUntilChanged(),
    userRepository.getPhoneNumbers().distinctUntilChanged(),
    userRepository.getOffice().filterNotNull().map { office ->
      CallerIdsFlowOffice(
        office.displayName,
        office.phoneNumbers ?: listOf(),
        office.canUserUseOfficeAndGroupsCallerId,
        office.canBlockCallerId
      )
    }.distinctUntilChanged(),
    userRepository.getGroups().map {
      it.map { group ->
        CallerIdsFlowGroup(
          group.displayName,
          group.didsDetails ?: listOf(),
          group.key
        )
      }
    }.distinctUntilChanged()
  ) { user, phoneNumbers, office, groups ->
    val callerIds = mutableListOf<CallerId>()
    // A non-free user gets every phone number, with the one whose dialString equals user.callerId
    // marked primary. A free user gets a single "default" entry built from displayCallerId.
    if (!user.isFree) {
      callerIds.addAll(
        phoneNumbers.map {
          it.toCallerId(isPrimary = it.dialString == user.callerId, caption = user.displayName)
        }
      )
    } else {
      callerIds.add(
        CallerId.PhoneNumber(
          number = user.displayCallerId,
          type = "default",
          caption = user.displayName,
          isPrimary = true
        )
      )
    }
    if (office.shouldAddOfficeAndGroupCallerIds) {
      // Only the first group holding a number equal to user.callerId contributes, and only that
      // number. If the same number is also among the user's own numbers, two entries end up
      // primary.
      groups.firstOrNull { group -> group.phoneNumbers.any { it.dialString == user.callerId } }
        ?.let { group ->
          group.phoneNumbers.firstOrNull { it.dialString == user.callerId }?.let {
            callerIds.add(
              it.toCallerId(
                isPrimary = true,
                caption = group.displayName.orEmpty()
              )
            )
          }
        }
    }
    if (office.shouldAddBlockedCallerId)
      // The blocked entry is primary only when callerId is exactly BLOCKED_CALLER_ID.
      callerIds.add(CallerId.Blocked(isPrimary = user.callerId == BLOCKED_CALLER_ID))
    callerIds
  }

  /**
   * flatMapLatest switches to the verified phones of the newest user's company and drops the
   * previous subscription.
   */
  private fun availableCallerIdsForGroupTarget(groupKey: String): Flow<List<CallerId>> {
    val verifiedPhonesFlow =
      userRepository.getCurrentUser().flatMapLatest { user ->
        verifiedPhoneRepository.getVerifiedPhones(user.companyId.toString())
      }
    // The group DIDs flow is created but not combined with the others.
    groupRepository.getGroupDids(groupKey).filterNotNull()
    return combine(
      userRepository.getGroup(groupKey).filterNotNull(),
      userRepository.getOffice().filterNotNull().map { it.canBlockCallerId }.distinctUntilChanged(),
      verifiedPhonesFlow
    ) { group, shouldAddBlockedCallerId, verifiedPhones ->
      val callerIds = mutableListOf<CallerId>()
      val didsDetails = group.didsDetails ?: listOf()

      // The group's own caller ID is added first only when it is non-empty and no DID already has
      // that dialString, so it is never listed twice.
      if (
        !group.callerId.isNullOrEmpty() &&
          !group.displayCallerId.isNullOrEmpty() &&
          didsDetails.none { it.dialString == group.callerId }
      ) {
        callerIds.add(group.toCallerId())
      }

      callerIds.addAll(
        didsDetails.map {
          it.toCallerId(
            caption = group.displayName.orEmpty(),
            isPrimary = it.dialString == group.callerId
          )
        }
      )

      // Only the first verified phone whose targetKeys include this group is used. It is added,
      // typed by its id, only when no PhoneNumber entry already shows the same number.
      verifiedPhones
        .firstOrNull { it.targetKeys.contains(group.key) }
        ?.let { verifiedPhone ->
          val matchedPhoneNumbers =
            callerIds.filterIsInstance<CallerId.PhoneNumber>().find {
              it.number == verifiedPhone.displayNumber
            }
          if (matchedPhoneNumbers == null) {
            callerIds.add(
              CallerId.PhoneNumber(
                number = verifiedPhone.displayNumber,
                type = verifiedPhone.id,
                caption = group.displayName.orEmpty()
              )
            )
          }
        }

      if (shouldAddBlockedCallerId) {
        callerIds.add(CallerId.Blocked(isPrimary = group.callerId == BLOCKED_CALLER_ID))
      }
      callerIds
    }
  }
  companion object {
    /**
     * This sentinel is compared with callerId in both branches to mark the blocked entry primary.
     */
    const val BLOCKED_CALLER_ID = "blocked"
  }
}
