/*
 * Exposes, as a flow of booleans, whether sending a fax is supported.
 */
package com.garbeno.core.domain.usecase

import kotlinx.coroutines.flow.Flow

interface GetSendFaxSupportedUseCase {
    operator fun invoke(): Flow<Boolean>
}
