/*
 * Streams caller ID options by combining the user, all groups and own phone numbers from
 * UserRepository; a new emission from any of the three rebuilds the list. Personal numbers come
 * first, one per number, and only for users whose isFree is false. Each has isPrimary set where
 * its dial string equals the user's uberPhone. Group options follow, each marked non-primary.
 */
package co.renmetor.conversation.share.domain.usecase

import co.renmetor.conversation.share.domain.model.SendAsContact.CallerIdContact
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.GroupType
import com.garbeno.core.domain.model.PhoneNumber
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.coreui.R
import com.garbeno.settings.util.MiscellaneousText
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class GetCallerIdOptionsForMessagingUseCaseImpl(
    private val userRepository: UserRepository
) : GetCallerIdOptionsForMessagingUseCase {
    private fun buildCallerIdOptions(
        user: User,
        operatorGroups: List<Group>,
        dids: List<PhoneNumber>
    ): ImmutableList<CallerIdContact> {
        val personalOptions: List<CallerIdContact> = buildList {
            addAll(getPersonalCallerIdOptions(user, dids, user.isFree.not()))
            addAll(getGroupCallerIdOptions(operatorGroups, user.isFree))
        }
        return personalOptions.toImmutableList()
    }

    private fun getGroupCallerIdOptions(
        operatorGroups: List<Group>,
        allowStaffGroupType: Boolean
    ): List<CallerIdContact> {
        // Removes a group only when allowStaffGroupType is false and its type is STAFF; since
        // callers pass user.isFree, free users keep STAFF groups and other users lose them.
        return operatorGroups.filter {
            (allowStaffGroupType.not() && it.type == GroupType.STAFF && it.type != GroupType.CALL_CENTER).not()
        }.map {
            CallerIdContact(
                title = MiscellaneousText(it.displayName),
                description = MiscellaneousText(it.displayCallerId.orEmpty()),
                imageUrl = it.imageUrl.orEmpty(),
                key = it.key,
                number = it.uberPhone.orEmpty(),
                isPrimary = false
            )
        }
    }

    private fun getPersonalCallerIdOptions(
        user: User,
        dids: List<PhoneNumber>,
        includeAllPersonalNumbers: Boolean
    ): List<CallerIdContact> {
        // Every personal option shares this one resource title and is told apart by the number
        // shown in its description.
        val dialPadPhone = MiscellaneousText(null, R.string.F2)
        return if (includeAllPersonalNumbers) {
            dids.map {
                CallerIdContact(
                    title = dialPadPhone, description = MiscellaneousText(it.displayString),
                    imageUrl = user.imageUrl,
                    key = user.key,
                    number = it.dialString,
                    isPrimary = it.dialString == user.uberPhone,
                )
            }
        } else emptyList()
    }

    /**
     * combine waits until all three flows have emitted before producing the first list.
     */
    override operator fun invoke(): Flow<ImmutableList<CallerIdContact>> {
        return combine(
            userRepository.observeUser(),
            userRepository.observeAllGroups(),
            userRepository.observeOwnPhoneNumbers(),
            ::buildCallerIdOptions
        )
    }
}
