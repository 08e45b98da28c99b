/*
 * Stores e-mails per contact key and exposes them as a flow. insert replaces a conflicting row,
 * and deleteByContactKey removes every e-mail of one contact key, whatever its service.
 */
package co.renmetor.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.renmetor.db.entity.ProfileGmail
import kotlinx.coroutines.flow.Flow

/** The e-mails of a contact's mail integration (profile screen). */
@Dao
interface ProfileGmailDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg emails: ProfileGmail)

    @Query("SELECT * FROM ProfileGmail WHERE contactKey = :contactKey")
    fun get(contactKey: String): Flow<List<ProfileGmail>>

    @Query("DELETE FROM ProfileGmail WHERE contactKey = :contactKey")
    suspend fun deleteByContactKey(contactKey: String)
}
