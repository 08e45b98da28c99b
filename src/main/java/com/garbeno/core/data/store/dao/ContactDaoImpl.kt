/*
 * Implements ContactDao by passing contact reads and writes on to RoomContactDao, mostly
 * unchanged. Observers return Flows, and nullable list or count results are mapped to empty lists
 * or zero; one-shot reads and writes are suspend calls. Batch writes read the injected Clock once
 * and stamp that time into each row's localUpdateTimestamp before handing the rows to room. On
 * SQLiteConstraintException those writes log through AppLog and rethrow CancellationException,
 * which coroutines treat as cancellation rather than failure. Deleting a key groups its three
 * table deletes in one transactionRunner call.
 */
package com.garbeno.core.data.store.dao

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.garbeno.core.data.TransactionRunner
import com.garbeno.core.data.network.model.Contact
import com.garbeno.core.data.store.model.BaseContact
import com.garbeno.core.data.store.model.ContactWithDetails
import com.garbeno.core.data.store.model.ContactWorkingHours
import com.garbeno.core.data.store.model.FeedItemContact
import com.garbeno.logging.AppLog
import android.database.sqlite.SQLiteConstraintException
import java.time.Clock
import java.util.concurrent.CancellationException

/**
 * Holds no state beyond the four injected collaborators, and clock is the only source of write
 * timestamps.
 */
internal class ContactDaoImpl(
    private val appLog: AppLog,
    private val clock: Clock,
    private val room: RoomContactDao,
    private val transactionRunner: TransactionRunner
) : ContactDao {

    override fun getBaseContact(key: String): Flow<BaseContact?> {
        return room.observeBaseContact(key)
    }

    override fun getWorkingHours(key: String): Flow<ContactWorkingHours?> {
        return room.observeWorkingHours(key)
    }

    override fun getUnreadCount(targetKey: String): Flow<Int> {
        // A null emission from room becomes 0, so collectors always see an Int: 5 passes through
        // as 5 and null arrives as 0.
        return room.observeUnreadCount(targetKey).map { it ?: 0 }
    }

    override fun getRecentContacts(targetKey: String, limit: Int): Flow<List<ContactWithDetails>> {
        // A null list from room is emitted as an empty list, and limit is passed through
        // unchanged.
        return room.observeTopContacts(targetKey, limit).map { it.orEmpty() }
    }

    override fun getContactWithDetails(contactKey: String, targetKey: String): Flow<ContactWithDetails?> {
        return room.observeContactWithDetails(contactKey, targetKey)
    }

    override fun observeContactsWithDetails(targetKey: String): Flow<List<ContactWithDetails>> {
        return room.observeContactsWithDetails(targetKey).map { it.orEmpty() }
    }

    override suspend fun fetchFeedItemContacts(keys: Collection<String>): List<FeedItemContact> {
        // One-shot read; a null result from room becomes an empty list instead of being returned
        // as null.
        return room.getFeedItemsByKeys(keys).orEmpty()
    }

    override fun observeFeedItemContacts(keys: Collection<String>): Flow<List<FeedItemContact>> {
        return room.observeFeedItemsByKeys(keys)
    }

    override suspend fun getFeedItemContact(key: String): FeedItemContact? {
        return room.getFeedItemContact(key)
    }

    override suspend fun getContactsByType(targetKey: String, typeInclusions: Set<String>, limit: Int): List<ContactWithDetails> {
        return room.getRecentContacts(targetKey, typeInclusions, limit)
    }

    override suspend fun getTopContacts(targetKey: String, limit: Int): List<ContactWithDetails> {
        return room.getTopContacts(targetKey, limit)
    }

    override fun observeFeedItemContactsByIds(ids: Collection<String>): Flow<List<FeedItemContact>> {
        return room.observeFeedItemsByIds(ids)
    }

    @Throws(CancellationException::class)
    override suspend fun insertBaseContacts(vararg items: BaseContact) {
        try {
            // The clock is read once, so every contact in one batch gets the same localUpdateTimestamp.
            val timestamp = clock.millis()
            val entities = items.map {
                it.copy(localUpdateTimestamp = timestamp)
            }.toTypedArray()
            room.insertBaseContacts(*entities)
        } catch (e: SQLiteConstraintException) {
            appLog.logError(TAG, "Unexpected SQLiteConstraintException while inserting BaseContacts", e)
            throw CancellationException()
        }
    }

    @Throws(CancellationException::class)
    override suspend fun updateFeedItemContacts(items: Array<FeedItemContact>) {
        // Goes through room.insertFeedItems, whereas insertFeedItemContacts below goes through
        // insertFeedItemsOrIgnore; neither stamps a timestamp or catches constraint errors here.
        room.insertFeedItems(*items)
    }

    @Throws(CancellationException::class)
    override suspend fun insertFeedItemContacts(items: Array<FeedItemContact>) {
        room.insertFeedItemsOrIgnore(*items)
    }

    /**
     * Written without a timestamp or error handling, unlike the BaseContact batch path.
     */
    override suspend fun insertWorkingHours(vararg items: ContactWorkingHours) {
        room.insertWorkingHours(*items)
    }

    override suspend fun fetchBaseContacts(keys: Collection<String>): List<BaseContact>{
        return room.getBaseContactsByKeys(keys)
    }

    override suspend fun delete(key: String) {
        // The three deletes for key run inside one transactionRunner call, in the order
        // assistants, feed item, contact.
        transactionRunner.runInTransaction {
            room.deleteAssistants(key)
            room.deleteFeedItemContact(key)
            room.deleteContact(key)
        }
    }

    /**
     * Only removes the link between contactKey and targetKey through deleteContactFromTarget; no
     * fields are written.
     */
    override suspend fun updateAffinity(contactKey: String, targetKey: String) {
        room.deleteContactFromTarget(contactKey, targetKey)
    }

    override suspend fun insert(items: Collection<Contact>, allowPwhUpdate: Boolean) {
        try {
            // All contacts in items share this one timestamp, and room.insertContacts also
            // receives appLog and allowPwhUpdate unchanged.
            val timestamp = clock.millis()
            room.insertContacts(items, appLog, timestamp, allowPwhUpdate)
        } catch (e: SQLiteConstraintException) {
            appLog.logError(TAG, "Unexpected SQLiteConstraintException while inserting contacts", e)
            throw CancellationException()
        }
    }

    /*
     * Updates only the subset of feed item fields provided by the event that
     * prompted the update (call vs. message).
     */
    override suspend fun updateAffinityFields(contactKey: String, targetKey: String, updateFields: ContactDao.AffinityUpdateFieldSubset) {
        // Each subset writes different columns: the call payload sets date description, muted flag
        // and unread, while a new message sets date description, description and unread.
        when (updateFields) {
            is ContactDao.AffinityUpdateFieldSubset.FieldSubsetForCallPayload -> {
                room.updateMuted(contactKey, targetKey, updateFields.dateDescription, updateFields.isMuted, updateFields.unread)
            }
            is ContactDao.AffinityUpdateFieldSubset.FieldSubsetForNewContactMessage -> {
                room.updateFeedItemUnread(contactKey, targetKey, updateFields.dateDescription, updateFields.description, updateFields.unread)
            }
        }
    }

    override suspend fun upsertContactsWithDetails(items: Array<ContactWithDetails>) {
        try {
            val timestamp = clock.millis()
            // Only the nested contact gets the new localUpdateTimestamp, and the other parts of
            // each ContactWithDetails are copied as they are; three items yield three entities
            // that all share one millis value.
            val entities = items.map {
                val time = timestamp
                it.copy(contact = it.contact.copy(localUpdateTimestamp = time))
            }.toTypedArray()
            room.insertDetails(true, *entities)
        } catch (e: SQLiteConstraintException) {
            appLog.logError(TAG, "Unexpected SQLiteConstraintException while inserting ContactWithDetails", e)
            throw CancellationException()
        }
    }

    override suspend fun setUnreadCount(targetKey: String, unreadCount: Int) {
        // Sets the count for a whole target, unlike markContactRead, which takes only a contact
        // key.
        room.updateUnreadCount(targetKey, unreadCount)
    }

    override suspend fun markContactRead(contactKey: String) {
        room.markContactRead(contactKey)
    }

    override suspend fun getStaleContactKeys(thresholdDateInMillis: Long): List<String> {
        // The threshold is passed through unchanged, so the comparison rule lives entirely in
        // room.getKeysOlderThan.
        return room.getKeysOlderThan(thresholdDateInMillis)
    }

    override suspend fun setFavorites(targetKey: String, favoriteContacts: List<String>) {
        // Passes the full favoriteContacts list for targetKey in one call.
        room.updateFavorites(targetKey, favoriteContacts)
    }


    companion object {
        private val TAG = ContactDaoImpl::class.java.simpleName
    }
}
