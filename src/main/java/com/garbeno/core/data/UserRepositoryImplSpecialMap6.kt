/*
 * Exposes a flow of users as a flow of booleans; each collect call subscribes to the upstream flow
 * through the matching mapping collector.
 */
package com.garbeno.core.data

import com.garbeno.core.domain.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class UserRepositoryImplSpecialMap6(
    public val `$this$special`: Flow<User>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        `$this$special`.collect(UserRepositoryImplSpecialMap6Collector(collector))
    }
}
