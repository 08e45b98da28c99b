/*
 * Suspending, function-style contract for changing on-duty status.
 */
package com.garbeno.navigation.domain.usecase

interface SetOnDutyUseCase {
    /**
     * Callers may omit reason, which then defaults to null.
     */
    suspend operator fun invoke(isOnDuty: Boolean, reason: String? = null)
}
