/*
 * Builds the mobile caller ID from the current user and the stored device phone number, emitting a
 * new value whenever either source changes. The user's country drives the number's display
 * formatting, while the user also supplies the key and image URL, and the result is always marked
 * as mobile.
 */
package com.garbeno.settings.provider.local.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.format.RawNumberFormatter
import com.garbeno.settings.R
import com.garbeno.settings.datastore.SettingsDataStore
import com.garbeno.settings.provider.model.CallerId
import com.garbeno.settings.util.MiscellaneousText

class GetMobileCallerIdUseCaseImpl(
    private val rawNumberFormatter: RawNumberFormatter,
    private val userRepository: UserRepository,
    private val settingsDataStore: SettingsDataStore
) : GetMobileCallerIdUseCase {

    override fun invoke(): Flow<CallerId> {
        // combine emits nothing until both the user flow and the phone number flow have produced
        // at least one value; after that, each new user or number recomputes the formatted text.
        return combine(
            userRepository.observeUser(),
            settingsDataStore.observeDevicePhoneNumber()
        ) { user, phoneNumber ->
            val displayNumber = rawNumberFormatter.formatForRegion(
                input = phoneNumber,
                region = user.country
            )
            // The region-formatted number feeds the button text and the stored raw number feeds the
            // number field, while the label comes from a string resource.
            CallerId(
                title = MiscellaneousText(resId = R.string.mobile_caller_id_label),
                description = MiscellaneousText(text = displayNumber),
                key = user.key,
                number = phoneNumber,
                imageUrl = user.imageUrl,
                isMobile = true,
            )
        }
    }
}
