/*
 * Maps search domain results into contact UI models for the search screen. A channel result
 * becomes a channel model. A contact result becomes a department, group or plain contact model,
 * picked in that order of priority. The private extensions derive labels and group status from
 * ContactWithDetails for this mapping.
 */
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
 * Keeps only tags that start with the label prefix and strips it, in their original order. Tags
 * ["label_vip", "team", "label_x"] give ["vip", "x"].
 */
private val ContactWithDetails.labels: ImmutableList<String>
    get() = affinity.tags.filter { tag ->
        tag.startsWith("label_")
    }.map {
        it.removePrefix("label_")
    }.toImmutableList()

/**
 * Used only after the department check, so it never overrides that branch.
 */
private val ContactWithDetails.isGroup: Boolean
    get() = contact.type == ContactType.GROUP

/**
 * Missing display-name or job-title matches fall back to QueryTextMatch.empty, so the resulting UI
 * models never hold null text matches.
 */
internal fun QueriedSearchItem.toSearchContactUiModel(): SearchContactUiModel {
    // This when is an expression without an else, so these two subtypes must cover every
    // QueriedSearchItem for it to compile.
    return when (this) {
        is QueriedSearchChannel -> {
            // Unlike contacts, a channel's viewId is just the channel key. Member count, owner and
            // privacy are written both to the model and to its metadata. The metadata name is the
            // match's source text, or an empty string when there is no match.
            SearchContactUiModel.SearchChannelUIModel(
                viewId = channel.key,
                name = displayNameQueryTextMatch ?: QueryTextMatch.empty,
                memberCount = channel.memberCount,
                ownerKey = channel.ownerKey,
                isPrivate = isPrivate,
                channelMetaData = ChannelMetadata(
                    name = displayNameQueryTextMatch?.source.orEmpty(),
                    memberCount = channel.memberCount,
                    ownerKey = channel.ownerKey,
                    isPrivate = isPrivate,
                    targetKey = channel.key
                )
            )
        }
        is QueriedSearchContact -> {
            val contact = contactWithDetails
            when {
                // Order matters here: a non-null groupName sends any contact to the department
                // model, even one whose type is GROUP. So a GROUP contact with groupName "Sales"
                // never reaches the isGroup branch.
                contact.contact.type == ContactType.DEPARTMENT || groupName != null -> {
                    // viewId joins contact key and target key with no separator: "a1" and "b2"
                    // give "a1b2". The same contact under two targets therefore gets distinct
                    // keys. canCall is true only when at least one phone number exists, and
                    // subtitle falls back to empty without one.
                    SearchContactUiModel.DepartmentUIModel(
                        viewId = "${contact.contact.key}${contact.affinity.targetKey}",
                        name = displayNameQueryTextMatch ?: QueryTextMatch.empty,
                        avatar = contact.contact.imageUrl.orEmpty(),
                        avatarSeed = contact.contact.key,
                        canCall = contact.phoneNumbers.isNotEmpty(),
                        phoneNumbers = contact.phoneNumbers.toImmutableList(),
                        presenceState = contact.contact.presence?.toUIModel(),
                        subtitle = contact.phoneNumbers.firstOrNull()?.displayString.orEmpty(),
                        groupName = groupName,
                        groupStyle = groupStyle,
                        executives = executives.toImmutableList(),
                        assistants = assistants.toImmutableList(),
                        contactMetaData = ContactMetadata(
                            contactKey = contact.contact.key,
                            targetKey = contact.affinity.targetKey,
                            phoneNumber = contact.phoneNumbers.firstOrNull(),
                            showOutboundOptions = null
                        )
                    )
                }
                // A group carries only a name match and keys. Its metadata has no phone number,
                // and it gets no avatar, presence or call ability.
                contact.isGroup -> {
                    // This uses the same key-concatenation viewId as the other contact branches,
                    // so a contact key and a target key map to one id in any branch.
                    SearchContactUiModel.SearchGroupUIModel(
                        contactMetaData = ContactMetadata(
                            contactKey = contact.contact.key,
                            targetKey = contact.affinity.targetKey,
                            phoneNumber = null,
                            showOutboundOptions = null
                        ),
                        viewId = "${contact.contact.key}${contact.affinity.targetKey}",
                        name = displayNameQueryTextMatch ?: QueryTextMatch.empty
                    )
                }
                else -> {
                    // title falls back to empty when the contact has no display name.
                    SearchContactUiModel.SearchContactUIModel(
                        viewId = "${contact.contact.key}${contact.affinity.targetKey}",
                        name = displayNameQueryTextMatch ?: QueryTextMatch.empty,
                        avatar = contact.contact.imageUrl.orEmpty(),
                        avatarSeed = contact.contact.key,
                        canCall = contact.phoneNumbers.isNotEmpty(),
                        isGroupContact = false,
                        title = contact.contact.displayName.orEmpty(),
                        primaryPhoneNumber = contact.phoneNumbers.firstOrNull()?.displayString.orEmpty(),
                        phoneNumbers = contact.phoneNumbers.toImmutableList(),
                        presenceState = contact.contact.presence?.toUIModel(),
                        jobTitle = jobTitleQueryTextMatch ?: QueryTextMatch.empty,
                        executives = executives.toImmutableList(),
                        assistants = assistants.toImmutableList(),
                        labels = contact.labels,
                        contactMetaData = ContactMetadata(
                            contactKey = contact.contact.key,
                            targetKey = contact.affinity.targetKey,
                            phoneNumber = contact.phoneNumbers.firstOrNull(),
                            showOutboundOptions = null
                        )
                    )
                }
            }
        }
    }
}
