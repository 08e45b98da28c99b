package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonClass

/**
 * A shared contact card (vCard) as stored with a message's rich media; each list may be null.
 */
@JsonClass(generateAdapter = true)
data class VcardAttrs(
    val avatars: List<VcardAvatar>?,
    val emails: List<VcardEmail>?,
    val name: List<VcardName>?,
    val phoneNumbers: List<VcardPhoneNumber>?,
    val orgs: List<VcardOrg>?,
    val orgTitles: List<VcardOrgTitle>?,
    val urls: List<VcardUrl>?,
)
