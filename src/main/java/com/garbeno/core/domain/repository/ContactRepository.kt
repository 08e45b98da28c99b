/*
 * Contact data for the app: suspend calls that read, fetch or change contacts by key, and Flow
 * members that stream contacts, counts and translation settings. Many calls pair a contact key
 * with a target key. Searches and channel member lists come back as paged streams. The fetch calls
 * take a ContactType.
 */
package com.garbeno.core.domain.repository

import androidx.paging.PagingData
import co.renmetor.core.data.ContactType
import com.garbeno.core.data.network.model.ChannelSuggestion
import com.garbeno.core.data.network.model.Contact
import com.garbeno.core.data.store.model.BaseContact
import com.garbeno.core.data.store.model.ContactTranslationSettings
import com.garbeno.core.data.store.model.FeedItemContact
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.model.DisplayContact
import com.garbeno.core.domain.model.ExecutivesAssistants
import com.garbeno.core.domain.model.MentionSuggestion
import kotlinx.coroutines.flow.Flow

interface ContactRepository {
    /**
     * allowContactFetch defaults to true and targetKey to null. contactKey comes after a defaulted
     * parameter and has no default, so a call that skips allowContactFetch must pass contactKey by
     * name.
     */
    fun getContactWithDetails(allowContactFetch: Boolean = true, contactKey: String, targetKey: String? = null): Flow<ContactWithDetails>
    suspend fun getBaseContacts(keys: Set<String>): List<BaseContact>
    suspend fun getDisplayName(contactKey: String, targetKey: String): String?
    suspend fun fetchMissingContacts(keys: Set<String>, contactType: ContactType = ContactType.FEED_ITEM_CONTACT)
    suspend fun fetchContacts(keys: Set<String>, contactType: ContactType)
    /**
     * projection defaults to null; the result is nullable, so callers must handle a missing
     * contact.
     */
    suspend fun fetchContact(contactKey: String, targetKey: String?, projection: Set<String>? = null): BaseContact?
    /** The contact as the office sees it (the SMS banner opens the conversation from the office); null if the server has none. */
    suspend fun setContactOffice(contactKey: String, officeKey: String): BaseContact?
    suspend fun getFeedItemContacts(keys: List<String>): List<FeedItemContact>
    suspend fun getFeedItemContact(key: String): FeedItemContact?
    suspend fun getFrequentContacts(targetKey: String, limit: Int = 10): List<ContactWithDetails>
    suspend fun getFrequentContactsOfSpecificTypes(targetKey: String,
                                                   typeInclusions: Set<String>,
                                                   limit: Int = 10): List<ContactWithDetails>
    /**
     * Suspends to build the paged stream, and the returned Flow is then collected for pages; the
     * same holds for observeChannelContacts.
     */
    suspend fun searchContacts(query: String, channelKey: String): Flow<PagingData<Contact>>
    suspend fun getChannelSuggestions(search: String): List<ChannelSuggestion>
    suspend fun getMentionSuggestions(search: String, channelKey: String): List<MentionSuggestion>
    suspend fun setContactLanguage(contactKey: String, language: String, targetKey: String)
    /**
     * Must be called from a coroutine to get the stream, unlike observeContactsForTarget, which
     * takes the same limit and refresh arguments.
     */
    suspend fun getRecentContactsWithDetails(targetKey: String, limit: Int, refresh: Boolean): Flow<List<ContactWithDetails>>
    /** The target's recent contacts as stored; with refresh, the server's recent contacts of the target are stored first. */
    fun observeContactsForTarget(target: String, limit: Int, refresh: Boolean): Flow<List<ContactWithDetails>>
    suspend fun setTranslationFlag(contactKey: String, targetKey: String, translation: Boolean)
    suspend fun setTranslation(contactKey: String, targetKey: String, translation: Boolean)
    fun getExecutivesAssistants(contactKey: String, targetKey: String): Flow<ExecutivesAssistants>
    fun observeDisplayContact(key: String): Flow<DisplayContact>
    suspend fun observeChannelContacts(targetKey: String, channelKey: String): Flow<PagingData<Contact>>
    /**
     * Size, total and count are three separate flows.
     */
    fun observeContactsSize(): Flow<Int>
    fun getContactTranslationSettings(contactKey: String, targetKey: String): Flow<ContactTranslationSettings>
    fun observeContactsTotal(): Flow<Int>
    fun observeContactsCount(): Flow<Int>
}
