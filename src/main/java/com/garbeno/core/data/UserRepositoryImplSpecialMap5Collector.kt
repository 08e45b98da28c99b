/*
 * Forwards each user-with-details value's forwardContactKey downstream, one output per input; emit
 * suspends until the downstream collector has taken the value.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.UserWithDetails
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
public class UserRepositoryImplSpecialMap5Collector(
    private val `$downstream`: FlowCollector<String>,
) : FlowCollector<UserWithDetails> {
    override suspend fun emit(`value`: UserWithDetails) {
        val it = value.user.forwardContactKey
        `$downstream`.emit(it)
    }
}
