package com.garbeno.core.domain.usecase

/**
 * Refreshes what the home screen shows (contacts, groups, channels, unread counts); the home view
 * model runs it on pull to refresh. Built by co.renmetor.usecase.RefreshHomeDataUseCaseImpl.
 */
interface RefreshHomeDataUseCase {
    suspend operator fun invoke()
}
