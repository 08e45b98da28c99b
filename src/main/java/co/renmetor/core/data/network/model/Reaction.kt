/*
 * Holds a network reaction summary with every field optional and maps it to the storage model,
 * filling defaults.
 */
package co.renmetor.core.data.network.model

import co.renmetor.core.data.store.model.Reaction as ReactionStorageModel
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
     * has_reacted true wins; otherwise keys ["a","b"] with userKey "b" yields true. Null
     * date_added becomes -1 and null num 0.
     */
    fun asStoreModel(userKey: String? = null): ReactionStorageModel {
        return ReactionStorageModel(
            date_added ?: -1L,
            if (has_reacted == true) true else keys?.contains(userKey) == true,
            ids ?: emptyList(),
            keys ?: emptyList(),
            num ?: 0L
        )
    }
}
