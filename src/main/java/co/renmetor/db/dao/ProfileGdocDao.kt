/*
 * Stores documents per contact key and exposes them as a flow. insert replaces a conflicting row,
 * and deleteByContactKey removes every document of one contact key, whatever its service.
 */
package co.renmetor.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.renmetor.db.entity.ProfileGdoc
import kotlinx.coroutines.flow.Flow

/** The documents of a contact's documents integration (profile screen). */
@Dao
interface ProfileGdocDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg documents: ProfileGdoc)

    @Query("SELECT * FROM ProfileGdoc WHERE contactKey = :contactKey")
    fun get(contactKey: String): Flow<List<ProfileGdoc>>

    @Query("DELETE FROM ProfileGdoc WHERE contactKey = :contactKey")
    suspend fun deleteByContactKey(contactKey: String)
}
