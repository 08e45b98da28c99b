package co.renmetor.usecase

/**
 * Suspends, so callers must invoke it from a coroutine.
 */
interface UpdateConnectedEndpointUseCase {

    /**
     * Updates the user's current connected endpoint to [connectedEndpoint]
     */
    suspend fun updateConnectedEndpoint(connectedEndpoint: String): Boolean
}
