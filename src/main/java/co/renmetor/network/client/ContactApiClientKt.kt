package co.renmetor.network.client

import co.renmetor.db.entity.Contact
import co.renmetor.interfaces.BaseTarget
import co.renmetor.network.Api
import com.garbeno.core.data.network.model.ContactFilter
import java.util.concurrent.ConcurrentHashMap

/** Paged and searched contact lists over [ContactApiClient.getContacts]. */

/** How many contacts each list (filter, type and target) has handed out since its first page. */
private val contactPageOffsets = ConcurrentHashMap<String, Int>()

/**
 * A page of the list that contactFilter picks for the target contactsFilter: the first page, or
 * with loadMore the page after those already fetched.
 */
suspend fun ContactApiClient.fetchContactPage(
    contactFilter: ContactFilter,
    type: String?,
    contactsFilter: String,
    limit: Int,
    loadMore: Boolean,
): List<Contact> {
    val listKey = "${contactFilter.value}|$type|$contactsFilter"
    val offset = if (loadMore) contactPageOffsets[listKey] ?: 0 else 0
    val page = getContacts(
        filter = contactFilter.value,
        type = type,
        targetKey = contactsFilter,
        search = null,
        individualsOnly = null,
        transferableOnly = null,
        limit = limit,
        offset = offset,
    )
    contactPageOffsets[listKey] = offset + page.size
    return page
}

/** The contacts that match the query within the list typeFilter picks. */
suspend fun ContactApiClient.fetchContacts(
    query: String,
    typeFilter: ContactFilter,
    individualsOnly: Boolean?,
    transferableOnly: Boolean?,
): List<Contact> = getContacts(
    filter = typeFilter.value,
    type = null,
    targetKey = null,
    search = query,
    individualsOnly = individualsOnly,
    transferableOnly = transferableOnly,
    limit = null,
    offset = null,
)

/**
 * Saves target (a contact not on the server yet) as a contact of its target: its fields go as
 * the create request; answers the contact the server stored.
 */
suspend fun ContactApiClient.createRemoteContact(target: BaseTarget): Contact {
    val gson = Api.json()
    @Suppress("UNCHECKED_CAST")
    val fields = gson.fromJson(gson.toJsonTree(target), Map::class.java) as Map<String, Any?>
    return gson.fromJson(createContact(fields), Contact::class.java)
}
