/*
 * Maps a flow of nullable stored duty-setter records to a flow of nullable domain DutySetter
 * values by routing each collect through the matching collector.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.UserDutySetter
import com.garbeno.core.domain.model.DutySetter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class UserRepositoryImplSpecialMap8(
    public val `$this$special`: Flow<UserDutySetter?>,
) : Flow<DutySetter?> {
    override suspend fun collect(collector: FlowCollector<DutySetter?>) {
        `$this$special`.collect(UserRepositoryImplSpecialMap8Collector(collector))
    }
}
