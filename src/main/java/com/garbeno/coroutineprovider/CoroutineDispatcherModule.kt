package com.garbeno.coroutineprovider

import Li.I_2
import Li.d0_2

/**
 * Each call asks d0_2 again, and nothing is cached in this object.
 */
object CoroutineDispatcherModule {
    fun mainDispatcher(): I_2 {
        return d0_2.a()
    }

    fun ioDispatcher(): I_2 {
        return d0_2.b()
    }

    fun defaultDispatcher(): I_2 {
        return d0_2.c()
    }
}
