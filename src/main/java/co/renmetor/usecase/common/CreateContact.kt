/*
 * Creates a contact on the remote service for the given target, saves the returned contact locally
 * on the IO dispatcher, and returns it. Any non-cancellation failure is logged and turned into a
 * null result. When notifyEventBus is true, success posts ContactCreated carrying isTransferring,
 * and failure posts ContactCreatedError.
 */
package co.renmetor.usecase.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import co.renmetor.db.DaoClient
import co.renmetor.db.entity.Contact
import co.renmetor.events.ContactCreated
import co.renmetor.events.ContactCreatedError
import co.renmetor.interfaces.BaseTarget
import co.renmetor.network.client.ContactApiClient
import co.renmetor.network.client.createRemoteContact
import co.renmetor.util.ContactUtil

import com.garbeno.logging.AppLog

import org.greenrobot.eventbus.EventBus

import java.util.concurrent.CancellationException

suspend fun createContact(
    contactApi: ContactApiClient,
    daoClient: DaoClient,
    ioDispatcher: CoroutineDispatcher,
    eventBus: EventBus,
    appLog: AppLog,
    target: BaseTarget,
    defaultTargetKey: String,
    notifyEventBus: Boolean,
    isTransferring: Boolean
): Contact? =
    try {
        val newContact = contactApi.createRemoteContact(target)
        withContext(ioDispatcher) {
            // The local save runs only after the remote call has returned a contact, and it is
            // moved off the caller's dispatcher.
            ContactUtil.saveContact(newContact, daoClient, appLog, defaultTargetKey)
        }
        if (notifyEventBus) {
            eventBus.post(ContactCreated(newContact, isTransferring))
        }
        newContact
    } catch (exception: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being logged as a failed create
        // and returned as null.
        throw exception
    } catch (e: Exception) {
        appLog.logError("createContact", "Create contact failed", e)
        if (notifyEventBus) {
            eventBus.post(ContactCreatedError())
        }
        null
    }
