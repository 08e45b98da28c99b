package co.renmetor.usecase

import co.renmetor.db.entity.Contact
import co.renmetor.interfaces.BaseTarget

interface CreateShadowMappingUseCase {

  /**
   * Returns the resulting Contact (null when none was made) and must be called from a coroutine.
   */
  suspend fun createShadowMapping(
    phoneNumber: String,
    targetKey: String,
    target: BaseTarget,
    notifyEventBus: Boolean
  ): Contact?
}
