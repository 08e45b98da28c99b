package co.renmetor.db.dao

import androidx.room.Dao
import androidx.room.Query

/**
 * The documents of a contact's documents integration (profile screen). Written from its callers; no file of the tree declares it.
 */
@Dao
interface ProfileGdocDao {

    @Query("DELETE FROM ProfileGdoc WHERE contactKey = :contactKey")
    suspend fun deleteByContactKey(contactKey: String)
}
