package com.garbeno.settings.provider.remote.domain

import com.garbeno.core.domain.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class IsSmsForwardingEnabledUseCaseImpl(
    private val userRepository: UserRepository,
) : IsSmsForwardingEnabledUseCase {
    override fun invoke(): Flow<Boolean> =
        combine(
            userRepository.observeDeviceConfiguration(), // Used for checking the fwd number
            userRepository.observeCallerIdNumbers(),
        ) { deviceConfiguration, phoneNumbers ->

            // Find the phone number that matches the fwd number; its messagesNotification flag
            // tells whether SMS forwarding is enabled.
            phoneNumbers
                .find { phoneNumber -> phoneNumber.dialString == deviceConfiguration?.forwardingNumber }
                ?.messagesNotification ?: false
        }
}
