/*
 * Stores message drafts addressed by contact key and target key. The Flow emits the saved text, or
 * null when no matching row exists.
 */
package co.renmetor.core.data.store.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import co.renmetor.core.data.store.model.DraftMessage
import kotlinx.coroutines.flow.Flow

@Dao
interface DraftMessageDao : BaseDao<DraftMessage> {
    @Query("SELECT text FROM drafts WHERE contact_key=:contactKey AND target_key=:targetKey")
    fun get(
        contactKey: String,
        targetKey: String,
    ): Flow<String?>

    /**
     * Deletes every row that shares the pair, not just one.
     */
    @Transaction
    @Query("DELETE FROM drafts WHERE contact_key=:contactKey AND target_key=:targetKey")
    suspend fun remove(
        contactKey: String,
        targetKey: String,
    )
}
