package co.renmetor.db.dao

import androidx.room.Dao
import androidx.room.Query
import co.renmetor.db.entity.Group

/** The groups (offices, departments, call centers) of the legacy store. */
@Dao
interface GroupDao : BaseDao<Group> {

    @Query("DELETE FROM `group`")
    fun deleteAll()
}
