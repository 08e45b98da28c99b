/*
 * Implements the contact-creation use case by passing every call, together with the injected
 * contact API client, DAO client, IO dispatcher, event bus and logger, to the shared top-level
 * createContact function.
 */
package co.renmetor.usecase

import co.renmetor.db.DaoClient
import co.renmetor.db.entity.Contact
import co.renmetor.db.entity.User
import co.renmetor.interfaces.BaseTarget
import co.renmetor.network.client.ContactApiClient
import co.renmetor.usecase.common.createContact
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineDispatcher
import org.greenrobot.eventbus.EventBus

class CreateContactUseCaseImpl(
    private val contactApi: ContactApiClient,
    private val daoClient: DaoClient,
    private val ioDispatcher: CoroutineDispatcher,
    private val eventBus: EventBus,
    private val appLog: AppLog
) : CreateContactUseCase {

    /**
     * The nine-argument call resolves to the imported top-level createContact, not back to this
     * three-parameter member, so there is no recursion; the current user's key is read from
     * User.instance on every call.
     */
    override suspend fun createContact(
        target: BaseTarget,
        notifyEventBus: Boolean,
        isTransferring: Boolean
    ): Contact? = createContact(
        contactApi,
        daoClient,
        ioDispatcher,
        eventBus,
        appLog,
        target,
        User.instance.key,
        notifyEventBus,
        isTransferring
    )
}
