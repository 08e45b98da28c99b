/*
 * Holds one group's delete and access flags, feed access, tabs, id and status under the JSON's
 * snake_case keys, and copies them field by field into the store-layer GroupDetails.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupDetails(
    val can_user_delete_group_feed: Boolean = true,
    val can_delete_all_call_data: Boolean? = null,
    val can_delete_own_call_data: Boolean? = null,
    val feed_access: List<String>?,
    val has_all_call_data_access: Boolean? = null,
    val has_own_call_data_access: Boolean? = null,
    val id: String,
    val status: String?,
    val tabs: List<String>?
)
{
    /**
     * Maps each field one to one with no conversion, so nulls pass through unchanged. Only
     * can_user_delete_group_feed and id are always non-null here.
     */
    fun asStoreModel(): com.garbeno.core.data.store.model.GroupDetails {
    return com.garbeno.core.data.store.model.GroupDetails(
        canUserDeleteGroupFeed = can_user_delete_group_feed,
        canDeleteAllCallData = can_delete_all_call_data ,
        canDeleteOwnCallData = can_delete_own_call_data,
        feedAccess  = feed_access,
        hasAllCallDataAccess = has_all_call_data_access,
        hasOwnCallDataAccess = has_own_call_data_access,
        id  = id,
        status = status,
        tabs  = tabs
    )
    }
}
