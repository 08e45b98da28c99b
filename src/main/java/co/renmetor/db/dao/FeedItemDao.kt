package co.renmetor.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import co.renmetor.db.DaoClient
import co.renmetor.db.entity.FeedItem

/** The legacy feed (messages, calls, voicemails) of each target. */
@Dao
interface FeedItemDao {

    @Query("UPDATE feeditem SET isUnread = 0 WHERE targetKey = :targetKey")
    suspend fun markAllRead(targetKey: String)

    @Query("UPDATE feeditem SET isUnread = 0 WHERE targetKey = :targetKey")
    suspend fun clearUnread(targetKey: String)

    @Query("DELETE FROM feeditem WHERE targetKey = :targetKey")
    suspend fun deleteFeedItems(targetKey: String)

    /** The conversation of the contact with the target. */
    @Query("DELETE FROM feeditem WHERE targetKey = :targetKey AND contactKeyPlusTarget = :contactKey || :targetKey")
    suspend fun deleteFeedItems(contactKey: String, targetKey: String)

    /** The stored items of the target in the state (a group's calls that were connected). */
    @Query("DELETE FROM feeditem WHERE targetKey = :targetKey AND state = :state")
    suspend fun deleteByState(targetKey: String, state: String)

    /** Stores the item (its row replaced by feed key). */
    @Upsert
    suspend fun put(feedItem: FeedItem)

    /** Stores the item in [daoClient]'s feed (this DAO's store), as [put] does. */
    suspend fun insertFeedItem(feedItem: FeedItem, daoClient: DaoClient) = put(feedItem)

    @Query("DELETE FROM feeditem WHERE feedKey = :feedKey")
    suspend fun deleteFeedItem(feedKey: String)

    @Query("UPDATE feeditem SET isFlagged = :flagged WHERE feedKey = :feedKey")
    suspend fun updateFlag(feedKey: String, flagged: Boolean)

    /** Drops the stored call-center calls of the target (of one type, or of every type for null). */
    @Query("DELETE FROM feeditem WHERE isCall = 1 AND targetKey = :targetKey AND (:type IS NULL OR feedType = :type)")
    suspend fun removeOldCallCenterCalls(targetKey: String?, type: String?)
}
