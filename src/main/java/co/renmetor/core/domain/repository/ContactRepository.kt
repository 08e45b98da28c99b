package co.renmetor.core.domain.repository

import androidx.paging.PagingData
import co.renmetor.core.data.ContactType
import co.renmetor.core.data.network.model.Contact
import co.renmetor.core.data.store.model.BaseContact
import co.renmetor.core.domain.model.ContactWithDetails
import co.renmetor.core.domain.model.DisplayContact
import co.renmetor.core.domain.model.MentionSuggestion
import kotlinx.coroutines.flow.Flow

/**
 * Domain layer interface for contact repositories.
 * Provides access to contact data stored locally and through network.
 */
interface ContactRepository {

    /**
     * Fetches a list of contact objects from a network data source
     * using the list of keys provided, and store them into local database.
     *
     * @param keys A list of contact keys to fetch.
     * @param contactType Type of contacts to be fetched.
     */
    suspend fun fetchMissingContacts(
        keys: List<String>,
        contactType: ContactType = ContactType.FEED_ITEM_CONTACT
    )

    /**
     * Fetches a contact from the user contact book using network or a local data source.
     *
     * @param contactKey for which contact needs to be fetched.
     * @param targetKey currently logged in user one.
     * @param projection optional projection of the contact data.
     */
    suspend fun fetchContact(contactKey: String, targetKey: String, projection: String? = null): BaseContact

    /**
     * Gets a flow of contact with details from a remote or local data source.
     *
     * @param contactKey key of the contact to return.
     * @param targetKey Current logged in user.
     * @return A flow containing a contact with details.
     */
    fun getContactWithDetails(contactKey: String, targetKey: String? = null): Flow<ContactWithDetails>

    /**
     * Queries the user contacts from a remote or local data source.
     *
     * @param query search query to filter contacts.
     * @param channelKey optional key of a channel.
     * @return A flow containing paged contacts.
     */
    suspend fun queryUserContacts(
        query: String,
        channelKey: String? = null
    ): Flow<PagingData<Contact>>

    /**
     * Return recent individual contacts based on recent FeedItem, or Contact with details,
     * using a network or a local data source.
     *
     * @param limit The limit of contacts to fetch.
     * @return A list of contacts with details.
     */
    suspend fun getRecentIndividualContactsWithDetails(limit: Int): List<ContactWithDetails>

    /**
     * Queries channels and users entities that are found in the list of SearchIndices.
     *
     * @param search String to match to contacts.
     * @param channelKey Key of the channel.
     * @return A list of mention suggestions.
     */
    suspend fun queryChannelMentionSuggestions(search: String, channelKey: String): List<MentionSuggestion>

    /**
     * Fetches the recent contacts of a user.
     *
     * @param targetKey key of the user to fetch.
     * @param channelKey optional key of a channel.
     * @return A flow containing paged contacts.
     */
    suspend fun fetchRecentContacts(
        targetKey: String,
        channelKey: String? = null
    ): Flow<PagingData<Contact>>

    /**
     * Gets a list of contact from a remote or local data source
     *
     * @param keys A list of contact keys
     * @return a list of Basic contacts objects needed for features like display an incoming call based on a push
     **/
    suspend fun getContacts(keys: List<String>): List<BaseContact>

    /**
     * This returns information about a contact based on a user input number
     *
     * @param typedNumber
     * @return A contact key and the number to dial
     */
    suspend fun getContactDialNumberForTypedNumber(typedNumber: String): ContactWithDialNumber

    /**
     * This returns information about a contact
     *
     * @param key contact key whose data is needed
     * @return A flow containing the contact
     */
    fun getContact(key: String) : Flow<DisplayContact>

    /**
     * Result of getContactDialNumberForTypedNumber: the contact key a typed number resolves to,
     * and the number to dial. Both fields are non-null Strings. Data class equality compares both
     * fields, so two results are equal only when the key and the dial number both match.
     */
    data class ContactWithDialNumber(
        val contactKey: String,
        val dialNumber: String
    )

    /**
     * Paging settings for paged contact queries. These are const, so their values are inlined
     * where they are used. Code that reads them must be rebuilt after a change, or it keeps the
     * old numbers.
     */
    companion object {
        // Each page holds 25 contacts.
        const val PAGE_SIZE = 25
        // With a prefetch distance of 1, the next page loads only when access reaches the last
        // loaded item or so. With 25 contacts loaded, that means scrolling to about item 24 or 25.
        const val PREFETCH_DISTANCE = 1
    }
}
