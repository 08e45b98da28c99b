package com.garbeno.remoteconfig

/**
 * A UseCase to get the state of the remote config for debugging purposes.
 */
interface GetDebugRemoteConfigStateUseCase {

    /**
     * Invokes the use case to get the state of the remote config for debugging purposes.
     */
    operator fun invoke(): DebugRemoteConfigState
}
