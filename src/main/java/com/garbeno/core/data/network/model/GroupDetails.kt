package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

/**
 * Only id is non-null without a default, so a payload without "id" is rejected, while a missing
 * can_user_delete_group_feed becomes true.
 */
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
     * Copies every field one for one; no default is re-applied here, so a null list or status
     * stays null.
     */
    fun asStoreModel(): com.garbeno.core.data.store.model.GroupDetails {
    return com.garbeno.core.data.store.model.GroupDetails(
        can_user_delete_group_feed = can_user_delete_group_feed,
        can_delete_all_call_data = can_delete_all_call_data ,
        can_delete_own_call_data = can_delete_own_call_data,
        feed_access  = feed_access,
        has_all_call_data_access = has_all_call_data_access,
        has_own_call_data_access = has_own_call_data_access,
        id  = id,
        status = status,
        tabs  = tabs
    )
    }
}
