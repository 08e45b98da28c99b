package com.garbeno.settings.provider.remote.domain

import com.garbeno.core.domain.model.PhoneNumber
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.coreui.R
import com.garbeno.settings.provider.model.CallerId
import com.garbeno.settings.util.MiscellaneousText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetDialpadNumbersCallerIdsUseCaseImpl(
    private val userRepository: UserRepository,
) : GetDialpadNumbersCallerIdsUseCase {
    /**
     * Free users get no caller IDs. Otherwise each of the user's numbers becomes a caller ID,
     * and the one whose [PhoneNumber.dialString] equals [User.uberPhone] is flagged.
     */

    @Suppress("ktlint:standard:max-line-length")
    override fun invoke(): Flow<List<CallerId>> {
        // combine emits only after both flows have emitted once, then re-runs on every change of
        // either. A new number list therefore re-checks the free flag too.
        return combine(userRepository.observeOwnPhoneNumbers(), userRepository.observeUser()) { phoneNumbers, user ->
            if (!user.isFree) {
                phoneNumbers.toCallerIds(user)
            } else {
                emptyList()
            }
        }
    }

    private fun List<PhoneNumber>.toCallerIds(user: User): List<CallerId> {
        return this.map {
            // Every entry shares key = user.key, so entries differ only by number. Any number
            // whose dialString equals uberPhone is flagged, and none is flagged when uberPhone
            // matches nothing.
            CallerId(
                title = MiscellaneousText(resId = R.string.dialpad_number),
                description = MiscellaneousText(it.displayString),
                key = user.key,
                number = it.dialString,
                imageUrl = user.imageUrl,
                isPrimary = it.dialString == user.uberPhone,
            )
        }
    }
}
