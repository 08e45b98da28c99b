/*
 * Emits each user's isCoachingTeamEnabled flag downstream, one value per upstream user, so
 * repeated users yield repeated, possibly identical, booleans.
 */
package com.garbeno.core.data

import com.garbeno.core.domain.model.User
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
public class UserRepositoryImplSpecialMap6Collector(
    private val `$downstream`: FlowCollector<Boolean>,
) : FlowCollector<User> {
    override suspend fun emit(`value`: User) {
        val it = value.isCoachingTeamEnabled
        `$downstream`.emit(it)
    }
}
