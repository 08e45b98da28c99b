package com.garbeno.searchui.shared

import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.search.domain.model.QueriedSearchChannel
import com.garbeno.search.domain.model.QueriedSearchContact
import com.garbeno.search.domain.model.QueriedSearchItem
import com.garbeno.search.domain.model.QueryTextMatch
import com.garbeno.searchui.contacts.model.ChannelMetadata
import com.garbeno.searchui.contacts.model.ContactMetadata
import com.garbeno.searchui.contacts.model.SearchContactUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Only tags with the "label_" prefix count as labels, and the prefix is stripped: "label_sales"
 * becomes "sales". All other tags are dropped.
 */
private val ContactWithDetails.labels: ImmutableList<String>
    get() = affinity.tags.filter { tag ->
        tag.startsWith("label_")
    }.map {
        it.removePrefix("label_")
    }.toImmutableList()

private val ContactWithDetails.isGroup: Boolean
    get() = contact.type == ContactType.GROUP

/**
 * Missing display-name or job-title matches fall back to QueryTextMatch.EMPTY, so the resulting UI
 * models never hold null text matches.
 */
internal fun QueriedSearchItem.toSearchContactUiModel(): SearchContactUiModel {
    return when (this) {
        is QueriedSearchChannel -> {
            SearchContactUiModel.SearchChannelUIModel(
                key = channel.key,
                displayName = displayNameQueryTextMatch ?: QueryTextMatch.EMPTY,
                memberCount = channel.memberCount,
                ownerKey = channel.ownerKey,
                isPrivate = isPrivate,
                metadata = ChannelMetadata(
                    displayName = displayNameQueryTextMatch?.source.orEmpty(),
                    memberCount = channel.memberCount,
                    ownerKey = channel.ownerKey,
                    isPrivate = isPrivate,
                    key = channel.key
                )
            )
        }
        is QueriedSearchContact -> {
            when {
                // Branch order matters. A contact with a groupName is treated as a department
                // before the group check runs, so a GROUP-typed contact with a groupName becomes a
                // DepartmentUIModel.
                contact.contact.type == ContactType.DEPARTMENT || groupName != null -> {
                    // contactKey joins contact key and target key with no separator: "a1" and "b2"
                    // give "a1b2". The same contact under two targets therefore gets distinct
                    // keys. canCall is true only when at least one phone number exists, and
                    // subtitle falls back to empty without one.
                    SearchContactUiModel.DepartmentUIModel(
                        contactKey = "${contact.contact.key}${contact.affinity.targetKey}",
                        displayName = displayNameMatch ?: QueryTextMatch.EMPTY,
                        imageUrl = contact.contact.imageUrl.orEmpty(),
                        key = contact.contact.key,
                        canCall = contact.phoneNumbers.isNotEmpty(),
                        directNumbers = contact.phoneNumbers.toImmutableList(),
                        presenceState = contact.contact.presence?.toUIModel(),
                        subtitle = contact.phoneNumbers.firstOrNull()?.displayString.orEmpty(),
                        groupName = groupName,
                        groupStyle = groupStyle,
                        executives = executives.toImmutableList(),
                        assistants = assistants.toImmutableList(),
                        metadata = ContactMetadata(
                            key = contact.contact.key,
                            targetKey = contact.affinity.targetKey,
                            number = contact.phoneNumbers.firstOrNull(),
                            displayName = null
                        )
                    )
                }
                // Group metadata never carries a phone number, unlike the department and contact
                // branches, which use the first number.
                contact.isGroup -> {
                    SearchContactUiModel.SearchGroupUIModel(
                        metadata = ContactMetadata(
                            key = contact.contact.key,
                            targetKey = contact.affinity.targetKey,
                            number = null,
                            displayName = null
                        ),
                        uniqueKey = "${contact.contact.key}${contact.affinity.targetKey}",
                        displayName = displayNameMatch ?: QueryTextMatch.EMPTY
                    )
                }
                else -> {
                    // isVip is always false on this path. contactName falls back to empty when the
                    // contact has no display name.
                    SearchContactUiModel.SearchContactUIModel(
                        contactKey = "${contact.contact.key}${contact.affinity.targetKey}",
                        displayName = displayNameMatch ?: QueryTextMatch.EMPTY,
                        imageUrl = contact.contact.imageUrl.orEmpty(),
                        key = contact.contact.key,
                        canCall = contact.phoneNumbers.isNotEmpty(),
                        isVip = false,
                        contactName = contact.contact.displayName.orEmpty(),
                        directNumbers = contact.phoneNumbers.toImmutableList(),
                        presenceState = contact.contact.presence?.toUIModel(),
                        subtitle = contact.phoneNumbers.firstOrNull()?.displayString.orEmpty(),
                        jobTitle = jobTitleMatch ?: QueryTextMatch.EMPTY,
                        executives = executives.toImmutableList(),
                        assistants = assistants.toImmutableList(),
                        labels = contact.labels,
                        metadata = ContactMetadata(
                            key = contact.contact.key,
                            targetKey = contact.affinity.targetKey,
                            number = contact.phoneNumbers.firstOrNull(),
                            displayName = null
                        )
                    )
                }
            }
        }
    }
}
