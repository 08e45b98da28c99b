/*
 * Presents a flow of user-with-details records as a flow of Long values, subscribing upstream on
 * each collect via the not-null mapping collector.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.UserWithDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class UserRepositoryImplSpecialMapNotNull1(
    public val `$this$special`: Flow<UserWithDetails>,
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        `$this$special`.collect(UserRepositoryImplSpecialMapNotNull1Collector(collector))
    }
}
