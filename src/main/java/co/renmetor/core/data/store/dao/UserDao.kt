package co.renmetor.core.data.store.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import co.renmetor.core.data.store.model.Company
import co.renmetor.core.data.store.model.Group
import co.renmetor.core.data.store.model.PhoneNumber
import co.renmetor.core.data.store.model.SipConfig
import co.renmetor.core.data.store.model.User
import co.renmetor.core.data.store.model.UserChecksum
import co.renmetor.core.data.store.model.UserWithDetails
import kotlinx.coroutines.flow.Flow

/**
 * Room generates the implementation of these queries; every method returning Flow re-emits
 * whenever the tables it reads change.
 */
@Dao
interface UserDao {

    @Query("SELECT * FROM user")
    fun getAll(): Flow<List<UserWithDetails>>

    @Transaction
    @Query("""
        SELECT * FROM user
        WHERE key = :key LIMIT 1
    """)
    /**
     * A null key binds as SQL NULL, and `key = NULL` matches no row, so the flow emits null.
     */
    fun get(key: String?): Flow<UserWithDetails?>

    @Query("SELECT * FROM user WHERE id = :userId")
    suspend fun get(userId: Long): User

    /**
     * REPLACE deletes any row with a conflicting key and inserts the new one, so repeated inserts
     * overwrite rather than fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: User)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg phoneNumber: PhoneNumber)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg group: Group)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(checksum: UserChecksum)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(company: Company)

    /** Stores the user together with its phone numbers, company, checksum and groups. */
    @Transaction
    suspend fun insert(user: UserWithDetails) {
        // All writes share one transaction, so a failure in any insert rolls back the whole user.
        insert(user.user)
        // An empty list spreads to zero varargs, so nothing is inserted and existing rows stay.
        insert(*user.phoneNumbers.toTypedArray())
        // Null company or checksum is skipped, leaving any stored row for it untouched.
        user.company?.let { insert(it) }
        user.checksum?.let { insert(it) }
        insert(*user.groups.toTypedArray())
    }

    /**
     * These toggles always target the row with id 1; if no such row exists the update changes
     * nothing.
     */
    @Query("""
        UPDATE user SET alwaysUseVoip = :isOn WHERE id = 1
    """)
    suspend fun updateAlwaysUseVoip(isOn: Boolean)

    @Query("""
        UPDATE user SET ringNotification = :isOn WHERE id = 1
    """)
    suspend fun updateRingNotification(isOn: Boolean)

    @Query("""
        UPDATE user SET messagesNotification = :iOn WHERE id = 1
    """)
    suspend fun updateMessagesNotification(iOn: Boolean)

    @Query("""
        UPDATE user SET channelMessagesNotification = :isOn WHERE id = 1
    """)
    suspend fun updateChannelMessagesNotification(isOn: Boolean)

    @Query("""
        UPDATE user SET missedCallNotification = :isOn WHERE id = 1
    """)
    suspend fun updateMissedCallNotification(isOn: Boolean)

    @Query("""
        UPDATE user SET voicemailNotification = :isOn WHERE id = 1
    """)
    suspend fun updateVoicemailNotification(isOn: Boolean)

    /**
     * Unlike the toggles above, this update targets the row whose id is passed in.
     */
    @Query("""
        UPDATE user SET connectedEndpoint = :connectedEndpoint WHERE id = :userId
    """)
    suspend fun setConnectedEndpoint(connectedEndpoint: String, userId: Long)

    @Query("""
        SELECT * FROM SipConfig WHERE key = :key
    """)
    /**
     * Emits null while no SipConfig row has this key.
     */
    fun getSipConfig(key: String): Flow<SipConfig?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(config: SipConfig)
}
