/*
 * Turns a flow of user-with-details records into a flow of strings; every collect call collects
 * the upstream flow again through a mapping collector.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.UserWithDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class UserRepositoryImplSpecialMap5(
    public val `$this$special`: Flow<UserWithDetails>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        `$this$special`.collect(UserRepositoryImplSpecialMap5Collector(collector))
    }
}
