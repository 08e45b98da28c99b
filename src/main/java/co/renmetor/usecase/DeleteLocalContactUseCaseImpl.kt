/*
 * Implements the local contact deletion by passing its DAOs, event bus, operation provider, log
 * and the contact key to the shared deleteLocalContact helper. The Boolean comes straight from
 * that helper, and no deletion logic lives in this class.
 */
package co.renmetor.usecase

import co.renmetor.conversation.usecase.ContactDeleteOrArchiveOperationProvider
import co.renmetor.db.dao.ContactDao
import co.renmetor.db.dao.PhoneNumberDao
import co.renmetor.usecase.common.deleteLocalContact
import com.garbeno.logging.AppLog
import org.greenrobot.eventbus.EventBus

class DeleteLocalContactUseCaseImpl(
    private val appLog: AppLog,
    private val contactDao: ContactDao,
    private val coreContactDao: com.garbeno.core.data.store.dao.ContactDao,
    private val contactDeleteOrArchiveOperationProvider: ContactDeleteOrArchiveOperationProvider,
    private val eventBus: EventBus,
    private val phoneNumberDao: PhoneNumberDao
) : DeleteLocalContactUseCase {

    /**
     * The arguments are passed by position, so their order must match the helper's parameter list.
     */
    override suspend fun deleteContact(contactKey: String): Boolean =
        deleteLocalContact(
            contactDao,
            coreContactDao,
            phoneNumberDao,
            contactDeleteOrArchiveOperationProvider,
            eventBus,
            appLog,
            contactKey
        )
}
