package co.renmetor.usecase

import co.renmetor.db.entity.Contact

/**
 * SetCallerIdUseCaseImpl returns null instead of throwing when the update fails.
 */
internal interface SetCallerIdUseCase {

  /** Updates contact's selected caller id. Returns contact if successful. */
  suspend fun setCallerId(contactKey: String, number: String): Contact?
}
