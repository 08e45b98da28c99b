/*
 * Fetches one contact for a pair of keys, first from the local contact table when cached is set,
 * otherwise from the contact API. A fetched contact is written to the local store on the IO
 * dispatcher before Success is returned. Any error other than cancellation is logged and returned
 * as Failure, and the local contact may also be deleted first.
 */
package co.renmetor.usecase

import co.renmetor.conversation.usecase.ContactDeleteOrArchiveOperationProvider
import co.renmetor.db.DaoClient
import co.renmetor.db.entity.Contact
import co.renmetor.db.entity.User
import co.renmetor.network.client.ContactApiClient
import co.renmetor.usecase.common.deleteLocalContact
import co.renmetor.util.ContactUtil
import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

internal class GetContactUseCaseImpl(
	private val contactApi: ContactApiClient,
	private val daoClient: DaoClient,
	private val coreContactDao: ContactDao,
	private val ioDispatcher: CoroutineDispatcher,
	private val appLog: AppLog,
	private val contactDeleteOrArchiveOperationProvider: ContactDeleteOrArchiveOperationProvider,
	private val eventBus: EventBus,
) : GetContactUseCase {
	override suspend operator fun invoke(
		contactKey: String,
		targetKey: String,
		cached: Boolean,
		deleteContactOnError: Boolean,
	): GetContactUseCase.Result {
		// With cached set, a local hit returns at once with no network call, and a null result
		// falls through to the request.
		if (cached) {
			val existingContact = loadContact(contactKey = contactKey, targetKey = targetKey)
			if (existingContact != null) {
				return GetContactUseCase.Result.Success(contact = existingContact)
			}
		}

		return try {
			val newContact = contactApi.getContact(
				appGroupKey = contactKey,
				contactKey = targetKey,
			)

			withContext(ioDispatcher) {
				// The save runs before Success is built, so a failed save is caught below and
				// reported as Failure even though the request worked.
				ContactUtil.saveContact(newContact, daoClient, appLog, User.getInstance().key)
			}

			GetContactUseCase.Result.Success(contact = newContact)
		} catch (exception: CancellationException) {
			// Rethrown so that coroutine cancellation propagates rather than becoming a logged
			// Failure, which is why this clause must come before the Exception clause.
			throw exception
		} catch (exception: Exception) {
			appLog.logError(tag = TAG, message = "Get contact failed", error = exception)

			// Timeouts are not a sign that the contact is gone, so keep the local copy then.
			if (deleteContactOnError && contactKey.isNotEmpty() && exception !is SocketTimeoutException) {
				// Runs only when the caller asked for it and contactKey is non-empty, and the
				// Failure is still returned afterwards.
				deleteLocalContact(
					contactDao = daoClient.contactDao(),
					coreContactDao = coreContactDao,
					phoneNumberDao = daoClient.phoneNumberDao(),
					contactDeleteOrArchiveOperationProvider = contactDeleteOrArchiveOperationProvider,
					eventBus = eventBus,
					appLog = appLog,
					contactKey = contactKey,
				)
			}

			GetContactUseCase.Result.Failure(exception = exception)
		}
	}

	private suspend fun loadContact(contactKey: String, targetKey: String): Contact? {
		return daoClient.contactDao().getContact(
			appGroupKey = contactKey,
			contactKey = targetKey,
		)
	}

	companion object {
		private val TAG: String = GetContactUseCaseImpl::class.java.simpleName
	}
}
