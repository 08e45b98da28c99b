/*
 * Converts contacts from two sources, stored contacts with details and search results, into
 * FilterContact values for the filter screen. The JvmName annotation makes Java see these
 * functions on a class named FilterViewModelKt. Stored contacts map only for the user, local,
 * group and department types, and every other type yields null. Search contacts always map, since
 * the when covers every subtype. Department styles come from a caller-supplied lookup for stored
 * contacts but are carried on the search model itself.
 */
@file:JvmName("FilterViewModelKt")

package co.renmetor.searchv2

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.model.GroupStyle
import com.garbeno.search.domain.model.FilterContact
import com.garbeno.search.domain.model.SearchFilterContact

/**
 * Internal entry point that delegates to the private mapper, so callers must handle null for
 * unsupported types.
 */
internal fun ContactWithDetails.toFilterContact(
    getGroupStyle: (String) -> GroupStyle?,
): FilterContact? = toFilterContactOrNull(getGroupStyle)

/**
 * Internal entry point to the search mapping, returning an immutable list.
 */
internal fun List<SearchFilterContact>.toFilterContacts(): ImmutableList<FilterContact> =
    searchToFilterContacts()

// Contact types that cannot be used as a filter map to null.
private fun ContactWithDetails.toFilterContactOrNull(
    getGroupStyle: (String) -> GroupStyle?,
): FilterContact? = when (contact.type) {
    // Users keep their image URL, while locals map the same fields without one.
    ContactType.USER -> FilterContact.User(
        contact.key,
        contact.firstName,
        contact.lastName,
        contact.displayName,
        contact.primaryPhoneNumber,
        contact.imageUrl,
    )
    ContactType.LOCAL -> FilterContact.Local(
        contact.key,
        contact.firstName,
        contact.lastName,
        contact.displayName,
        contact.primaryPhoneNumber,
    )
    // Groups and departments keep only the key, display name and phone.
    ContactType.GROUP -> FilterContact.Group(
        contact.key,
        contact.displayName,
        contact.primaryPhoneNumber,
    )
    // The style is looked up by contact key, and a null from the lookup is passed through.
    ContactType.DEPARTMENT -> FilterContact.Department(
        contact.key,
        contact.displayName,
        contact.primaryPhoneNumber,
        getGroupStyle(contact.key),
    )
    // Listing every remaining type instead of using else makes this when fail to compile when a
    // new ContactType is added. For example, a list of USER, STAFF and GROUP contacts maps to
    // User, null and Group.
    ContactType.ANONYMOUS,
    ContactType.STAFF,
    ContactType.MOBILE,
    ContactType.OFFICE,
    ContactType.CALL_CENTER,
    ContactType.CALL_ROUTER,
    ContactType.SHORT_CODE,
    ContactType.NYLAS,
    ContactType.ROOM,
    ContactType.MICROSOFT,
    ContactType.SHARED_LINE,
    ContactType.HEARING_IMPAIRED,
    ContactType.EMERGENCY,
    ContactType.DYNAMIC_CALLER,
    ContactType.UNKNOWN,
    ContactType.GOOGLE,
    ContactType.CHANNEL,
    ContactType.SHARED,
    ContactType.COACHING_GROUP,
    ContactType.COACHING_TEAM,
    ContactType.MULTIPLE,
    ContactType.UBER_CONFERENCE,
    -> null
}

private fun SearchFilterContact.toFilterContact(): FilterContact = when (this) {
    is SearchFilterContact.User -> FilterContact.User(
        key,
        firstName,
        lastName,
        displayName,
        primaryPhone,
        imageUrl,
    )
    is SearchFilterContact.Local -> FilterContact.Local(
        key,
        firstName,
        lastName,
        displayName,
        primaryPhone,
    )
    is SearchFilterContact.ContactGroup -> FilterContact.Group(
        key,
        displayName,
        primaryPhone,
    )
    is SearchFilterContact.Department -> FilterContact.Department(
        key,
        displayName,
        primaryPhone,
        groupStyle,
    )
}

/**
 * Because toFilterContact never returns null, the result keeps the input order and size, so four
 * search contacts give four filter contacts.
 */
private fun List<SearchFilterContact>.searchToFilterContacts(): ImmutableList<FilterContact> =
    mapNotNull(SearchFilterContact::toFilterContact).toImmutableList()
