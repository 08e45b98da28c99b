/*
 * Adapts a nullable-string flow to Flow<String> by collecting the upstream through a
 * UserRepositoryImplNotNullCollector that wraps each downstream collector.
 */
package com.garbeno.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserRepositoryImplNotNullFlow(private val upstream: Flow<String?>): Flow<String> {
    override suspend fun collect(downstream: FlowCollector<String>) {
        upstream.collect(UserRepositoryImplNotNullCollector(downstream))
    }
}
