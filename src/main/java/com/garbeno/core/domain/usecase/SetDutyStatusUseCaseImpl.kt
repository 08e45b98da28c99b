/*
 * Maps a duty-status option to an on-duty flag plus optional display text and sends both through
 * the contact API. It returns the API's result, or null after logging any failure other than
 * cancellation.
 */
package com.garbeno.core.domain.usecase

import com.garbeno.core.data.network.api.ContactApi
import com.garbeno.core.data.network.api.updateDutyStatus
import com.garbeno.core.domain.model.DutyStatusOption
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException

/** Default implementation of [SetDutyStatusUseCase]. */
internal class SetDutyStatusUseCaseImpl(
    private val contactApi: ContactApi,
    private val appLog: AppLog
) : SetDutyStatusUseCase {

    override suspend fun setDutyStatus(
        agentKey: String,
        groupId: String,
        option: DutyStatusOption
    ): String? {
        return try {
            val (dutyStatus, displayText) = when (option) {
                is DutyStatusOption.Available -> true to null
                DutyStatusOption.OffDuty.Default -> false to null
                is DutyStatusOption.OffDuty.Custom -> false to (option.name)
                // The digital option is rejected here; the throw is caught below, logged, and
                // turned into a null result rather than reaching the caller.
                DutyStatusOption.Digital -> throw IllegalArgumentException("Cannot set digital status")
            }
            contactApi.updateDutyStatus(agentKey, groupId, dutyStatus, displayText)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            appLog.error(TAG, "Could not update agent's duty status", e)
            null
        }
    }

    companion object {
        private val TAG = SetDutyStatusUseCaseImpl::class.java.simpleName
    }
}
