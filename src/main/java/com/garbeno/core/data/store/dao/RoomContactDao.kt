package com.garbeno.core.data.store.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garbeno.core.data.network.model.Contact
import com.garbeno.core.data.store.model.BaseContact
import com.garbeno.core.data.store.model.ContactAffinity
import com.garbeno.core.data.store.model.ContactAssistant
import com.garbeno.core.data.store.model.ContactExecutive
import com.garbeno.core.data.store.model.ContactWithDetails
import com.garbeno.core.data.store.model.ContactWorkingHours
import com.garbeno.core.data.store.model.FeedItemContact
import com.garbeno.core.data.store.model.PhoneNumber
import com.garbeno.logging.AppLog
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for accessing [BaseContact] data.
 */
@Dao
interface RoomContactDao {

    /**
     * Inserts the given [Contact]s into database, stamping each stored record with
     * [currentTimestampInMillis].
     */
    @Transaction
    suspend fun insertContacts(
        items: Collection<Contact>,
        appLog: AppLog,
        currentTimestampInMillis: Long,
        allowPwhUpdate: Boolean
    ) {
        // Each network contact becomes a ContactWithDetails when asContactWithDetails returns
        // non-null, and otherwise becomes its slim store model. The list therefore mixes both
        // kinds, and the steps below split it by type.
        val entities = items.map { contact ->
            contact.asContactWithDetails() ?: contact.asStoreModel()
        }
        // Only the embedded BaseContact gets the new timestamp. Affinity, assistants, executives,
        // phone numbers and working hours are stored exactly as received.
        val slimContactWithDetails = entities.filterIsInstance<ContactWithDetails>()
            .map { contactWithDetails ->
                // Update last update timestamps
                contactWithDetails.copy(
                    // Apply update at the slim level
                    contact = contactWithDetails.contact.copy(
                        localUpdateTimestamp = currentTimestampInMillis
                    )
                )
            }.toTypedArray()

        // Detailed contacts write their own BaseContact inside insertDetails. The whole method
        // runs in one Room transaction, so a failing insert here or below rolls back every row
        // written by this call.
        insertDetails(
            allowPwhUpdate = allowPwhUpdate,
            items = *slimContactWithDetails,
        )

        // Only entities that are BaseContact instances reach this step, that is contacts that had
        // no details. Each one is stamped the same way as the detailed ones above.
        insertBaseContacts(
            items = *entities.filterIsInstance<BaseContact>()
                .map { contact ->// Update last update timestamps
                    // Apply update at the slim level
                    contact.copy(
                        localUpdateTimestamp = currentTimestampInMillis
                    )
                }.toTypedArray()
        )
    }

    /**
     * Inserts the given [ContactWithDetails] records into database.
     *
     * @param items [ContactWithDetails] instances
     */
    @Transaction
    suspend fun insertDetails(allowPwhUpdate: Boolean, vararg items: ContactWithDetails) {
        // For each contact this writes the affinity, assistants, base contact, executives and
        // phone numbers, all with REPLACE. Stored rows that are missing from the new lists are not
        // removed, so a phone number dropped remotely stays until deletePhoneNumbersForContact
        // runs.
        items.forEach { contact ->
            insertAffinities(contact.affinity)
            insertAssistants(*contact.assistants.toTypedArray())
            insertBaseContacts(contact.contact)
            insertExecutives(*contact.executives.toTypedArray())
            insertPhoneNumbers(*contact.phoneNumbers.toTypedArray())

            // Working hours are only replaced or cleared when the caller allows it.
            if (allowPwhUpdate) {
                // insertWorkingHours returns Unit, which is never null, so the delete runs only
                // when workingHours is null. With the flag on, missing hours clear the stored row.
                // With it off, stored hours stay as they were whatever is sent.
                contact.workingHours?.let {
                    insertWorkingHours(it)
                } ?: deleteWorkingHours(contact.contact.key)
            }
        }
    }

    /**
     * Inserts the given [BaseContact] records into database.
     *
     * @param items [BaseContact] instances
     */
    @Throws(Exception::class)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBaseContacts(vararg items: BaseContact)

    /**
     * A REPLACE insert first deletes any row that clashes on a primary or unique key, then writes
     * the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAffinities(vararg items: ContactAffinity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAssistants(vararg items: ContactAssistant)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWorkingHours(vararg items: ContactWorkingHours)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExecutives(vararg items: ContactExecutive)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPhoneNumbers(vararg items: PhoneNumber)

    /**
     * Inserts the given [FeedItemContact] into database.
     *
     * @param items Array of [FeedItemContact] instances
     */
    @Throws(Exception::class)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFeedItems(vararg items: FeedItemContact)

    /**
     * Inserts the given [FeedItemContact]s into database, skipping those already present.
     *
     * @param items Array of [FeedItemContact] instances
     */
    @Throws(Exception::class)
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertFeedItemsOrIgnore(vararg items: FeedItemContact)

    /**
     * Fetches all the [FeedItemContact] items matching the given [keys].
     *
     * @param keys List of keys of the items to fetch.
     * @return List of [FeedItemContact] items.
     */
    @Query("SELECT * FROM FeedItemContact WHERE `key` in (:keys)")
    suspend fun getFeedItemsByKeys(keys: Collection<String>): List<FeedItemContact>?

    @Query("SELECT * FROM FeedItemContact WHERE `key`= :key")
    suspend fun getFeedItemContact(key: String): FeedItemContact?

    /**
     * Fetches all the [BaseContact] items matching the given [keys].
     *
     * They may not be ordered the same as the input keys.
     *
     * @param keys List of keys of the items to fetch.
     * @return List of [BaseContact] items.
     */
    @Query("SELECT * FROM BaseContact WHERE `key` in (:keys)")
    suspend fun getBaseContactsByKeys(keys: Collection<String>): List<BaseContact>

    /**
     * Observes the [BaseContact] with the given [key].
     */
    @Query("SELECT * FROM BaseContact WHERE `key` = :key")
    fun observeBaseContact(key: String): Flow<BaseContact?>

    /**
     * Updates the unread count of every contact of the given target (ContactAffinity rows).
     *
     * @param targetKey The target whose rows to update
     * @param unreadCount The new unread count
     */
    @Query("UPDATE ContactAffinity SET unread = :unreadCount WHERE `targetKey` = :targetKey")
    suspend fun updateUnreadCount(targetKey: String, unreadCount: Int)

    /** Marks the contact read for every target it has an affinity with. */
    @Query("UPDATE ContactAffinity SET unread = 0 WHERE contactKey = :contactKey")
    suspend fun markContactRead(contactKey: String)

    /**
     * Updates the description, its date and the unread count of the contact with the given
     * [contactKey] within [targetKey].
     *
     * @param contactKey The unique identifier of the contact to update
     * @param targetKey The unique identifier of the target the contact belongs to
     * @param dateDescription The date of the new description
     * @param description The new description
     * @param unread The new unread count
     */
    @Query(
        """
        UPDATE ContactAffinity
        SET dateDescription = :dateDescription,
            description = :description,
            unread = :unread
        WHERE `contactKey` = :contactKey
        AND targetKey = :targetKey
    """
    )
    /**
     * This is not suspend, so callers must keep it off the main thread; Room rejects main-thread
     * database calls unless the database allows them. It matches no row, and creates none, when
     * the contact has no affinity for targetKey.
     */
    fun updateFeedItemUnread(
        contactKey: String,
        targetKey: String,
        dateDescription: Long,
        description: String,
        unread: Int
    )

    /**
     * Updates whether the contact with a matching key is muted within [targetKey].
     */
    @Query(
        """
        UPDATE ContactAffinity
        SET isMuted = :isMuted,
            dateDescription = :dateDescription,
            unread = :unread
        WHERE `contactKey` = :contactKey
        AND targetKey = :targetKey
    """
    )
    /**
     * Besides the mute flag, this also overwrites dateDescription and unread with the values
     * passed in.
     */
    fun updateMuted(
        contactKey: String,
        targetKey: String,
        dateDescription: Long,
        isMuted: Boolean,
        unread: Int,
    )

    @Query("DELETE FROM FeedItemContact WHERE `key`= :key")
    suspend fun deleteFeedItemContact(key: String)

    /**
     * Deletes [PhoneNumber] for the contact with the given [key].
     */
    @Query("DELETE FROM `PhoneNumber` WHERE contactKey = :key")
    suspend fun deletePhoneNumbersForContact(key: String)

    /**
     * This removes only the contact's link to the target. The BaseContact row and its other detail
     * rows remain.
     */
    @Query("DELETE FROM ContactAffinity WHERE targetKey = :targetKey AND `contactKey` = :contactKey")
    suspend fun deleteContactFromTarget(contactKey: String, targetKey: String)

    /**
     * Returns the favorite [ContactWithDetails]s of the given [targetKey], at most [limit].
     */
    @Transaction
    @Query(
        """
        SELECT BaseContact.* FROM BaseContact
        INNER JOIN ContactAffinity ON BaseContact.`key` = ContactAffinity.`contactKey`
        WHERE targetKey = :targetKey
        AND ContactAffinity.favorite = 1
        LIMIT :limit
    """
    )
    /**
     * There is no ORDER BY, so when a target has more favorites than limit, which ones are
     * returned is not defined.
     */
    suspend fun getTopContacts(
        targetKey: String,
        limit: Int
    ): List<ContactWithDetails>

    /**
     * Observes the unread count of the given [targetKey], not counting muted contacts.
     */
    @Query(
        """
        SELECT SUM(unread) FROM ContactAffinity
        WHERE targetKey = :targetKey
        AND isMuted = 0
     """
    )
    /**
     * SUM over zero matching rows yields NULL rather than 0, which is why the value is nullable.
     */
    fun observeUnreadCount(targetKey: String): Flow<Int?>

    /**
     * Returns all [FeedItemContact]s that match the given [keys].
     *
     * @param keys The keys of the [FeedItemContact]s to return.
     * @return Returns all [FeedItemContact]s that match the given [keys].
     */
    @Query("SELECT * FROM FeedItemContact WHERE `key` IN (:keys)")
    fun observeFeedItemsByKeys(keys: Collection<String>): Flow<List<FeedItemContact>>

    /**
     * Returns all [FeedItemContact]s that match the given [ids].
     *
     * @param ids The id of the [FeedItemContact]s to return.
     * @return Returns all [FeedItemContact]s that match the given [ids].
     */
    @Query("SELECT * FROM FeedItemContact WHERE id IN (:ids)")
    fun observeFeedItemsByIds(ids: Collection<String>): Flow<List<FeedItemContact>>

    /**
     * Returns all [ContactWithDetails] that match the given [targetKey].
     *
     * @param targetKey Returns all [ContactWithDetails] that match the given [targetKey].
     */
    @Transaction
    @Query(
        """
        SELECT BaseContact.* FROM BaseContact
        INNER JOIN ContactAffinity ON BaseContact.`key` = ContactAffinity.`contactKey`
        WHERE targetKey = :targetKey
        ORDER BY affinity DESC, BaseContact.displayName ASC
    """
    )
    /**
     * Contacts with the highest affinity come first, and ties are sorted by display name
     * A to Z.
     */
    fun observeContactsWithDetails(targetKey: String): Flow<List<ContactWithDetails>?>

    /**
     * Returns recent contact information for the given params
     *
     * @param targetKey The target key of the account/company the user belongs to
     * @param typeInclusions The feed item types to filter for
     * @param limit The upper limit on the number of contacts to return
     */
    @Transaction
    @Query(
        """
        SELECT DISTINCT BaseContact.* FROM BaseContact
        INNER JOIN ContactAffinity ON BaseContact.`key` = ContactAffinity.`contactKey`
        INNER JOIN FeedItemContact ON ContactAffinity.`contactKey` = FeedItemContact.`key`
        WHERE targetKey = :targetKey
        AND FeedItemContact.type IN (:typeInclusions)
        ORDER BY dateDescription DESC
        LIMIT :limit
    """
    )
    /**
     * DISTINCT collapses a contact that has several matching feed items into one result. Sorting
     * happens before LIMIT, so the newest dateDescription values are kept.
     */
    suspend fun getRecentContacts(
        targetKey: String,
        typeInclusions: Set<String>,
        limit: Int
    ): List<ContactWithDetails>

    /**
     * Observes the [ContactWithDetails] for the given [contactKey] within the given [targetKey].
     */
    @Transaction
    @Query(
        """
        SELECT BaseContact.* FROM BaseContact
        INNER JOIN ContactAffinity ON BaseContact.`key` = ContactAffinity.`contactKey`
        WHERE BaseContact.`key` = :contactKey
        AND targetKey = :targetKey
    """
    )
    /**
     * Without an affinity row for targetKey this emits null.
     */
    fun observeContactWithDetails(
        contactKey: String,
        targetKey: String
    ): Flow<ContactWithDetails?>

    /**
     * Observes working hours [ContactWorkingHours] for this key.
     *
     * @return [ContactWorkingHours], null while the key has none
     */
    @Query("SELECT * FROM ContactWorkingHours WHERE `key`=:key")
    fun observeWorkingHours(key: String): Flow<ContactWorkingHours?>

    /**
     * Marks the given [favoriteContacts] as the favorites of the given [targetKey].
     */
    @Query(
        """
        UPDATE ContactAffinity
        SET favorite = (`contactKey` IN (:favoriteContacts))
        WHERE targetKey = :targetKey
    """
    )
    /**
     * Every affinity row of the target is rewritten: keys in the list get favorite = 1 and all
     * other keys get 0.
     */
    suspend fun updateFavorites(targetKey: String, favoriteContacts: List<String>)

    /**
     * Observes [ContactWithDetails]s that match the given [targetKey] and are marked as favorites.
     *
     * @param targetKey The ID used to filter the contacts by - all contacts matched to this target
     * - and who are favorites will be in the result set
     */
    @Transaction
    @Query(
        """
        SELECT BaseContact.* FROM BaseContact
        INNER JOIN ContactAffinity ON BaseContact.`key` = ContactAffinity.`contactKey`
        WHERE targetKey = :targetKey
        AND ContactAffinity.favorite = 1
        LIMIT :limit
    """
    )
    /**
     * Like getTopContacts, the result has no ordering, so which favorites fit under limit is not
     * defined.
     */
    fun observeTopContacts(
        targetKey: String,
        limit: Int,
    ): Flow<List<ContactWithDetails>?>

    /**
     * Returns the keys for the contacts whose status changed at or before [thresholdDateInMillis]
     */
    @Query(
        """SELECT BaseContact.`key` FROM BaseContact
        INNER JOIN Presence ON BaseContact.statusKey = Presence.`key`
        WHERE Presence.statusChangeTimeInMillis <= :thresholdDateInMillis 
        OR Presence.statusChangeTimeInMillis IS NULL"""
    )
    /**
     * Because of the inner join, a contact with no Presence row is never returned. A contact whose
     * Presence has a null change time is always returned.
     */
    suspend fun getKeysOlderThan(thresholdDateInMillis: Long): List<String>

    @Query("DELETE FROM ContactWorkingHours WHERE `key`=:key")
    suspend fun deleteWorkingHours(key: String)

    @Query("DELETE FROM ContactAssistant WHERE `key` = :key")
    suspend fun deleteAssistants(key: String)

    /**
     * This query touches only the BaseContact table.
     */
    @Query("DELETE FROM BaseContact WHERE `key`=:contactKey")
    suspend fun deleteContact(contactKey: String)

}
