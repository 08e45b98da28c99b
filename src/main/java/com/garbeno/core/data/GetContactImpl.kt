/*
 * Loads a contact by key, preferring the stored copy and falling back to the network.
 * observeContact maps each distinct stored value to a domain model and calls getContact when the
 * store has none. getContact resolves the target key, fetches with retries, converts the response,
 * upserts it through the DAO and returns the domain model. Failures are logged and produce null
 * instead of throwing.
 */
package com.garbeno.core.data

import com.garbeno.core.auth.CredentialManager
import com.garbeno.core.data.network.api.ContactApi
import com.garbeno.core.data.network.api.getContactDetails
import com.garbeno.core.data.network.model.Contact
import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.core.domain.model.DisplayContact
import com.garbeno.core.util.api.ApiError
import com.garbeno.core.util.api.ApiNetworkResponseError
import com.garbeno.core.util.api.ApiResponse
import com.garbeno.core.util.api.ApiResponseError
import com.garbeno.core.util.api.ApiResponseSuccess
import com.garbeno.logging.AppLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

public class GetContactImpl(
    private val contactApi: ContactApi,
    private val contactDao: ContactDao,
    private val credentialManager: CredentialManager,
    private val appLog: AppLog,
) : GetContact {

    override fun observeContact(key: String): Flow<DisplayContact?> {
        return contactDao.getBaseContact(key)
            .distinctUntilChanged()
            .map {
                // With no stored row, a network fetch runs for the default user; a failed fetch
                // emits null.
                it?.asDomainModel() ?: getContact(contactKey = key, targetKey = null)
            }
    }

    override suspend fun getContact(
        contactKey: String,
        targetKey: String?,
    ): DisplayContact? {
        // A null targetKey waits for the first value of the default-user-key flow, so this
        // suspends until one is emitted.
        val targetKey = targetKey ?: credentialManager.observeDefaultUserKey().first()
        val apiContactResponse = fetchContactFromApi(
            contactKey = contactKey,
            targetKey = targetKey,
        )

        // Only an error response takes the early return here; a success unwraps its body.
        val apiContact = when (apiContactResponse) {
            is ApiResponseSuccess -> apiContactResponse.body
            is ApiResponseError -> {
                appLog.logError(tag, "Failed to load contact from network.", apiContactResponse.error)
                return null
            }
        }

        // Conversion yields null when affinity data is absent, which is checked next.
        val contactWithDetails = apiContact.asContactWithDetails()

        // Bail early if we don't have affinity data.
        if (contactWithDetails == null) {
            appLog.logError(tag, "Missing affinity data.")
            return null
        }

        appLog.logInfo(
            tag,
            "Fetched contact $contactKey for target $targetKey, got contact " +
                "\"${contactWithDetails.contact.displayName}\" " +
                "(contactKey=${contactWithDetails.affinity.contactKey}, " +
                "targetKey=${contactWithDetails.affinity.targetKey})"
        )

        // The record is stored before returning, so later reads find it locally.
        contactDao.upsertContactsWithDetails(arrayOf(contactWithDetails))
        return contactWithDetails.contact.asDomainModel()
    }

    private suspend fun fetchContactFromApi(
        contactKey: String,
        targetKey: String,
    ): ApiResponse<Contact, ApiError> {
        var currentDelay = INITIAL_BACKOFF_DELAY_MS

        // Only network errors are retried: four attempts with waits of 100, 200, 400 and 800 ms.
        // The doubling reaches 1600, which is capped to 1000, but that value is never waited on.
        repeat(MAX_RETRIES) {
            val response = contactApi.getContactDetails(
                targetKey = targetKey,
                contactKey = contactKey,
            )

            // Any other response, including non-network errors, is returned at once.
            if (response !is ApiNetworkResponseError) {
                return response
            }

            delay(currentDelay)
            currentDelay = (currentDelay * BACKOFF_MULTIPLIER).toLong()
                .coerceAtMost(MAX_BACKOFF_DELAY_MS)
        }

        // A fifth, final attempt whose result is returned whatever it is.
        return contactApi.getContactDetails(
            targetKey = targetKey,
            contactKey = contactKey,
        )
    }

    companion object {
        /**
         * Logs are tagged with the interface's simple name.
         */
        private val tag = GetContact::class.java.simpleName

        private const val MAX_RETRIES = 4
        private const val INITIAL_BACKOFF_DELAY_MS = 100L
        private const val MAX_BACKOFF_DELAY_MS = 1000L
        private const val BACKOFF_MULTIPLIER = 2.0
    }
}
