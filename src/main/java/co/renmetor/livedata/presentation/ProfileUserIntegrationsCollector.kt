/*
 * Maps each user update to the set of that user's enabled integrations that also appear in
 * Constants.supportedIntegrations(), and emits that set.
 */
package co.renmetor.livedata.presentation

import co.renmetor.db.entity.UserWithRelationalObjects
import co.renmetor.util.Constants
import kotlinx.coroutines.flow.FlowCollector

private class ProfileUserIntegrationsCollector(
    private val collector: FlowCollector<Set<*>?>,
) : FlowCollector<UserWithRelationalObjects?> {
    /**
     * A null user, user field or integration list emits null rather than an empty set.
     */
    override suspend fun emit(value: UserWithRelationalObjects?) {
        collector.emit(
            value?.user?.enabledIntegrations?.intersect(Constants.supportedIntegrations())
        )
    }
}
