/*
 * Emits each user's officeKey when present and silently drops records whose officeKey is null, so
 * downstream sees only non-null strings, possibly fewer than inputs.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.UserWithDetails
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
public class UserRepositoryImplSpecialMapNotNull2Collector(
    public val `$downstream`: FlowCollector<String>,
) : FlowCollector<UserWithDetails> {
    override public suspend fun emit(`value`: UserWithDetails): Unit {
        value.user.officeKey?.let { `$downstream`.emit(it) }
    }
}
