/*
 * Declares the contract: invoking it yields a flow of caller ID lists for dialpad numbers.
 */
package com.garbeno.settings.provider.remote.domain

import com.garbeno.settings.provider.model.CallerId
import kotlinx.coroutines.flow.Flow

/**
 * Provides dialpad numbers caller ids.
 */
interface GetDialpadNumbersCallerIdsUseCase {
    operator fun invoke(): Flow<List<CallerId>>
}
