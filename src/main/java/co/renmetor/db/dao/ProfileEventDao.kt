package co.renmetor.db.dao

import androidx.room.Dao
import androidx.room.Query

/**
 * The calendar events of a contact's calendar integration (profile screen). Written from its callers; no file of the tree declares it.
 */
@Dao
interface ProfileEventDao {

    @Query("DELETE FROM ProfileEvent WHERE contactKey = :contactKey")
    suspend fun deleteEvents(contactKey: String)
}
