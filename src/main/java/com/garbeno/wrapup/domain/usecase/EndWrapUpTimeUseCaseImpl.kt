/*
 * Ends wrap-up by setting the user on duty synchronously, then stopping the wrap-up timer in a
 * coroutine launched on the injected scope.
 */
package com.garbeno.wrapup.domain.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.wrapup.WrapUpTime

/**
 * Implementation of [EndWrapUpTimeUseCase].
 */
public class EndWrapUpTimeUseCaseImpl(
    private val externalScope: CoroutineScope,
    private val userRepository: UserRepository,
    private val wrapUpTime: WrapUpTime
) : EndWrapUpTimeUseCase {

    override operator fun invoke() {
        userRepository.setOnDuty(true)
        // invoke does not wait for stop to finish.
        externalScope.launch { wrapUpTime.stop() }
    }
}
