package com.garbeno.settings.ui.domain

import com.garbeno.settings.provider.remote.RemoteSettingsProvider
import kotlinx.coroutines.flow.Flow

/**
 * A class that represents a use case for getting the last known phone number.
 */
class GetCarrierPhoneNumberUseCaseImpl(
    private val remoteSettingsProvider: RemoteSettingsProvider,
) : GetCarrierPhoneNumberUseCase {
    override operator fun invoke(): Flow<String> {
        // Passes the provider's flow through unchanged, so its emissions and errors reach callers
        // directly.
        return remoteSettingsProvider.getLastKnownNumber()
    }
}
