/*
 * Exposes a contact flow as a flow of Booleans from isUserOrUsersOnlyGroup; each collect call runs
 * the source through a new UserOrUsersOnlyGroupCollector.
 */
package co.renmetor.conversation.conversartionv3.presentation.viewmodel

import com.garbeno.core.domain.model.ContactWithDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserOrUsersOnlyGroupFlow(private val source: Flow<ContactWithDetails>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(UserOrUsersOnlyGroupCollector(collector))
    }
}
