package com.garbeno.core.domain.usecase

/**
 * Marks every event of a target (the contact center's group) as read; true when it was done.
 */
interface MarkAllEventsAsReadUseCase {
    suspend operator fun invoke(targetKey: String): Boolean
}
