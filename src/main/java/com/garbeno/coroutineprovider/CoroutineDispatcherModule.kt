package com.garbeno.coroutineprovider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Each call asks Dispatchers again, and nothing is cached in this object.
 */
object CoroutineDispatcherModule {
    fun mainDispatcher(): CoroutineDispatcher {
        return Dispatchers.Main
    }

    fun ioDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    fun defaultDispatcher(): CoroutineDispatcher {
        return Dispatchers.Default
    }
}
