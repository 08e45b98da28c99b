/*
 * Stores chat channels keyed by `key`. Per-channel counters for members, mentions and unread
 * messages are adjusted in place by SQL, never read, changed and written back.
 */
package co.renmetor.core.data.store.dao

import androidx.room.Dao
import androidx.room.Query
import co.renmetor.core.data.store.model.Channel
import kotlinx.coroutines.flow.Flow

@Dao
interface ChannelDao : BaseDao<Channel> {
    /**
     * LIKE treats % and _ in the key as wildcards and ignores ASCII letter case, so it can match
     * several channels, and Room emits one of them.
     */
    @Query("SELECT * FROM channels WHERE `key` LIKE :key")
    fun getChannel(key: String): Flow<Channel?>

    @Query("SELECT * FROM channels")
    fun getChannels(): Flow<List<Channel>>

    @Query("UPDATE channels SET active = 0 WHERE `key` = :key")
    suspend fun setChannelInactive(key: String)

    /**
     * Each increment or decrement is a single SQL statement, so concurrent calls do not lose
     * counts. An unknown key changes nothing.
     */
    @Query("UPDATE channels SET approx_members_count = approx_members_count + 1 WHERE `key` = :key")
    suspend fun incrementMemberCount(key: String)

    @Query("UPDATE channels SET approx_members_count = approx_members_count - 1 WHERE `key` = :key")
    suspend fun decrementMemberCount(key: String)

    @Query("SELECT unread FROM channels WHERE `key` LIKE :key")
    fun getUnread(key: String): Flow<Int>

    @Query("UPDATE channels SET number_mentions = number_mentions + 1 WHERE `key` = :key")
    suspend fun incrementMentionCount(key: String)

    @Query("UPDATE channels SET unread = unread + 1 WHERE `key` = :key")
    suspend fun incrementUnread(key: String)

    /**
     * Clears both counters together: unread 5 and mentions 2 both become 0.
     */
    @Query("UPDATE channels SET unread = 0, number_mentions = 0 WHERE `key` = :key")
    suspend fun markAsRead(key: String)

    @Query("DELETE FROM channels WHERE `key` = :key")
    fun removeChannel(key: String)

    @Query("DELETE FROM channels")
    suspend fun removeAllChannels()

    /**
     * Matches on a substring of the display name, so "ops" matches "DevOps team". It is neither
     * suspend nor a Flow, so it blocks the calling thread.
     */
    @Query("SELECT * FROM channels WHERE display_name LIKE '%' || :query || '%'")
    fun searchChannels(query: String): List<Channel>
}
