/*
 * Maps each incoming contact to the result of isUserOrUsersOnlyGroup and emits that Boolean
 * downstream, one output per contact in arrival order.
 */
package co.renmetor.conversation.conversartionv3.presentation.viewmodel

import co.renmetor.conversation.util.isUserOrUsersOnlyGroup
import com.garbeno.core.domain.model.ContactWithDetails
import kotlinx.coroutines.flow.FlowCollector

internal class UserOrUsersOnlyGroupCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<ContactWithDetails> {
    override suspend fun emit(value: ContactWithDetails) {
        downstream.emit(value.isUserOrUsersOnlyGroup())
    }
}
