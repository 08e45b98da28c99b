package com.garbeno.core.domain.usecase

/**
 * Fetches the user's favorite contacts and stores them as the favorites of [targetKey] (the home
 * screen's favorites section). Built by RefreshFavoritesContactsUseCaseImpl.
 */
interface RefreshFavoritesContactsUseCase {
    suspend operator fun invoke(targetKey: String)
}
