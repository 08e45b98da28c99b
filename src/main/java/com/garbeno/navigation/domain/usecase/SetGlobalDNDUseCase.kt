package com.garbeno.navigation.domain.usecase

/** Use case responsible for setting the user's global DND status. */
interface SetGlobalDNDUseCase {

    /**
     * Sets the user's global DND status
     *
     * @param [isEnabled] A [Boolean] representing whether the user wants to enable global DND.
     * @return [Boolean] representing if the update was successful
     */
    suspend fun setGlobalDnd(isEnabled: Boolean): Boolean
}
