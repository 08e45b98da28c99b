/*
 * Declares a single-method use case that streams the device's mobile caller ID.
 */
package com.garbeno.settings.provider.local.domain

import kotlinx.coroutines.flow.Flow
import com.garbeno.settings.provider.model.CallerId

fun interface GetMobileCallerIdUseCase {
    operator fun invoke(): Flow<CallerId>
}
