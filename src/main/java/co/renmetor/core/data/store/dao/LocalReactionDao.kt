/*
 * Tracks reactions used on this device. Lookups go by name, and the recent list returns the most
 * recently used ones, fourteen by default.
 */
package co.renmetor.core.data.store.dao

import androidx.room.Dao
import androidx.room.Query
import co.renmetor.core.data.store.model.LocalReaction

@Dao
interface LocalReactionDao : BaseDao<LocalReaction> {
    /**
     * Because LIKE is used, % or _ in the code act as wildcards.
     */
    @Query("SELECT * FROM local_reactions WHERE name LIKE :reactionCode")
    suspend fun get(reactionCode: String): LocalReaction?

    @Query("SELECT * FROM local_reactions ORDER BY last_used_at DESC LIMIT :limit")
    suspend fun getRecentReactions(limit: Int = 14): List<LocalReaction>
}
