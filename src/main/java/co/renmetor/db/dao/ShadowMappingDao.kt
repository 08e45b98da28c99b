/*
 * Declares the Room queries that read every row of the shadowmapping table and delete all of them.
 */
package co.renmetor.db.dao

import androidx.room.Dao
import androidx.room.Query
import co.renmetor.db.entity.ShadowMapping

@Dao
interface ShadowMappingDao {

    @Query("SELECT * FROM shadowmapping")
    suspend fun getAllShadowMappings(): List<ShadowMapping>

    @Query("DELETE FROM shadowmapping")
    suspend fun clearAll()
}
