/*
 * Holds the vCard attribute lists decoded from network JSON and converts them into the store-layer
 * model. Every list is nullable: a key missing from the JSON leaves its list null. asStoreModel
 * maps each element through that element's own asStoreModel and passes a null list through as
 * null.
 */
package com.garbeno.core.data.network.model

import com.garbeno.core.data.store.model.VcardAttrs as StoreVcardAttrs
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VcardAttrs(
    @Json(name = "avatar")
    val avatars: List<VcardAvatar>?,
    @Json(name = "email")
    val emails: List<VcardEmail>?,
    @Json(name = "fn")
    val name: List<VcardName>?,
    @Json(name = "tel")
    val phoneNumbers: List<VcardPhoneNumber>?,
    @Json(name = "org")
    val orgs: List<VcardOrg>?,
    @Json(name = "title")
    val orgTitles: List<VcardOrgTitle>?,
    @Json(name = "url")
    val urls: List<VcardUrl>?,
) {
    /**
     * The arguments are positional, so their order must follow the StoreVcardAttrs constructor's
     * parameter order.
     */
    fun asStoreModel(): StoreVcardAttrs {
        val avatars = avatars?.map { it.asStoreModel() }
        val emails = emails?.map { it.asStoreModel() }
        val name = name?.map { it.asStoreModel() }
        val phoneNumbers = phoneNumbers?.map { it.asStoreModel() }
        val orgs = orgs?.map { it.asStoreModel() }
        val orgTitles = orgTitles?.map { it.asStoreModel() }
        val urls = urls?.map { it.asStoreModel() }
        return StoreVcardAttrs(
            avatars,
            emails,
            name,
            phoneNumbers,
            orgs,
            orgTitles,
            urls,
        )
    }
}
