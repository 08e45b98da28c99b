package com.garbeno.core.domain.usecase

import com.garbeno.core.data.network.api.ContactApi
import com.garbeno.core.data.network.api.getFavoriteContacts
import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException

/**
 * The favorite contacts the server returns are stored, and they become the target's favorites (a
 * contact no longer returned is no longer a favorite). A failed or unsuccessful fetch leaves the
 * stored favorites as they are.
 */
class RefreshFavoritesContactsUseCaseImpl(
    private val appLog: AppLog,
    private val contactApi: ContactApi,
    private val contactDao: ContactDao,
) : RefreshFavoritesContactsUseCase {

    override suspend fun invoke(targetKey: String) {
        try {
            val response = contactApi.getFavoriteContacts(targetKey = targetKey)
            val contacts = response.body()
            if (!response.isSuccessful || contacts == null) {
                appLog.logError(TAG, "Could not fetch the favorite contacts, code=${response.code()}")
                return
            }
            // Stored with their affinity to the target (the answer's target_key), which the favorite flag is set on.
            contactDao.insert(contacts, allowPwhUpdate = false)
            contactDao.setFavorites(targetKey, contacts.map { it.key })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Could not refresh the favorite contacts", e)
        }
    }

    companion object {
        private val TAG = RefreshFavoritesContactsUseCaseImpl::class.java.simpleName
    }
}
