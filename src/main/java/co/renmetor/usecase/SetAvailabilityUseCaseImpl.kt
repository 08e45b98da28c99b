package co.renmetor.usecase

import co.renmetor.conversation.notifications.MessageNotificationChannels
import co.renmetor.db.DaoClient
import co.renmetor.db.entity.asCoreMessageNotificationUser
import co.renmetor.network.client.UserApiClient
import com.garbeno.logging.AppLog
import com.garbeno.navigation.domain.usecase.SetAvailabilityUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

internal class SetAvailabilityUseCaseImpl(
  private val userApi: UserApiClient,
  private val daoClient: DaoClient,
  private val ioDispatcher: CoroutineDispatcher,
  private val appLog: AppLog,
  private val messageNotificationChannels: MessageNotificationChannels,
) : SetAvailabilityUseCase {

  /**
   * Requested availability per group key while the update for that group key is in flight.
   */
  private val availabilityByGroup: MutableMap<String, Boolean> = LinkedHashMap()

  /**
   * Group keys that currently have an availability update in flight, in the order they were added.
   */
  private val groupKeysState = MutableStateFlow<List<String>>(emptyList())

  /**
   * Emits the group keys with an update in flight, not their availability values.
   */
  override fun observeAvailability(): StateFlow<List<String>> = groupKeysState

  /**
   * Null when no update for this key is in flight.
   */
  override fun getGroupAvailability(key: String): Boolean? = availabilityByGroup[key]

  override suspend fun invoke(
    available: Boolean,
    groupKey: String,
    isOnDuty: Boolean?,
  ): Boolean {
    // Returns true only when the server update, the local save and the channel sync all succeed; a
    // failure in any of them is logged and yields false.
    return try {
      // Track the requested value for this group key until the request completes; the finally
      // block clears it on success, failure and cancellation.
      availabilityByGroup[groupKey] = available
      groupKeysState.update { it + groupKey }
      val user =
        userApi.updateUser(
          buildMap<String, Any> {
            put(KEY_STATUS, if (available) AVAILABLE else UNAVAILABLE)
            put(KEY_STATUS_GROUP_KEY, groupKey)
            // A null isOnDuty leaves is_on_duty out of the request.
            if (isOnDuty != null) {
              put(KEY_IS_ON_DUTY, isOnDuty)
            }
          },
        )
      // Persist the updated user on the IO dispatcher.
      withContext(ioDispatcher) { daoClient.userDao().saveUser(user, daoClient) }
      // Keep notification channels in sync with the user's current availability.
      messageNotificationChannels.setChannelGroups(user.asCoreMessageNotificationUser())
      true
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      appLog.logError(TAG, "Set availability failed", e)
      false
    } finally {
      // Runs on cancellation too, so a key never stays marked in flight.
      availabilityByGroup.remove(groupKey)
      groupKeysState.update { it - groupKey }
    }
  }

  companion object {
    private const val KEY_STATUS = "status"
    private const val AVAILABLE = "available"
    private const val UNAVAILABLE = "unavailable"

    private const val KEY_IS_ON_DUTY = "is_on_duty"

    private const val KEY_STATUS_GROUP_KEY = "status_group_key"

    private val TAG: String = SetAvailabilityUseCaseImpl::class.java.simpleName
  }
}
