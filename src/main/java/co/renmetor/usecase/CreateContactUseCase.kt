package co.renmetor.usecase

import co.renmetor.db.entity.Contact
import co.renmetor.interfaces.BaseTarget

/**
 * The created contact, or null when the create fails. Suspends, so callers must invoke it from within a coroutine.
 */
interface CreateContactUseCase {

  suspend fun createContact(
    target: BaseTarget,
    notifyEventBus: Boolean,
    isTransferring: Boolean
  ): Contact?
}
