/*
 * Sets an agent's duty status through `ContactApi` and returns the API's string result. Any
 * ordinary exception is logged and turned into null, so callers see null rather than an error.
 * Coroutine cancellation still propagates.
 */
package com.garbeno.core.domain.usecase

import com.garbeno.core.data.network.api.ContactApi
import com.garbeno.core.data.network.api.setOperatorOnDuty
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException

internal class SetAgentDutyStatusUseCaseImpl(
    private val contactApi: ContactApi,
    private val appLog: AppLog
) : SetAgentDutyStatusUseCase {

    companion object {
        /**
         * Class name used as the log tag for failures below.
         */
        private val TAG = SetAgentDutyStatusUseCaseImpl::class.java.simpleName
    }

    override suspend fun setAgentDutyStatus(agentKey: String,
                                            groupId: String,
                                            isOnDuty: Boolean,
                                            reason: String?,
    ): String? {
        return try {
            contactApi.setOperatorOnDuty(agentKey, groupId, isOnDuty, reason)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Could not update agent's duty status", e)
            // A null return is how callers learn that the update failed.
            null
        }
    }
}
