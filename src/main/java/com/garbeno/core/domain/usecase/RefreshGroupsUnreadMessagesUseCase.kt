package com.garbeno.core.domain.usecase

/**
 * Fetches the unread message count of each of the user's groups and stores it on the group, for
 * the home screen's group rows. Built by RefreshGroupsUnreadMessagesUseCaseImpl.
 */
interface RefreshGroupsUnreadMessagesUseCase {
    suspend operator fun invoke()
}
