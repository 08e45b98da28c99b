/*
 * Reads and writes contacts together with their phone numbers, affinity rows and companies.
 * Network Contact objects come in through the Collection insert. It turns each one into either a
 * full ContactWithDetails or a bare BaseContact and sends each kind to its own insert, and the
 * detail insert then writes each part in turn. Every insert aborts on a key conflict, so inserting
 * an existing contact again throws instead of replacing it.
 */
package co.renmetor.core.data.store.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import co.renmetor.core.data.network.model.Contact
import co.renmetor.core.data.store.model.BaseContact
import co.renmetor.core.data.store.model.Company
import co.renmetor.core.data.store.model.ContactAffinity
import co.renmetor.core.data.store.model.ContactWithDetails
import co.renmetor.core.data.store.model.FeedItemContact
import co.renmetor.core.data.store.model.PhoneNumber
import kotlinx.coroutines.flow.Flow

@Dao
interface ContactDao {
    @Transaction
    @Query("SELECT * FROM contacts WHERE `key`=:contactKey AND type IN (:targetKey)")
    fun getContactWithDetails(
        contactKey: String,
        targetKey: String,
    ): Flow<ContactWithDetails?>

    @Transaction
    @Query("SELECT * FROM contacts WHERE `key`=:key")
    fun getContact(key: String): Flow<BaseContact?>

    @Transaction
    @Query("SELECT * FROM contacts WHERE `key` IN (:keys)")
    suspend fun getContacts(keys: List<String>): List<BaseContact>

    @Transaction
    @Query("SELECT * FROM companies WHERE id=:id")
    fun getCompany(id: Long): Flow<Company?>

    @Transaction
    @Query("SELECT * FROM contacts WHERE `key` IN (:keys)")
    suspend fun getFeedItemContacts(keys: List<String>): List<FeedItemContact>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(items: Array<Company>)

    @Throws(Exception::class)
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(items: Array<BaseContact>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(items: Array<ContactAffinity>)

    @Throws(Exception::class)
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(items: Array<FeedItemContact>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(items: Array<PhoneNumber>)

    // Stores each part of the contact separately: affinity, contact, then phone numbers
    suspend fun insert(items: Array<ContactWithDetails>) {
        // None of this runs in one transaction. If the contact insert aborts on a duplicate key,
        // the affinity row written just before it stays, and the loop stops at that contact.
        items.forEach { contactWithDetails ->
            insert(arrayOf(contactWithDetails.affinity))
            insert(arrayOf(contactWithDetails.contact))
            insert(contactWithDetails.phoneNumbers.toTypedArray())
        }
    }

    suspend fun insert(items: Collection<Contact>) {
        // A null from asContactWithDetails falls back to the plain store model. With three
        // contacts where one converts to null, this gives two ContactWithDetails and one
        // BaseContact, and the next two lines write them in that order.
        val detailItems = items.map { it.asContactWithDetails() ?: it.asStoreModel() }
        insert(detailItems.filterIsInstance<ContactWithDetails>().toTypedArray())
        insert(detailItems.filterIsInstance<BaseContact>().toTypedArray())
    }

    @Delete
    suspend fun delete(item: BaseContact)
}
