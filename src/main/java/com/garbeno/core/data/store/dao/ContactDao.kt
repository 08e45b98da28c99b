/*
 * Declares the contact store's reads and writes, keyed by a contact key and often also by a
 * targetKey. Methods that return Flow hand back a stream to collect, while suspend methods give
 * one result per call. Writes take arrays, varargs or collections. AffinityUpdateFieldSubset is
 * the value passed to updateAffinityFields. It comes in two variants, each with its own three
 * fields and hand-written value equality.
 */
package com.garbeno.core.data.store.dao

import com.garbeno.core.data.network.model.Contact
import com.garbeno.core.data.store.model.BaseContact
import com.garbeno.core.data.store.model.ContactWithDetails
import com.garbeno.core.data.store.model.ContactWorkingHours
import com.garbeno.core.data.store.model.FeedItemContact
import kotlinx.coroutines.flow.Flow

public interface ContactDao {
    public fun getBaseContact(key: String): Flow<BaseContact?>

    public suspend fun getFeedItemContact(key: String): FeedItemContact?

    public fun getWorkingHours(key: String): Flow<ContactWorkingHours?>

    public fun getContactWithDetails(contactKey: String, targetKey: String): Flow<ContactWithDetails?>

    public suspend fun getTopContacts(targetKey: String, limit: Int): List<ContactWithDetails>

    public suspend fun getContactsByType(
        targetKey: String,
        typeInclusions: Set<String>,
        limit: Int,
    ): List<ContactWithDetails>

    /**
     * limit defaults to 20 when a caller leaves it out.
     */
    public fun getRecentContacts(targetKey: String, limit: Int = 20): Flow<List<ContactWithDetails>>

    public fun observeContactsWithDetails(targetKey: String): Flow<List<ContactWithDetails>>

    public suspend fun getStaleContactKeys(thresholdDateInMillis: Long): List<String>

    public fun observeFeedItemContacts(keys: Collection<String>): Flow<List<FeedItemContact>>

    public suspend fun fetchFeedItemContacts(keys: Collection<String>): List<FeedItemContact>

    public suspend fun insertFeedItemContacts(items: Array<FeedItemContact>): Unit

    public suspend fun updateFeedItemContacts(items: Array<FeedItemContact>): Unit

    public fun observeFeedItemContactsByIds(ids: Collection<String>): Flow<List<FeedItemContact>>

    public fun getUnreadCount(targetKey: String): Flow<Int>

    public suspend fun insertWorkingHours(vararg items: ContactWorkingHours): Unit

    public suspend fun insertBaseContacts(vararg items: BaseContact): Unit

    public suspend fun fetchBaseContacts(keys: Collection<String>): List<BaseContact>

    /**
     * allowPwhUpdate defaults to true when it is not given.
     */
    public suspend fun insert(items: Collection<Contact>, allowPwhUpdate: Boolean = true)

    public suspend fun setFavorites(targetKey: String, favoriteContacts: List<String>): Unit

    public suspend fun upsertContactsWithDetails(items: Array<ContactWithDetails>): Unit

    public suspend fun updateAffinity(contactKey: String, targetKey: String): Unit

    public suspend fun updateAffinityFields(
        contactKey: String,
        targetKey: String,
        updateFields: AffinityUpdateFieldSubset,
    ): Unit

    public suspend fun setUnreadCount(targetKey: String, unreadCount: Int): Unit

    public suspend fun markContactRead(contactKey: String): Unit

    public suspend fun delete(key: String): Unit

    /**
     * Because the class is sealed, its subclasses must sit in this package and module. A when over
     * it that covers both nested classes needs no else branch, as long as no other subclass
     * exists.
     */
    public sealed class AffinityUpdateFieldSubset {
        public class FieldSubsetForCallPayload(
            public val dateDescription: Long,
            public val isMuted: Boolean,
            public val unread: Int,
        ) : AffinityUpdateFieldSubset() {
            public override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // An instance of the other variant is never equal to this one, even when
                // dateDescription and unread match.
                if (other !is FieldSubsetForCallPayload) return false
                if (dateDescription != other.dateDescription) return false
                if (isMuted != other.isMuted) return false
                if (unread != other.unread) return false
                return true
            }

            public override fun hashCode(): Int {
                // Combines the fields with the usual multiplier of 31. For dateDescription 0,
                // isMuted false and unread 0: Long 0 hashes to 0 and false hashes to 1237. That
                // gives 31*0+1237 = 1237, then 31*1237+0 = 38347.
                var result = dateDescription.hashCode()
                result = 31 * result + isMuted.hashCode()
                result = 31 * result + unread.hashCode()
                return result
            }

            /**
             * Lists all three fields by name, so log output shows the whole payload.
             */
            public override fun toString(): String = "FieldSubsetForCallPayload(dateDescription=$dateDescription, isMuted=$isMuted, unread=$unread)"
        }

        public class FieldSubsetForNewContactMessage(
            public val dateDescription: Long,
            public val description: String,
            public val unread: Int,
        ) : AffinityUpdateFieldSubset() {
            public override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // Equality needs the same class and all three fields equal; description is
                // compared by string content.
                if (other !is FieldSubsetForNewContactMessage) return false
                if (dateDescription != other.dateDescription) return false
                if (description != other.description) return false
                if (unread != other.unread) return false
                return true
            }

            public override fun hashCode(): Int {
                var result = dateDescription.hashCode()
                // Uses the same scheme as the call payload variant, with the hash of the
                // description string in the middle position.
                result = 31 * result + description.hashCode()
                result = 31 * result + unread.hashCode()
                return result
            }

            public override fun toString(): String =
                "FieldSubsetForNewContactMessage(dateDescription=$dateDescription, description=$description, unread=$unread)"
        }
    }
}
