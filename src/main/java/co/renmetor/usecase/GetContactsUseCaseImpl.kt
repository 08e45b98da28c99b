/*
 * Loads a page of contacts of one kind from the contact API and caches it in the local database,
 * unless a per-type timestamp in preferences shows the last first-page load is still within the
 * timeout. invoke maps each Type to a ContactFilter and page limit, and fetchContacts passes them
 * to the API. Non-empty results are saved through ContactUtil on the IO dispatcher, and a
 * first-page load also records the time. Errors other than cancellation are logged and returned as
 * a Failure instead of thrown.
 */
package co.renmetor.usecase

import co.renmetor.db.DaoClient
import co.renmetor.db.entity.Contact
import co.renmetor.network.client.ContactApiClient
import co.renmetor.network.client.fetchContactPage
import co.renmetor.util.ContactUtil
import com.garbeno.core.data.network.model.ContactFilter
import com.garbeno.core.domain.model.ContactType
import com.garbeno.logging.AppLog
import java.time.Clock
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetContactsUseCaseImpl(
    private val contactApi: ContactApiClient,
    private val daoClient: DaoClient,
    private val ioDispatcher: CoroutineDispatcher,
    private val clock: Clock,
    private val appLog: AppLog,
) : GetContactsUseCase {

    override suspend fun invoke(
        type: GetContactsUseCase.Type,
        targetKey: String,
        loadMore: Boolean,
        forceRequest: Boolean,
    ): GetContactsUseCase.Result {
        // Each type gets its own timestamp key; the default of 0 puts the last load at the epoch,
        // so the first call for a type is never skipped.
        val preferenceKey = "${type}contactsLoadTimestamp"
        val lastLoadedTime = Instant.ofEpochMilli(
            com.garbeno.core.util.Preferences.getLong(
                key = preferenceKey,
                defaultValue = 0,
            ),
        )

        // Skip the request while the last load is still fresh
        if (!forceRequest && clock.instant().isBefore(lastLoadedTime + GetContactsUseCase.timeout)) {
            return GetContactsUseCase.Result.Skipped
        }

        // The try spans fetching and saving, so a database error also becomes a Failure.
        return try {
            val result: List<Contact> = when (type) {
                GetContactsUseCase.Type.FREQUENT -> fetchContacts(type, targetKey, loadMore, ContactFilter.FREQUENT)
                GetContactsUseCase.Type.CONTACT_GROUP -> fetchContacts(type, targetKey, loadMore, ContactFilter.FTS)
                // Trainees and favorites ask for 50 per page; the other types use the default of
                // 20.
                GetContactsUseCase.Type.COACHING_GROUP_TRAINEES -> fetchContacts(type, targetKey, loadMore, ContactFilter.TRAINEES, 50)
                GetContactsUseCase.Type.NEW -> fetchContacts(type, targetKey, loadMore, ContactFilter.UNREAD)
                GetContactsUseCase.Type.FAVORITE -> fetchContacts(type, targetKey, loadMore, ContactFilter.FAVORITE, 50)
                GetContactsUseCase.Type.RECENT -> fetchContacts(type, targetKey, loadMore, ContactFilter.RECENT)
            }

            if (result.isNotEmpty()) {
                // Only a first-page load refreshes the timestamp, so paging never resets
                // freshness; an empty result leaves it unchanged, so the next call requests again.
                if (!loadMore) {
                    com.garbeno.core.util.Preferences.putLong(
                        key = preferenceKey,
                        value = clock.millis(),
                    )
                }
                if (type == GetContactsUseCase.Type.COACHING_GROUP_TRAINEES) {
                    daoClient.traineeDao().saveTrainees(result)
                }
                // Contacts are written on the injected IO dispatcher; only a first-page FAVORITE
                // load is flagged as a favorite fetch.
                withContext(ioDispatcher) {
                    ContactUtil.saveContacts(
                        contacts = result,
                        daoClient = daoClient,
                        contactsFilter = targetKey,
                        isFavoriteFetch = !loadMore && type == GetContactsUseCase.Type.FAVORITE,
                    )
                }
            } else if (!loadMore && type == GetContactsUseCase.Type.NEW) {
                // An empty first page of NEW contacts clears the feed items stored under
                // targetKey.
                daoClient.contactDao().getContactsByKey(targetKey, offset = 0)
                daoClient.feedItemDao().deleteFeedItems(targetKey)
            }
            GetContactsUseCase.Result.Success(result.toList())
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as a
            // Failure.
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Get contacts failed", e)
            GetContactsUseCase.Result.Failure(e)
        }
    }

    /**
     * Only CONTACT_GROUP sends a contact type, the group string value; every other type sends
     * null.
     */
    private suspend fun fetchContacts(
        type: GetContactsUseCase.Type,
        key: String,
        loadMore: Boolean,
        filter: ContactFilter,
        limit: Int = 20,
    ): List<Contact> {
        return contactApi.fetchContactPage(
            contactFilter = filter,
            type = if (type == GetContactsUseCase.Type.CONTACT_GROUP) {
                ContactType.GROUP.stringValue
            } else {
                null
            },
            contactsFilter = key,
            limit = limit,
            loadMore = loadMore,
        )
    }

    companion object {
        /**
         * The class's simple name is used as the log tag for errors.
         */
        private val TAG = GetContactsUseCaseImpl::class.java.simpleName
    }
}
