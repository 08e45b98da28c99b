package com.garbeno.wrapup.domain.usecase

/**
 * Use case responsible of ending the wrap-up timer as well as performing any other post-wrap-up
 * actions.
 */
public interface EndWrapUpTimeUseCase {
    /**
     * Not suspending, so callers can invoke it outside a coroutine.
     */
    public operator fun invoke()
}
