package com.garbeno.core.domain.usecase

/**
 * Marks every event of a target (the contact center's group) as read; true when it was done.
 * Written from its caller: no file of the tree declared it.
 */
interface MarkAllEventsAsReadUseCase {
    suspend operator fun invoke(targetKey: String): Boolean
}
