package com.garbeno.coroutineprovider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

object CoroutineScopeModule {
    fun provideCoroutineScope(
        defaultDispatcher: CoroutineDispatcher,
    ): CoroutineScope {
        val parentContext = SupervisorJob()
        // The dispatcher passed in is added onto the context from SupervisorJob() before the scope is
        // built.
        val conflatedJob = parentContext + defaultDispatcher
        return CoroutineScope(conflatedJob)
    }
}
