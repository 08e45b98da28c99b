/*
 * Contract for a never-null flow of the caller id for the user's verified mobile number.
 */
package com.garbeno.settings.ui.domain

import com.garbeno.settings.provider.model.CallerId

import kotlinx.coroutines.flow.Flow

interface GetMobileCallerIdUseCase {
    operator fun invoke(): Flow<CallerId>
}
