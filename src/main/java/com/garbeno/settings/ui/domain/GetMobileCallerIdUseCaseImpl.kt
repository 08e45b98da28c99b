/*
 * Emits a caller id for the user's verified mobile number, formatted for the user's country. It
 * emits again whenever the user or that number changes.
 */
package com.garbeno.settings.ui.domain

import co.renmetor.core.domain.model.User
import co.renmetor.core.domain.repository.UserRepository
import co.renmetor.core.util.format.RawNumberFormatter

import com.garbeno.settings.R
import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.settings.provider.model.CallerId
import com.garbeno.settings.util.MiscellaneousText

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetMobileCallerIdUseCaseImpl @Inject constructor(
    private val rawNumberFormatter: RawNumberFormatter,
    private val userRepository: UserRepository,
    private val settingsProvider: SettingsProvider,
) : GetMobileCallerIdUseCase {

    override operator fun invoke(): Flow<CallerId> {
        // combine starts only after both flows have emitted. After that, a new user or number
        // rebuilds the caller id, so a change of country reformats the number.
        return combine(userRepository.get(), settingsProvider.getVerifiedPhoneNumber()) { user: User, verifiedPhoneNumber: String ->
            val formattedNumber = rawNumberFormatter.formatWithParentheses(verifiedPhoneNumber, user.country)
            // The key is the formatted number, not the raw one. Unlike the primary number caller
            // id, this one sets isIntercepted instead of isPublic.
            CallerId(
                primaryText = MiscellaneousText(resId = R.string.mobile),
                secondaryText = MiscellaneousText(text = formattedNumber),
                downloadableId = user.key,
                key = formattedNumber,
                isIntercepted = true
            )
        }
    }
}
