package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.navigation.domain.model.ChannelViewItem
import com.garbeno.navigation.domain.model.ContactModelViewItem
import com.garbeno.navigation.domain.model.ContactViewItem

internal class FavoriteContactsWithLists {
    suspend operator fun invoke(
        contacts: List<ContactViewItem>,
        channels: List<ChannelViewItem>
    ): List<ContactModelViewItem> {
        return contacts + channels
    }
}
