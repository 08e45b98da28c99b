/*
 * Emits the caller id for a paid user's primary phone number, or null.
 */
package com.garbeno.settings.provider.remote.domain

import com.garbeno.settings.provider.model.CallerId

import kotlinx.coroutines.flow.Flow

interface GetPrimaryNumberCallerIdUseCase {
    operator fun invoke(): Flow<CallerId?>
}
