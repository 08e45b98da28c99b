/*
 * Streams the user's carrier numbers as a sorted set and lets one number be removed.
 */
package com.garbeno.settings.ui.domain

import kotlinx.coroutines.flow.Flow
import java.util.SortedSet

interface GetHistoricalCarrierNumbersUseCase {
    operator fun invoke(): Flow<SortedSet<CarrierNumber>>

    fun removeCarrierNumber(phoneNumber: String)
}
