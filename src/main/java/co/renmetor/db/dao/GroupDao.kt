package co.renmetor.db.dao

import androidx.room.Dao
import androidx.room.Query

/**
 * The groups (offices, departments, call centers) of the legacy store. Written from its callers; no file of the tree declares it.
 */
@Dao
interface GroupDao {

    @Query("DELETE FROM `group`")
    fun deleteAll()
}
