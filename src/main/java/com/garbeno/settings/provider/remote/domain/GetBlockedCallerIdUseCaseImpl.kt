/*
 * Turns each office emission into the "blocked" caller ID entry when that office allows blocking
 * caller ID, and into null otherwise, so observers see the entry appear or vanish as the office
 * changes.
 */
package com.garbeno.settings.provider.remote.domain

import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.settings.R
import com.garbeno.settings.provider.model.CallerId
import com.garbeno.settings.util.MiscellaneousText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

class GetBlockedCallerIdUseCaseImpl(
    private val userRepository: UserRepository,
) : GetBlockedCallerIdUseCase {
    override fun invoke(): Flow<CallerId?> =
        userRepository.observeOffice().mapLatest { office ->
            if (office?.canBlockCallerId == true) {
                CallerId(
                    title = MiscellaneousText(resId = R.string.caller_id_blocked_name),
                    description = MiscellaneousText(resId = R.string.caller_id_blocked_text),
                    key = "blocked",
                    number = "blocked",
                    imageUrl = null,
                    true,
                )
            } else {
                // A null office also ends up here, because null == true is false.
                null
            }
        }
}
