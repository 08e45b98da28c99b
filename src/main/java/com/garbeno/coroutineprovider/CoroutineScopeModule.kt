package com.garbeno.coroutineprovider

import Li.I_2
import Li.M_2
import Li.N_2
import Li.X0_2

object CoroutineScopeModule {
    fun provideCoroutineScope(
        defaultDispatcher: I_2,
    ): M_2 {
        val parentContext = X0_2.b()
        // The dispatcher passed in is added onto the context from X0_2.b() before the scope is
        // built.
        val conflatedJob = parentContext + defaultDispatcher
        return N_2.a(conflatedJob)
    }
}
