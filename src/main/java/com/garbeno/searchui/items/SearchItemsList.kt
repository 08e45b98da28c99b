/*
 * Renders search results as a lazily built vertical list, choosing a row composable for each
 * result type: channel, contact or group. Each row fills the width and forwards the item's click
 * callbacks, and a contact also expands into one sub-row per phone number. Dividers separate
 * consecutive items, so every item but the last is followed by one.
 */
package com.garbeno.searchui.items

import android.content.res.Resources
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import avatar.contactAvatar
import com.garbeno.searchui.items.model.SearchItemUIModel
import com.garbeno.searchui.shared.SearchDivider
import dialtone.DialtonePhoneNumberContactRow
import dialtone.PhoneNumberIndicatorStyle
import dialtone.SearchChannelItem
import dialtone.SearchGroupItem
import kotlinx.collections.immutable.ImmutableList
import theme.SearchTheme

/**
 * Creates a [LazyColumn] with the list of [contacts] separated by [SearchDivider].
 */
@Composable
fun SearchItemsList(
    contacts: ImmutableList<SearchItemUIModel>,
    modifier: Modifier = Modifier,
    resources: Resources = LocalContext.current.resources
) {
    LazyColumn(modifier) {
        // Keys come from viewId so rows keep their identity when the list changes, and LazyColumn
        // needs these keys to be unique. showDivider compares the index with lastIndex: with three
        // items, indices 0 and 1 get a divider and index 2 does not.
        itemsIndexed(
            items = contacts,
            key = { _, item -> item.viewId }
        ) { index, item ->
            val showDivider = index != contacts.lastIndex
            when (item) {
                is SearchItemUIModel.SearchChannelUIModel -> {
                    SearchChannelItem(
                        name = item.name.toAnnotatedString(),
                        isPrivate = item.isPrivate,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = item.onClick
                    )
                    // Channel and group rows draw the divider themselves after the item, whereas
                    // contact rows pass the flag to the row composable.
                    if (showDivider) {
                        SearchDivider()
                    }
                }
                is SearchItemUIModel.SearchContactUIModel -> {
                    // Job title and presence are optional and passed as null when absent. Presence
                    // is converted with the Resources parameter, which defaults to the current
                    // context's resources.
                    DialtonePhoneNumberContactRow(
                        name = item.name.toAnnotatedString(),
                        jobTitle = item.jobTitle?.toAnnotatedString(),
                        avatar = contactAvatar(item.avatarImage, item.name.text, item.avatarColor),
                        presence = item.presence?.toPresenceIndicator(resources),
                        modifier = Modifier.fillMaxWidth(),
                        showDivider = showDivider
                    ) {
                        // Phone numbers appear in list order, each wiring its own row click and
                        // indicator click and long-click, with the indicator using the theme's
                        // main indicator token.
                        for (phoneNumber in item.phoneNumbers) {
                            phoneNumberRow(
                                phoneNumber = phoneNumber.value,
                                label = phoneNumber.label,
                                onRowClick = phoneNumber.onClick,
                                indicatorStyle = {
                                    PhoneNumberIndicatorStyle.Clickable(
                                        SearchTheme.tokens.base.indicator.main,
                                        onIndicatorClick = phoneNumber.onIndicatorClick,
                                        onIndicatorLongClick = phoneNumber.onIndicatorLongClick
                                    )
                                }
                            )
                        }
                    }
                }
                is SearchItemUIModel.SearchGroupUIModel -> {
                    SearchGroupItem(
                        name = item.name.toAnnotatedString(),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = item.onClick
                    )
                    if (showDivider) {
                        SearchDivider()
                    }
                }
            }
        }
    }
}
