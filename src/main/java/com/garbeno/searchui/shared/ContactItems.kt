/*
 * Adds an optional header and then one row per search result to the caller's lazy list. Each row's
 * composable is chosen by the result's sealed type. Department, contact and group results all use
 * SearchContactRow with different fields filled in, and channel results use SearchChannelRow.
 * Every click is turned into a GlobalSearchEvent built from the item's contact or channel metadata
 * and passed to the single onClick callback, so the caller handles every action. Click lambdas are
 * remembered against the item and onClick, so they are rebuilt only when one of those changes.
 */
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
 * Rows are added to the caller's LazyListScope, so several sections can be stacked in one lazy
 * list. When keyGenerator is given, its keys must be unique across the whole list, including
 * header keys. When it is null, Compose keys these rows by position.
 */
fun LazyListScope.contactItems(
    header: HeaderInfo? = null,
    items: ImmutableList<SearchContactUiModel>,
    keyGenerator: ((index: Int, item: SearchContactUiModel) -> Any)? = null,
    onClick: (GlobalSearchEvent) -> Unit,
) {
    if (header != null) {
        // The key is the header's title string resource id, so each header in the same list needs
        // a different title resource.
        item(key = header.uniqueKey()) {
            header.compose()
        }
    }
    // The index is used only to decide whether a divider follows the row.
    itemsIndexed(
        items = items,
        key = keyGenerator,
    ) { index, item ->
        when (item) {
            is SearchContactUiModel.DepartmentUIModel -> {
                // take(1) passes at most the first phone number: [a, b] becomes [a], an empty list
                // stays empty and null stays null. Department rows show no title match and no
                // tags.
                SearchContactRow(
                    title = item.name,
                    titleMatch = null,
                    groupName = item.groupName,
                    modifier = Modifier.fillMaxWidth(),
                    presenceState = item.presenceState,
                    phoneNumbers = item.phoneNumbers?.take(1)?.toImmutableList(),
                    subtitle = item.subtitle,
                    executiveAssistants = item.assistants?.toImmutableList(),
                    showCallButton = item.canCall,
                    executiveAssistantsAlt = item.executives?.toImmutableList(),
                    tags = null,
                    onContactClicked = remember(onClick, item) {
                        {
                            // Any value the row passes on click is not used here. The event always
                            // carries the metadata contactKey and targetKey.
                            onClick(
                                GlobalSearchEvent.ContactClicked(
                                    item.contactMetaData.contactKey,
                                    item.contactMetaData.targetKey
                                )
                            )
                        }
                    },
                    onContactCallClicked = remember(item, onClick) {
                        { phoneNumber, isMoreClicked ->
                            val phone = phoneNumber ?: item.contactMetaData.phoneNumber
                            // A tapped number takes priority over the metadata number. If both are
                            // null, the tap sends no event. For example, a null tapped number with
                            // metadata number "100" sends ContactCallClicked with "100" and the
                            // given isMoreClicked.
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
                    avatarName = item.avatarSeed,
                )
            }

            is SearchContactUiModel.SearchContactUIModel -> {
                // Here a key passed to onContactClicked takes the place of contactKey in
                // ContactClicked. Without one, contactKey is used.
                SearchContactRow(
                    title = item.name,
                    titleMatch = item.jobTitle,
                    subtitle = item.primaryPhoneNumber,
                    presenceState = item.presenceState,
                    modifier = Modifier.fillMaxWidth(),
                    phoneNumbers = item.phoneNumbers?.take(1)?.toImmutableList(),
                    executiveAssistants = item.assistants?.toImmutableList(),
                    imageUrl = item.avatar,
                    showCallButton = item.canCall,
                    executiveAssistantsAlt = item.executives?.toImmutableList(),
                    tags = item.labels,
                    onContactClicked = remember(item, onClick) {
                        { phoneNumber ->
                            onClick(
                                GlobalSearchEvent.ContactClicked(
                                    phoneNumber ?: item.contactMetaData.contactKey,
                                    item.contactMetaData.targetKey,
                                )
                            )
                        }
                    },
                    onContactCallClicked = remember(item, onClick) {
                        { phoneNumber, isMoreClicked ->
                            val phone = phoneNumber ?: item.contactMetaData.phoneNumber
                            // Unlike the contact-click event above, the call event always uses the
                            // metadata contactKey, even when the row supplies a number.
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
                    avatarName = item.avatarSeed,
                )
            }

            is SearchContactUiModel.SearchGroupUIModel -> {
                // Group rows pass showCallButton = false and no phone numbers, but onContactCallClicked is still
                // wired. Any call event it sends falls back to the metadata number.
                SearchContactRow(
                    title = item.name,
                    titleMatch = null,
                    subtitle = "",
                    phoneNumbers = null,
                    executiveAssistants = null,
                    imageUrl = null,
                    executiveAssistantsAlt = null,
                    tags = null,
                    showCallButton = false,
                    presenceState = null,
                    onContactClicked = remember(onClick, item) {
                        {
                            // As with department rows, a group click always reports the metadata
                            // contactKey and targetKey.
                            onClick(
                                GlobalSearchEvent.ContactClicked(
                                    item.contactMetaData.contactKey,
                                    item.contactMetaData.targetKey,
                                )
                            )
                        }
                    },
                    onContactCallClicked = remember(item, onClick) {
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
                    avatarName = null,
                )
            }

            is SearchContactUiModel.SearchChannelUIModel -> {
                // Channel rows take viewId as their own key and are always drawn unselected in
                // this list.
                SearchChannelRow(
                    key = item.viewId,
                    title = item.name,
                    selected = false,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = remember(onClick, item) {
                        {
                            // Every field of the channel event is copied from channelMetaData:
                            // name, member count, owner key, privacy flag and target key.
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

        // A divider follows every row except the last one. Three rows get two dividers and a
        // single row gets none. No divider is drawn between the header and the first row.
        if (index != items.lastIndex) SearchDivider()
    }
}
