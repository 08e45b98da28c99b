package co.renmetor.db.dao

import androidx.room.Dao
import androidx.room.Query
import co.renmetor.db.view.ActiveCallFeedItem
import kotlinx.coroutines.flow.Flow

/** Reads the ActiveCallFeedItem view (the feed items of calls in progress). */
@Dao
interface ActiveCallFeedItemDao {
    /** The call in progress whose feed item has this id, or null (RealtimeAiCallDaoImpl's call). */
    @Query("SELECT id, participants FROM ActiveCallFeedItem WHERE id = :id")
    fun observeActiveCall(id: String): Flow<ActiveCallFeedItem?>

    /** A group's calls in progress, the latest connected first (the group calls view model's live calls). */
    @Query("SELECT $COLUMNS FROM ActiveCallFeedItem WHERE targetKey = :targetKey ORDER BY dateConnected DESC")
    fun activeGroupCallsFlow(targetKey: String): Flow<List<ActiveCallFeedItem>>

    /** The calls in progress that the user may coach, the latest connected first (the coaching group's live calls). */
    @Query("SELECT $COLUMNS FROM ActiveCallFeedItem WHERE isCoachable = 1 ORDER BY dateConnected DESC")
    fun activeCallsForCoachingGroupFlow(): Flow<List<ActiveCallFeedItem>>

    companion object {
        /** The view's columns in ActiveCallFeedItem's order. */
        const val COLUMNS = "id, participants, category, dateConnected, displayExternalEndpoint, displayName, " +
            "entryPointTargetKey, feedType, isCoach, isCoachable, isMissed, isVideo, state, targetKey, targetShortKey"
    }
}
