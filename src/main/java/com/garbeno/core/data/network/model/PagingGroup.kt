package com.garbeno.core.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.garbeno.core.data.store.model.PagingGroup as StorePagingGroup

/**
 * One Yealink paging group as /api/yealinkpagingsettings sends it, keyed by its group id in the
 * answer's object (GroupPagingApi).
 */
@Serializable
data class PagingGroup(
    val name: String,
    @SerialName("ip_address")
    val ipAddress: String,
    val port: Int,
) {
    fun asStoreModel(id: Int): StorePagingGroup = StorePagingGroup(id, name, ipAddress, port)
}
