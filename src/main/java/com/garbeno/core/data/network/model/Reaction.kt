/*
 * The network form of a reaction, which asStoreModel converts into the store model with its nulls
 * filled in.
 */
package com.garbeno.core.data.network.model

import com.garbeno.core.data.store.model.Reaction as StoredReaction
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reaction(
    val date_added: Long?,
    val has_reacted: Boolean?,
    val ids: List<Long>?,
    val keys: List<String>?,
    val num: Long?
) {
    /**
     * A missing date becomes -1 and a missing num becomes 0. hasReacted also becomes true when
     * userKey is listed in keys, which the default null userKey never is.
     */
    fun asStoreModel(userKey: String? = null): StoredReaction {
        return StoredReaction(
            dateAdded = date_added ?: -1L,
            hasReacted = has_reacted == true || (keys != null && userKey in keys),
            ids = ids.orEmpty(),
            keys = keys.orEmpty(),
            num = num ?: 0L
        )
    }
}
