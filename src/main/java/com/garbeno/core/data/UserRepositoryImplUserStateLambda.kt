/*
 * Suspend function object that calls impl.loadFromNetworkFor on every invocation.
 */
package com.garbeno.core.data

internal class UserRepositoryImplUserStateLambda(private val impl: UserRepositoryImpl) : suspend () -> Unit {
    override suspend fun invoke() {
        impl.loadFromNetworkFor()
    }
}
