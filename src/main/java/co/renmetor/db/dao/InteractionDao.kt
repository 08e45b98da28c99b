/*
 * Stores one interaction text per contact key and target key and exposes it as a flow; insert
 * replaces a conflicting row instead of failing.
 */
package co.renmetor.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.renmetor.db.entity.Interaction
import kotlinx.coroutines.flow.Flow

/** The last interaction with each contact (for the profile screen). */
@Dao
interface InteractionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(interaction: Interaction)

    @Query("SELECT * FROM interaction WHERE contactKey = :contactKey AND targetKey = :targetKey")
    fun get(contactKey: String, targetKey: String): Flow<Interaction?>
}
