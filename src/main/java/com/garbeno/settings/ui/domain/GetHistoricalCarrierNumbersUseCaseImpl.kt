/*
 * Merges the last known number, caller-ID numbers and user devices that have a phone number into
 * one descending set of CarrierNumber entries, recomputed whenever any source emits. Device data
 * is cached in a mutable field on its first non-empty emission, and removeCarrierNumber edits that
 * cache.
 */
package com.garbeno.settings.ui.domain

import com.garbeno.core.data.network.model.UserDevice
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.settings.provider.remote.RemoteSettingsProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import java.util.SortedSet

/**
 * Fetches the current and all historical phone numbers for the user.
 */
class GetHistoricalCarrierNumbersUseCaseImpl(
    private val remoteSettingsProvider: RemoteSettingsProvider,
    private val userRepository: UserRepository,
) : GetHistoricalCarrierNumbersUseCase {

    /**
     * Null until the first non-empty device list arrives; after that it is never replaced, only
     * edited in place.
     */
    private var devices: MutableList<UserDevice>? = null

    override operator fun invoke(): Flow<SortedSet<CarrierNumber>> {
        // The empty start value lets combine emit before the device source does, because combine
        // waits for every source.
        return combine(
            remoteSettingsProvider.getLastKnownNumber(),
            userRepository.observeCallerIdNumbers(),
            userRepository.observeUserDevices().map { list -> list.filterNot { it.phone_number.isNullOrEmpty() } }
                .onStart { emit(emptyList()) },
        ) { currentNumber, historicNumbers, userDevices ->
            // Only the first non-empty device list is kept, limited to phone and tablet devices
            if (devices == null && userDevices.isNotEmpty()) {
                // If no device has one of these types, the field becomes an empty list and later
                // device lists are ignored.
                devices = userDevices.filter {
                    it.type == "android" || it.type == "iphone" ||
                        it.type == "ipad"
                }.toMutableList()
            }

            buildSet {
                if (currentNumber.isNotEmpty()) {
                    add(currentNumber)
                }
                addAll(historicNumbers.map { it.dialString })
                devices?.mapNotNull { it.phone_number }?.let { addAll(it) }
            }.also {
                // The current number's device loses its name here, so the selected entry gets no
                // displayName below.
                refreshDeviceByNumber(currentNumber)
            }.map { number ->
                val isSelected = number == currentNumber
                // Example: current 555, caller ID 777 and device 888 sort by string as 888, 777,
                // 555, with only 555 selected.
                CarrierNumber(
                    number = number,
                    isSelected = isSelected,
                    isRemovable = !isSelected && devices.orEmpty().none { it.phone_number == number && it.display_name != null },
                    displayName = devices?.find { it.phone_number == number }?.sanitizedDisplayName,
                )
            }.toSortedSet(compareByDescending { it.number })
        }
    }

    /**
     * This only edits the cache and emits nothing, so the change shows at the next emission of any
     * source.
     */
    override fun removeCarrierNumber(phoneNumber: String) {
        devices?.removeIf { device ->
            device.phone_number == phoneNumber
        }
    }

    private fun refreshDeviceByNumber(phoneNumber: String) {
        val devices = devices ?: return
        val index = devices.indexOfFirst { it.phone_number == phoneNumber }
        if (index >= 0) {
            val oldDevice = devices.removeAt(index)
            devices.add(index, oldDevice.copy(display_name = null))
        }
    }
}

/**
 * The device's name for display: trimmed, null when blank.
 */
private val UserDevice.sanitizedDisplayName: String?
    get() = display_name?.trim()?.takeIf { it.isNotEmpty() }
