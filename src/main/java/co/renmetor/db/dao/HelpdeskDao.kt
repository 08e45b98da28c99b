package co.renmetor.db.dao

import androidx.room.Dao
import androidx.room.Query

/**
 * The help-desk integration rows of each contact and service. Written from its callers; no file of the tree declares it.
 */
@Dao
interface HelpdeskDao {

    @Query("DELETE FROM helpdesk WHERE contactKey = :contactKey AND service = :service")
    suspend fun delete(contactKey: String, service: String)

    @Query("DELETE FROM helpdesk WHERE contactKey = :contactKey AND service = :service")
    suspend fun deleteByContactKey(contactKey: String, service: String)
}
