/*
 * Stores calendar events per contact key and exposes them as a flow. insertAll replaces a
 * conflicting row, and deleteEvents removes every event of one contact key, whatever its service.
 */
package co.renmetor.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.renmetor.db.entity.ProfileEvent
import kotlinx.coroutines.flow.Flow

/** The calendar events of a contact's calendar integration (profile screen). */
@Dao
interface ProfileEventDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg events: ProfileEvent)

    @Query("SELECT * FROM ProfileEvent WHERE contactKey = :contactKey")
    fun get(contactKey: String): Flow<List<ProfileEvent>>

    @Query("DELETE FROM ProfileEvent WHERE contactKey = :contactKey")
    suspend fun deleteEvents(contactKey: String)
}
