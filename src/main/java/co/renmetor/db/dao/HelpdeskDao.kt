/*
 * Declares the helpdesk table's queries, each selecting by the pair of contact key and service.
 * delete and deleteByContactKey run the same statement, so either one removes that pair's rows.
 */
package co.renmetor.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import co.renmetor.db.entity.Helpdesk

/** The help-desk integration rows of each contact and service. */
@Dao
interface HelpdeskDao {

    @Query("DELETE FROM helpdesk WHERE contactKey = :contactKey AND service = :service")
    suspend fun delete(contactKey: String, service: String)

    @Query("DELETE FROM helpdesk WHERE contactKey = :contactKey AND service = :service")
    suspend fun deleteByContactKey(contactKey: String, service: String)

    /**
     * Returns null when no row holds that pair.
     */
    @Query("SELECT * FROM helpdesk WHERE contactKey = :contactKey AND service = :service")
    suspend fun getHelpdesk(contactKey: String, service: String): Helpdesk?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(helpdesk: Helpdesk)

    @Upsert
    suspend fun upsert(helpdesk: Helpdesk)
}
