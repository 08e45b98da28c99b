/*
 * Reads, stores and clears groups. These queries look groups up by id or list them alphabetically.
 */
package co.renmetor.core.data.store.dao

import androidx.room.Dao
import androidx.room.Query
import co.renmetor.core.data.store.model.Group
import kotlinx.coroutines.flow.Flow

@Dao
interface GroupDao : BaseDao<Group> {
    /**
     * This is a blocking read with a non-null Group type, so the caller must be off the main
     * thread and the id must exist.
     */
    @Query("SELECT * FROM groups WHERE id=:id")
    fun get(id: String): Group

    @Query("SELECT * FROM groups WHERE id LIKE :id")
    fun getGroup(id: String): Flow<Group>

    @Query("SELECT * FROM groups ORDER BY display_name")
    fun getAllOrderByDisplayName(): Flow<List<Group>>

    @Query("DELETE FROM groups")
    fun deleteAll()
}
