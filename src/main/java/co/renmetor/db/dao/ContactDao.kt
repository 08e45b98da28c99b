package co.renmetor.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import co.renmetor.db.entity.Contact
import kotlinx.coroutines.flow.Flow

/**
 * The legacy contacts, one row per contact and the target it belongs to (keyPlusTarget).
 */
@Dao
interface ContactDao {

    /** The contact appGroupKey as stored under the target contactKey, or null. */
    @Query("SELECT * FROM contact WHERE `key` = :appGroupKey AND targetKey = :contactKey LIMIT 1")
    suspend fun getContact(appGroupKey: String, contactKey: String): Contact?

    /** The contact contactKey of the target targetKey, as something a call or message can go to. */
    @Query("SELECT * FROM contact WHERE `key` = :contactKey AND targetKey = :targetKey LIMIT 1")
    suspend fun findTarget(contactKey: String, targetKey: String): Contact?

    @Query("SELECT * FROM contact WHERE targetKey = :targetKey ORDER BY displayName LIMIT -1 OFFSET :offset")
    suspend fun getContactsByKey(targetKey: String, offset: Int): List<Contact>

    @Query("SELECT * FROM contact WHERE targetKey = :targetKey ORDER BY displayName")
    fun observeContacts(targetKey: String): Flow<List<Contact>>

    @Upsert
    suspend fun upsert(contact: Contact)

    @Query("DELETE FROM contact WHERE `key` = :contactKey")
    suspend fun deleteContact(contactKey: String?)

    @Query("UPDATE contact SET unread = :unread WHERE targetKey = :targetKey")
    suspend fun setUnreadCount(targetKey: String, unread: Int)

    @Query("UPDATE contact SET unread = :unread WHERE targetKey = :targetKey")
    suspend fun updateUnreadCount(targetKey: String, unread: Int)

    @Query("UPDATE contact SET unread = :unread WHERE `key` = :contactKey AND targetKey = :targetKey")
    suspend fun setUnreadState(contactKey: String, targetKey: String, unread: Int)

    /** An archived contact leaves the inbox. */
    @Query("UPDATE contact SET inbox = 0 WHERE keyPlusTarget = :keyPlusTarget")
    suspend fun markArchived(keyPlusTarget: String)

    @Query("UPDATE contact SET inbox = 1 WHERE keyPlusTarget = :keyPlusTarget")
    suspend fun markUnarchived(keyPlusTarget: String)
}
