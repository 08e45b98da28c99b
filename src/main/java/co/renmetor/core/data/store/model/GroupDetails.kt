/*
 * Holds stored group details and copies its four fields unchanged into the domain and network
 * details models, with Moshi generating the JSON adapter.
 */
package co.renmetor.core.data.store.model

import com.squareup.moshi.JsonClass
import co.renmetor.core.data.network.model.GroupDetails as SdkGroupDetails
import co.renmetor.core.domain.model.GroupDetails as DbGroupDetails

@JsonClass(generateAdapter = true)
data class GroupDetails(
        val canUserDeleteGroupFeed: Boolean,
        val id: String,
        val status: String?,
        val tabs: List<String>?
) {

    fun asDomainModel(): DbGroupDetails {
        // A null status or tabs stays null here, because this conversion applies no defaults.
        return DbGroupDetails(
            canUserDeleteGroupFeed = canUserDeleteGroupFeed,
            id = id,
            status = status,
            tabs = tabs
        )
    }

    fun asNetworkModel(): SdkGroupDetails {
        return SdkGroupDetails(
            canUserDeleteGroupFeed = canUserDeleteGroupFeed,
            id = id,
            status = status,
            tabs = tabs
        )
    }
}
