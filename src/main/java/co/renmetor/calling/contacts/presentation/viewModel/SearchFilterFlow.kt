/*
 * Rewrites each emitted search filter with a frequent-contacts filter chosen by the contact list
 * template at emission time.
 */
package co.renmetor.calling.contacts.presentation.viewModel

import com.garbeno.core.data.network.model.ContactFilter
import com.garbeno.search.domain.model.SearchFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Replaces the contact filter with the frequent-contacts filter of the current template. */
internal fun Flow<SearchFilter>.withTemplateContactFilter(
    template: () -> ContactListTemplate,
): Flow<SearchFilter> =
    map { filter ->
        val contactFilter = when (template()) {
            // The template is read only when a filter is emitted, so a template change alone
            // produces no new filter.
            ContactListTemplate.ADD_CALLER -> ContactFilter.CALL_FREQUENT
            ContactListTemplate.TRANSFER -> ContactFilter.TRANSFER_FREQUENT
        }
        filter.copy(contactFilter)
    }
