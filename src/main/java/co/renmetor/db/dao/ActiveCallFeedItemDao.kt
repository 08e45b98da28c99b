package co.renmetor.db.dao

import androidx.room.Dao
import androidx.room.Query
import co.renmetor.db.view.ActiveCallFeedItem
import kotlinx.coroutines.flow.Flow

/**
 * Reads the ActiveCallFeedItem view (the feed items of calls in progress). Written from its callers; no file of the tree declares it.
 */
@Dao
interface ActiveCallFeedItemDao {
    /** The call in progress whose feed item has this id, or null (RealtimeAiCallDaoImpl's call). */
    @Query("SELECT id, participants FROM ActiveCallFeedItem WHERE id = :id")
    fun observeActiveCall(id: String): Flow<ActiveCallFeedItem?>
}
