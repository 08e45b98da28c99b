/*
 * Holds one device contact ready for display: a view id, an avatar seed, the name with its query
 * match, an image URL and an immutable list of phone numbers.
 */
package com.garbeno.searchui.devicecontacts.model

import kotlinx.collections.immutable.ImmutableList
import com.garbeno.search.domain.model.QueryTextMatch
import com.garbeno.searchui.shared.model.SearchContactPhoneNumberUIModel

internal data class SearchDeviceContactUIModel(
    val viewId: String,
    val avatarSeed: String,
    val name: QueryTextMatch,
    val imageUrl: String,
    val phoneNumbers: ImmutableList<SearchContactPhoneNumberUIModel>,
)
