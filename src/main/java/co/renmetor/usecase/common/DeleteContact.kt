/*
 * Removes a contact locally by deleting its contact row and the phone number rows matching its
 * detail key patterns. It then marks the contact read in the core store, records its key with the
 * delete-or-archive operation provider and posts ContactDeletedOrArchived. It returns true when
 * every step finishes and false after logging any non-cancellation failure; steps already done are
 * not rolled back.
 */
package co.renmetor.usecase.common

import co.renmetor.conversation.usecase.ContactDeleteOrArchiveOperationProvider
import co.renmetor.db.dao.ContactDao
import co.renmetor.db.dao.PhoneNumberDao
import co.renmetor.events.ContactDeletedOrArchived

import com.garbeno.logging.AppLog

import org.greenrobot.eventbus.EventBus

import java.util.concurrent.CancellationException

suspend fun deleteLocalContact(
    contactDao: ContactDao,
    coreContactDao: com.garbeno.core.data.store.dao.ContactDao,
    phoneNumberDao: PhoneNumberDao,
    contactDeleteOrArchiveOperationProvider: ContactDeleteOrArchiveOperationProvider,
    eventBus: EventBus,
    appLog: AppLog,
    contactKey: String
): Boolean {
    try {
        contactDao.deleteContact(contactKey)
        // The trailing % matches any detail suffix.
        phoneNumberDao.deletePhoneNumbers("$contactKey-didDetail:%", "$contactKey-phoneDetail:%")
        coreContactDao.markContactRead(contactKey)
        contactDeleteOrArchiveOperationProvider.setOperationKey(contactKey)
        // The event is posted only after every store update and the operation key have succeeded.
        eventBus.post(ContactDeletedOrArchived(contactKey))
        return true
    } catch (exception: CancellationException) {
        // Cancellation is rethrown rather than reported as a false result.
        throw exception
    } catch (e: Exception) {
        appLog.logError(
            "deleteLocalContact",
            "Unable to delete contact (contactKey=$contactKey)",
            e
        )
        return false
    }
}
