/*
 * Streams a contact's display data from the local contact store and refreshes that store from the
 * contact API when collection begins. The network load runs in onStart, so the stored flow is
 * collected only after the fetch attempt finishes. A successful fetch is upserted into the store,
 * and the store's flow then reflects the change. Consecutive identical rows are dropped before
 * they are mapped to the domain model.
 */
package co.renmetor.calling.domain.usecase.callactions

import com.garbeno.core.auth.CredentialManager
import com.garbeno.core.data.network.api.ContactApi
import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.core.domain.model.DisplayContact
import com.garbeno.core.util.api.ApiNetworkResponseError
import com.garbeno.core.util.api.ApiResponseError
import com.garbeno.core.util.api.ApiResponseSuccess
import com.garbeno.logging.AppLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlin.ranges.coerceAtMost

internal class GetContactUseCaseImpl(
    private val appLog: AppLog,
    private val contactDao: ContactDao,
    private val contactApi: ContactApi,
    private val credentialManager: CredentialManager
) : GetContactUseCase {

    override fun getDisplayContact(contactKey: String, targetKey: String?): Flow<DisplayContact?> {
        return contactDao.getBaseContact(contactKey)
            .onStart { loadContactFromNetwork(contactKey, targetKey) }
            .distinctUntilChanged()
            .map { it?.asDomainModel() }
    }

    private suspend fun loadContactFromNetwork(contactKey: String?, targetKey: String?) {
        val key = contactKey ?: targetKey ?: return
        // When no target key is given, the first value from the default user key flow is used.
        val target = targetKey ?: credentialManager.observeDefaultUserKey().first()
        // Retry on network errors with exponential backoff, then make one last attempt
        val response = run {
            var currentDelay = 100L
            // Only network errors are retried; any other response is returned at once. For
            // example, with four network errors in a row the code waits 100, 200, 400 and 800 ms,
            // with each wait capped at 1000 ms. It then makes a fifth request and uses that
            // result, whatever it is.
            repeat(4) {
                val attempt = contactApi.getContact(key, target).await()
                if (attempt !is ApiNetworkResponseError) return@run attempt
                delay(currentDelay)
                currentDelay = (currentDelay * 2.0).toLong().coerceAtMost(1000L)
            }
            contactApi.getContact(key, target).await()
        }
        // If the success body converts to null contact details, it is logged with the same message
        // as an API error instead of being stored.
        when (response) {
            is ApiResponseSuccess -> response.body.asContactWithDetails()?.let { contactDao.upsertContactsWithDetails(arrayOf(it)) }
                ?: run { appLog.logError(TAG,"Missing affinity data for contact $contactKey and target $targetKey") }
            is ApiResponseError -> appLog.logError(
                TAG,
                "Missing affinity data for contact $contactKey and target $targetKey",
                response.error
            )
        }
    }

    private companion object {
        val TAG: String = "ActiveCall: " + GetContactUseCase::class.java.simpleName
    }
}
