/*
 * Fetches the interaction between a contact and a target from the profile API, converts it to its
 * store model keyed by both ids, and saves it. Unlike the integration updates, there is no delete
 * branch: every returned response is converted and inserted. Cancellation is rethrown, and other
 * exceptions are logged and returned as Failure.
 */
package co.renmetor.usecase

import co.renmetor.db.dao.InteractionDao
import co.renmetor.network.client.ProfileApiClient
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException

/**
 * @see UpdateInteractionUseCase
 */
class UpdateInteractionUseCaseImpl(
  private val profileApiClient: ProfileApiClient,
  private val interactionDao: InteractionDao,
  private val appLog: AppLog
) : UpdateInteractionUseCase {

  companion object {
    private val TAG = UpdateInteractionUseCaseImpl::class.java.simpleName
  }

  override suspend fun invoke(contactKey: String, targetKey: String): UpdateInteractionUseCase.Result =
    try {
      val networkInteraction =
        (profileApiClient.getInteraction(contactKey, targetKey)).asStoreModel(
          contactKey,
          targetKey
        )
      interactionDao.insert(networkInteraction)
      UpdateInteractionUseCase.Result.Success
    } catch (cancellation: CancellationException) {
      throw cancellation
    } catch (exception: Exception) {
      appLog.logError(TAG, "Update interaction failed", exception)
      UpdateInteractionUseCase.Result.Failure(exception)
    }
}
