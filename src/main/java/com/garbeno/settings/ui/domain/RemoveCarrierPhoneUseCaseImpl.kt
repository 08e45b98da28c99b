package com.garbeno.settings.ui.domain

import kotlinx.coroutines.flow.firstOrNull
import com.garbeno.core.data.network.api.UserDeviceApi
import com.garbeno.core.data.store.dao.UserDao
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.DeviceIdProvider

/**
 * @see[RemoveCarrierPhoneUseCase]
 */
internal class RemoveCarrierPhoneUseCaseImpl(
    private val userRepository: UserRepository,
    private val userDeviceApi: UserDeviceApi,
    private val userDao: UserDao,
    private val deviceIdProvider: DeviceIdProvider
) : RemoveCarrierPhoneUseCase {
    override suspend fun invoke(phoneNumber: String) {
        // Invalid numbers return before any lookup, so nothing is deleted for them.
        if (!userRepository.isPhoneNumberValid(phoneNumber)) {
            return
        }
        // First device configuration that forwards to this number, if any
        val existingPhoneNumber = userRepository.observeDeviceConfiguration()
            .firstOrNull { it?.forwardingNumber == phoneNumber }
        // A number that no configuration forwards to is left in the local store.
        if (existingPhoneNumber != null) {
            // The number is a configured forwarding number, so delete it locally
            userDao.deletePhoneNumber(phoneNumber)
        }
    }
}
