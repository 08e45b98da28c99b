/*
 * Loads the agent's groups from the network, stores them locally, then returns them, so callers
 * get the same list that was written.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.core.data.network.api.getGroupsByKeys
import com.garbeno.core.data.store.model.Group
import com.garbeno.groupinboxtabs.ui.model.Agent
import kotlinx.coroutines.CoroutineScope

internal class RemoteGroupsFetcher(
    private val viewModel: ContactCenterViewModel,
    private val agent: Agent
) : suspend (CoroutineScope) -> List<Group> {

    override suspend fun invoke(scope: CoroutineScope): List<Group> {
        // The keys of the agent's contact-center availability map choose the groups to request,
        // and each result is converted to the store model.
        val groups = viewModel.getGroupApi.getGroupsByKeys(agent.contactCenterAvailability.keys)
            .map { it.asStoreModel() }
        // The spread operator passes the list as varargs; if this write throws, the exception
        // propagates and no groups are returned.
        viewModel.getGroupDao.update(*groups.toTypedArray())
        return groups
    }
}
