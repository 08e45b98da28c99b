package com.garbeno.searchui.shared

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.garbeno.searchui.contacts.SearchChannelRow
import com.garbeno.searchui.contacts.SearchContactRow
import com.garbeno.searchui.contacts.model.SearchContactUiModel
import com.garbeno.searchui.global.GlobalSearchEvent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Adds an optional header and then one row per entry of items to the lazy list, with a divider
 * between rows, and reports each click or call to onClick as a GlobalSearchEvent.
 */
fun LazyListScope.contactItems(
    header: HeaderInfo? = null,
    items: ImmutableList<SearchContactUiModel>,
    keyGenerator: ((index: Int, item: SearchContactUiModel) -> Any)? = null,
    onClick: (GlobalSearchEvent) -> Unit,
) {
    // The header is emitted before the items, so it always sits at the top of this section.
    if (header != null) {
        item(key = header.uniqueKey()) {
            header.compose()
        }
    }
    // With no keyGenerator, rows are keyed by position. A keyGenerator must return keys that are
    // unique across the whole list, including the header key.
    itemsIndexed(
        items = items,
        key = keyGenerator,
    ) { index, item ->
        when (item) {
            is SearchContactUiModel.DepartmentUIModel -> {
                // take(1) passes at most the first phone number to the row, so a list of three
                // shows one number.
                SearchContactRow(
                    name = item.name,
                    position = null,
                    department = item.groupName,
                    modifier = Modifier.fillMaxWidth(),
                    presenceState = item.presenceState,
                    phoneNumbers = item.phoneNumbers?.take(1)?.toImmutableList(),
                    secondarySubTitle = item.subtitle,
                    secondaryContacts = item.assistants?.toImmutableList(),
                    canCall = item.canCall,
                    primaryContacts = item.executives?.toImmutableList(),
                    labels = null,
                    onContactClick = remember(onClick, item) {
                        {
                            // remember keyed on onClick and item keeps the same lambda across
                            // recompositions until either changes.
                            onClick(
                                GlobalSearchEvent.ContactClicked(
                                    item.contactMetaData.contactKey,
                                    item.contactMetaData.targetKey
                                )
                            )
                        }
                    },
                    onCallClick = remember(item, onClick) {
                        { phoneNumber, isMoreClicked ->
                            val phone = phoneNumber ?: item.contactMetaData.phoneNumber
                            // A number passed by the row is used first, then the metadata number.
                            // If both are null the call tap sends no event.
                            if (phone != null) {
                                onClick(
                                    GlobalSearchEvent.ContactCallClicked(
                                        item.contactMetaData.contactKey,
                                        item.contactMetaData.targetKey,
                                        phone,
                                        isMoreClicked
                                    )
                                )
                            }
                        }
                    },
                    isGroup = false,
                    groupStyle = item.groupStyle,
                    imageUrl = item.avatar,
                    contactAvatarSeed = item.avatarSeed,
                )
            }

            is SearchContactUiModel.SearchContactUIModel -> {
                // Here a phone number passed to onContactClick takes the place of contactKey in
                // ContactClicked. Without one, contactKey is used.
                SearchContactRow(
                    name = item.name,
                    position = item.jobTitle,
                    department = item.department,
                    presenceState = item.presenceState,
                    modifier = Modifier.fillMaxWidth(),
                    phoneNumbers = item.phoneNumbers?.take(1)?.toImmutableList(),
                    secondaryContacts = item.assistants?.toImmutableList(),
                    imageUrl = item.avatar,
                    canCall = item.canCall,
                    primaryContacts = item.executives?.toImmutableList(),
                    labels = item.labels,
                    onContactClick = remember(item, onClick) {
                        { phoneNumber ->
                            onClick(
                                GlobalSearchEvent.ContactClicked(
                                    phoneNumber ?: item.contactMetaData.contactKey,
                                    item.contactMetaData.targetKey,
                                )
                            )
                        }
                    },
                    onCallClick = remember(item, onClick) {
                        { phoneNumber, isMoreClicked ->
                            val phone = phoneNumber ?: item.contactMetaData.phoneNumber
                            if (phone != null) {
                                onClick(
                                    GlobalSearchEvent.ContactCallClicked(
                                        item.contactMetaData.contactKey,
                                        item.contactMetaData.targetKey,
                                        phone,
                                        isMoreClicked
                                    )
                                )
                            }
                        }
                    },
                    isGroup = false,
                    contactAvatarSeed = item.avatarSeed,
                )
            }

            is SearchContactUiModel.SearchGroupUIModel -> {
                // Group rows pass canCall = false and no phone numbers, but onCallClick is still
                // wired. Any call event it sends falls back to the metadata number.
                SearchContactRow(
                    name = item.name,
                    position = null,
                    department = "",
                    phoneNumbers = null,
                    secondaryContacts = null,
                    imageUrl = null,
                    primaryContacts = null,
                    labels = null,
                    canCall = false,
                    presenceState = null,
                    onContactClick = remember(onClick, item) {
                        {
                            onClick(
                                GlobalSearchEvent.ContactClicked(
                                    item.contactMetaData.contactKey,
                                    item.contactMetaData.targetKey,
                                )
                            )
                        }
                    },
                    onCallClick = remember(item, onClick) {
                        { phoneNumber, isMoreClicked ->
                            val phone = phoneNumber ?: item.contactMetaData.phoneNumber
                            if (phone != null) {
                                onClick(
                                    GlobalSearchEvent.ContactCallClicked(
                                        item.contactMetaData.contactKey,
                                        item.contactMetaData.targetKey,
                                        phone,
                                        isMoreClicked
                                    )
                                )
                            }
                        }
                    },
                    isGroup = true,
                    contactAvatarSeed = null,
                )
            }

            is SearchContactUiModel.SearchChannelUIModel -> {
                // Channels use their own row. Only a tap on the row is reported, with the
                // channel's metadata fields.
                SearchChannelRow(
                    daoId = item.viewId,
                    name = item.name,
                    isPrivate = item.isPrivate,
                    modifier = Modifier.fillMaxWidth(),
                    onChannelClick = remember(onClick, item) {
                        {
                            onClick(
                                GlobalSearchEvent.ChannelClicked(
                                    item.channelMetaData.name,
                                    item.channelMetaData.memberCount,
                                    item.channelMetaData.ownerKey,
                                    item.channelMetaData.isPrivate,
                                    item.channelMetaData.targetKey,
                                )
                            )
                        }
                    },
                )
            }
        }

        // index counts only items, not the header, so a divider follows every row except the last.
        // An empty items list draws no rows and no divider.
        if (index != items.lastIndex) SearchDivider()
    }
}

/**
 * Two headers with the same title resource in one lazy list get equal keys, and Compose rejects
 * duplicate keys. An Int from keyGenerator can also collide with this key.
 */
fun HeaderInfo.uniqueKey(): Int = titleStringRes
