/*
 * Parses group details from JSON and converts them into the store layer's details model.
 */
package co.renmetor.core.data.network.model

import com.squareup.moshi.JsonClass
import co.renmetor.core.data.store.model.GroupDetails as StoreGroupDetails

@JsonClass(generateAdapter = true)
data class GroupDetails(
    val can_user_delete_group_feed: Boolean = true,
    val id: String?,
    val status: String?,
    val tabs: List<String>?
) {
    /**
     * A null id becomes an empty string. A missing can_user_delete_group_feed defaults to true.
     */
    fun asStoreModel() = StoreGroupDetails(
        can_user_delete_group_feed,
        id.orEmpty(),
        status,
        tabs
    )
}
