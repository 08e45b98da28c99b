/*
 * Searches contacts over the network, stores each result through the contact DAO, and returns them
 * as domain models. Contacts that fail to convert are dropped. A missing body, or a failed
 * response after it is logged, is thrown as IllegalStateException.
 */
package co.renmetor.core.data

import co.renmetor.core.data.network.api.ContactApi
import co.renmetor.core.data.store.dao.ContactDao
import co.renmetor.core.domain.model.ContactWithDetails
import co.renmetor.core.domain.repository.SearchRepository
import co.renmetor.core.util.AppLog
import javax.inject.Inject

class SearchRepositoryImpl @Inject constructor(
    private val appLog: AppLog,
    private val contactApi: ContactApi,
    private val contactDao: ContactDao
) : SearchRepository {

    companion object {
        private const val TAG = "SearchRepositoryImpl"
    }

    override suspend fun searchContacts(query: String): List<ContactWithDetails> {
        // Asks for all contact types with blocked contacts hidden.
        val response = contactApi.searchContacts(query, contactTypes = "all", hideBlocked = true)
        if (response.isSuccessful) {
            val contacts = response.body() ?: throw IllegalStateException("Missing contacts in response body")

            val contactWithDetails = contacts.mapNotNull { contact ->
                contact.asContactWithDetails()
            }

            // Each contact is inserted with its own call, in result order, before the list is
            // returned.
            contactWithDetails.forEach {
                contactDao.insert(it)
            }

            return contactWithDetails.map { it.asDomainModel() }
        } else {
            val errorMessage = response.errorBody()?.string() ?: "Unknown error"
            val error = IllegalStateException("Failed to search contacts!\n$errorMessage")
            appLog.e(TAG, "Could not search contacts with query $query", error)
            throw error
        }
    }
}
