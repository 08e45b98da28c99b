/*
 * Exposes the last known carrier phone number as a stream of strings.
 */
package com.garbeno.settings.ui.domain

import kotlinx.coroutines.flow.Flow

interface GetCarrierPhoneNumberUseCase {
    operator fun invoke(): Flow<String>
}
