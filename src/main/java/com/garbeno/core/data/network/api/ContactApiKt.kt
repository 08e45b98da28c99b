/*
 * Wraps the raw ContactApi calls with typed arguments and fixed defaults. Sets are joined with
 * commas, filters are passed as their value strings, and false flags become null so Retrofit omits
 * them. The getContacts wrappers differ only in the ContactFilter they pin and their defaults.
 * Each inner call resolves to the interface member, because its argument types match that member
 * exactly.
 */
package com.garbeno.core.data.network.api

import retrofit2.http.Path
import retrofit2.http.Query
import com.garbeno.core.data.network.model.ContactFilter
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.GroupType

/**
 * An empty or null type set sends no type parameter. A set of two types sends their stringValue
 * results joined as "x,y". Each flag goes through takeIf, so true is sent as true, while false
 * becomes null and is dropped; an explicit false is never sent.
 */
suspend fun ContactApi.searchContacts(
    search: String? = null,
    filter: ContactFilter,
    contactTypes: Set<ContactType>? = null,
    individualsOnly: Boolean = false,
    extendedOperator: Boolean = false,
    transferableOnly: Boolean = false,
    phonesOnly: Boolean = false,
    allTargets: Boolean = false,
    domesticOnly: Boolean = false,
    uniqueUsers: Boolean = false,
    operatorContacts: Boolean = false,
    limit: Int? = null,
    projection: Set<String>? = null,
): String = searchContacts(
    search = search,
    filter = filter.value,
    type = contactTypes
        ?.takeIf { it.isNotEmpty() }
        ?.joinToString(",", transform = ContactType::stringValue),
    extendedOperator = extendedOperator.takeIf { it },
    individualsOnly = individualsOnly.takeIf { it },
    transferableOnly = transferableOnly.takeIf { it },
    phonesOnly = phonesOnly.takeIf { it },
    allTargets = allTargets.takeIf { it },
    domesticOnly = domesticOnly.takeIf { it },
    uniqueUsers = uniqueUsers.takeIf { it },
    operatorContacts = operatorContacts.takeIf { it },
    limit = limit,
    projection = projection?.joinToString(","),
)

/**
 * The member function has no defaults and needs all three arguments, so a call with only a key
 * resolves here.
 */
suspend fun ContactApi.getContactDetails(
    @Path("contact_key") contactKey: String?,
    @Query("target_key") targetKey: String? = null,
    @Query("projection") projection: Set<String>? = null
) = getContactDetails(contactKey, targetKey, projection?.joinToString(","))

/**
 * Pins the RECENT filter and defaults to 50 results. includeLastMessage stays null and is not
 * sent.
 */
suspend fun ContactApi.getRecentContacts(
    channelKey: String? = null,
    cursor: String? = null,
    limit: Int = 50,
    projection: Set<String>? = null,
    targetKey: String? = null
) = getContacts(
    channelKey = channelKey,
    cursor = cursor,
    filter = ContactFilter.RECENT.value,
    limit = limit,
    projection = projection?.joinToString(","),
    targetKey = targetKey
)

/**
 * Unlike the search flags, includeLastMessage is passed as it is, so false is sent rather than
 * omitted. channel_key is never sent.
 */
suspend fun ContactApi.getMessageContacts(
    cursor: String?,
    limit: Int,
    projection: Set<String>?,
    includeLastMessage: Boolean,
    targetKey: String?
) = getContacts(
    channelKey = null,
    cursor = cursor,
    filter = ContactFilter.MESSAGES.value,
    limit = limit,
    projection = projection?.joinToString(","),
    targetKey = targetKey,
    includeLastMessage = includeLastMessage,
)

suspend fun ContactApi.getUnreadContacts(
    cursor: String?,
    limit: Int,
    projection: Set<String>?,
    targetKey: String?
) = getContacts(
    channelKey = null,
    cursor = cursor,
    filter = ContactFilter.UNREAD.value,
    limit = limit,
    projection = projection?.joinToString(","),
    targetKey = targetKey
)

/**
 * targetKey has no default here, so every caller must pass it, even when it is null.
 */
suspend fun ContactApi.getFavoriteContacts(
    channelKey: String? = null,
    cursor: String? = null,
    limit: Int = 50,
    projection: Set<String>? = null,
    targetKey: String?
) = getContacts(
    channelKey = channelKey,
    cursor = cursor,
    filter = ContactFilter.FAVORITE.value,
    limit = limit,
    projection = projection?.joinToString(","),
    targetKey = targetKey
)

/**
 * Group ids are unwrapped to their raw Long values. supervisor_filter is always 1, and the page
 * size defaults to 100.
 */
suspend fun ContactApi.getGroupOperators(
    cursor: String? = null,
    groupType: GroupType,
    groupIds: List<Group.GroupId>,
    projection: Set<String>? = null,
    limit: Int = 100,
    isSingleView: Boolean? = null
) = getAdminGroupOperators(
    cursor = cursor,
    groupType = groupType.getNetworkValue(),
    groupIds = groupIds.map { it.value },
    supervisorFilter = 1,
    limit = limit,
    projection = projection?.joinToString(","),
    isSingleView = isSingleView
)


suspend fun ContactApi.getMentionSuggestions(
    search: String?,
    channelKey: String?,
    filter: ContactFilter = ContactFilter.ALL,
    projection: Set<String>? = null
) = getMentionSuggestions(
    search = search,
    channelKey = channelKey,
    filter = filter.value,
    projection = projection?.joinToString(",")
)

/**
 * Always uses the CHANNELS filter with the projection "display_name,privacy", since setOf keeps
 * insertion order when joined.
 */
suspend fun ContactApi.getChannelSuggestions(
    search: String?
) = getChannelSuggestions(
    search = search,
    filter = ContactFilter.CHANNELS.value,
    projection = setOf("display_name", "privacy").joinToString(",")
)

/**
 * groupId is sent twice: once as the group_id query parameter and once as status_group_key in the
 * body. A true value for available gives the status "available", and false gives "unavailable".
 */
suspend fun ContactApi.setOperatorAvailability(
    available: Boolean,
    operatorKey: String?,
    groupId: String?
) = updateOperator(
    operatorKey = operatorKey,
    groupId = groupId,
    body = mapOf(
        "status" to if (available) "available" else "unavailable",
        "status_group_key" to groupId,
    )
)

suspend fun ContactApi.setOperatorOnDuty(
    agentKey: String?,
    groupId: String?,
    isOnDuty: Boolean,
    dutyStatusReason: String?
) = updateOperator(
    operatorKey = agentKey,
    groupId = groupId,
    body = buildMap {
        // is_on_duty is always present, as either true or false.
        put("is_on_duty", isOnDuty)

        // A null reason leaves duty_status_reason out of the body instead of sending it as null.
        if (dutyStatusReason != null) {
            put("duty_status_reason", dutyStatusReason)
        }
    }

)
