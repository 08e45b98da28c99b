/*
 * Turns a User flow into a Boolean flow by wrapping the downstream collector each time collection
 * starts.
 */
package co.renmetor.core.data

import co.renmetor.core.domain.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AreChannelsEnabledFlow(private val upstream: Flow<User>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Suspends until the upstream flow completes.
        upstream.collect(AreChannelsEnabledCollector(collector))
    }
}
