package co.renmetor.calling.contacts.presentation.viewModel

import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.model.Group
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Turns every group into a contact whose key is marked with the "!park!" prefix.
 */
internal fun buildTransferTemplateItemsFlow(
    groups: Flow<List<Group>>,
    getGroupAsContact: (Group, String) -> ContactWithDetails,
): Flow<List<ContactWithDetails>> =
    groups.map { list ->
        list.map { group ->
            val details = getGroupAsContact(group, group.key)
            val contact = details.contact
            // Only the contact key gets the prefix and the rest of the details is kept, so key
            // "g1" becomes "!park!g1".
            details.copy(contact.copy(key = "!park!" + contact.key))
        }
    }
