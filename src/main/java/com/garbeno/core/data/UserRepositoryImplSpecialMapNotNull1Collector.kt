/*
 * Emits the user's companyId only when it is non-null; records with a null companyId are skipped,
 * so downstream may receive fewer values than arrive.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.UserWithDetails
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
public class UserRepositoryImplSpecialMapNotNull1Collector(
    public val `$downstream`: FlowCollector<Long>,
) : FlowCollector<UserWithDetails> {
    override public suspend fun emit(`value`: UserWithDetails): Unit {
        value.user.companyId?.let { `$downstream`.emit(it) }
    }
}
