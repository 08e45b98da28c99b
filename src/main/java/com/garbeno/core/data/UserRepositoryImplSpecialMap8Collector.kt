/*
 * Converts every stored record, a null one included, by passing its dutySetter string to
 * DutySetter.fromString, so no upstream value is dropped and each input yields one emission.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.UserDutySetter
import com.garbeno.core.domain.model.DutySetter
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
public class UserRepositoryImplSpecialMap8Collector(
    private val `$downstream`: FlowCollector<DutySetter>,
) : FlowCollector<UserDutySetter?> {
    override suspend fun emit(`value`: UserDutySetter?) {
        val it = DutySetter.fromString(value?.dutySetter)
        `$downstream`.emit(it)
    }
}
