package co.renmetor.db.dao

import androidx.room.Dao
import androidx.room.Query

/**
 * The e-mails of a contact's mail integration (profile screen). Written from its callers; no file of the tree declares it.
 */
@Dao
interface ProfileGmailDao {

    @Query("DELETE FROM ProfileGmail WHERE contactKey = :contactKey")
    suspend fun deleteByContactKey(contactKey: String)
}
