package com.garbeno.switchrtcinfra.rtc

import kotlinx.coroutines.flow.Flow

/**
 * Use case that provides a flow of login state updates.
 */
interface LoginStateUseCase {
    /**
     * Executes the use case.
     *
     * @return A flow of [LoginState] updates.
     */
    operator fun invoke(): Flow<LoginState>
}
