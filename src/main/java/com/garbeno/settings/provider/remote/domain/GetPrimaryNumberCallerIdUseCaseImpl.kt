/*
 * Builds the caller id for a paid user's primary number from the user and their number list. The
 * result is rebuilt whenever either one changes. Free users and users with no numbers get null.
 */
package com.garbeno.settings.provider.remote.domain

import co.renmetor.core.domain.model.PhoneNumber
import co.renmetor.core.domain.model.User
import co.renmetor.core.domain.repository.UserRepository

import com.garbeno.settings.R
import com.garbeno.settings.provider.model.CallerId
import com.garbeno.settings.util.MiscellaneousText

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetPrimaryNumberCallerIdUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository
) : GetPrimaryNumberCallerIdUseCase {

    override operator fun invoke(): Flow<CallerId?> {
        // combine waits until both flows have emitted once, then reruns this lambda on each new
        // value from either. Every number is mapped, but only the first is kept, and firstOrNull
        // turns an empty list into null.
        return userRepository.getDidDetails().combine(userRepository.get()) { dids: List<PhoneNumber>, user: User ->
            // Free users have no primary number caller id
            if (!user.isFree) mapDidDetails(dids, user).firstOrNull() else null
        }
    }

    /**
     * Each number shows its display string, but its dial string becomes the key. Each result is
     * marked public and tied to the user's key.
     */
    private fun mapDidDetails(dids: List<PhoneNumber>, user: User): List<CallerId> = dids.map { phoneNumber ->
        CallerId(
            primaryText = MiscellaneousText(resId = R.string.your_number),
            secondaryText = MiscellaneousText(text = phoneNumber.displayString),
            downloadableId = user.key,
            key = phoneNumber.dialString,
            isPublic = true
        )
    }
}
