package com.garbeno.wrapup.domain.usecase

import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.domain.model.Call
import com.garbeno.core.domain.model.Direction
import com.garbeno.logging.AppLog
import com.garbeno.wrapup.resolveTargetKey
import com.garbeno.wrapup.resolveTargetType
import com.garbeno.wrapup.data.network.api.DispositionsGroupApi
import com.garbeno.wrapup.data.network.model.DispositionList
import com.garbeno.wrapup.data.network.model.DispositionsGroup
import com.garbeno.wrapup.domain.model.Disposition
import com.garbeno.wrapup.domain.model.TargetType
import com.garbeno.wrapup.domain.model.WrapUpInfo
import com.garbeno.wrapup.domain.model.filterByDirection

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit.SECONDS
import kotlin.time.toDuration

/**
 * Implementation of [GetWrapUpInfoUseCase].
 *
 * This use case will fetch information about dispositions from the dispositions group API.
 * If a particular call doesn't have post call wrap-up information the API call will be skipped.
 *
 * @see DispositionsGroupApi
 */
internal class GetWrapUpInfoUseCaseImpl(
    private val appLog: AppLog,
    private val dispositionsGroupApi: DispositionsGroupApi
) : GetWrapUpInfoUseCase {

    companion object {
        /**
         * Logs are tagged with the interface name; simpleName is non-null for a named type.
         */
        private val TAG = GetWrapUpInfoUseCase::class.simpleName!!
    }

    /**
     * Entries whose toParent() is null are dropped, a null list gives an empty set, and parents
     * and children are both filtered by direction.
     */
    private fun DispositionList.toDispositionSet(direction: Direction): Set<Disposition.Parent> =
        dispositions
            ?.mapNotNull { it.toParent() }
            ?.filterByDirection(direction)
            ?.toSet() ?: emptySet()

    /**
     * Any fetch or parsing failure becomes null, so wrap-up is skipped instead of the failure
     * propagating.
     */
    private suspend fun fetchGroup(key: String): DispositionsGroup? =
        try {
            dispositionsGroupApi.fetchGroup(key)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Failed to fetch post call wrap-up info for group with key $key.", e)
            null
        }

    /**
     * Builds the [WrapUpInfo] of a call from the dispositions group fetched from the
     * dispositions group API.
     *
     * Direct calls and new outgoing calls are skipped. Only calls that are
     * part of a call center or coaching team are considered valid.
     *
     * @param callId call ID.
     * @param entryPointCallId entry point call ID.
     * @param direction direction used to filter the dispositions.
     * @param targetType target type of the call.
     * @param groupKey key of the group to fetch.
     *
     * @return non null [WrapUpInfo] when post call wrap-up should be performed.
     * Otherwise null.
     */
    private suspend fun buildWrapUpInfo(
        callId: Long,
        entryPointCallId: Long,
        direction: Direction,
        targetType: TargetType,
        groupKey: String?
    ): WrapUpInfo? {
        // No group is fetched for new outgoing calls.
        if (Call.isNewOutgoingCall(callId)) return null

        // DIRECT calls return here, so the DIRECT branch below never runs with a fetched group.
        if (targetType != TargetType.CALL_CENTER && targetType != TargetType.COACHING_TEAM) {
            appLog.logInfo(TAG, "Call $callId isn't a call center or coaching team call.")
            return null
        }

        // Checked before any network request, so null or blank keys never reach the API.
        if (groupKey.isNullOrBlank()) {
            appLog.logInfo(TAG, "Call $callId doesn't have a group key set.")
            return null
        }

        val group = fetchGroup(groupKey) ?: run {
            appLog.logWarning(TAG, "Got null group with key $groupKey from network.")
            return null
        }

        // Each when branch assigns both values exactly once, which the compiler enforces.
        val dispositions: Set<Disposition.Parent>
        val allowSelectMultipleDispositions: Boolean
        when (targetType) {
            TargetType.CALL_CENTER ->
                with(
                    group.target_info ?: run {
                        appLog.logWarning(
                            TAG,
                            "Unable to obtain post cal wrap-up info for call center group with key $groupKey " +
                                "(target_info property not set)."
                        )
                        return null
                    }
                ) {
                    // Call centers read dispositions and the flag from targetInfo; coaching teams
                    // read them from the group itself.
                    dispositions = disposition_list?.toDispositionSet(direction) ?: emptySet()
                    // A missing or null flag allows multiple selection.
                    allowSelectMultipleDispositions = disable_multi_dispositions != true
                }

            TargetType.COACHING_TEAM -> {
                with(group) {
                    dispositions = disposition_list?.toDispositionSet(direction) ?: emptySet()
                    // A missing or null flag allows multiple selection.
                    allowSelectMultipleDispositions = disable_multi_dispositions != true
                }
            }

            // Kept for an exhaustive when; the target type check above already returned for
            // DIRECT.
            TargetType.DIRECT -> {
                dispositions = emptySet()
                allowSelectMultipleDispositions = false
            }
        }

        appLog.logInfo(TAG, "Returning wrap-up info for call $callId.")

        // A null maxWrapUpSeconds gives a zero duration; 90 gives 1m 30s.
        return WrapUpInfo(
            callId = callId,
            entryPointCallId = entryPointCallId,
            maxWrapUpDuration = (group.max_wrap_up_seconds ?: 0).toDuration(SECONDS),
            dispositions = dispositions,
            allowMultipleDispositionSelection = allowSelectMultipleDispositions
        )
    }

    override suspend fun fetchWrapUpInfo(call: ActiveCall): WrapUpInfo? {
        // Calls without an entry point id return null before any target resolution or network
        // fetch.
        val entryPointCallId = call.entryPointCallId ?: run {
            appLog.logWarning(
                TAG,
                "Unable to return wrap-up info for call ${call.id} that doesn't have an entry point call"
            )
            return null
        }

        return buildWrapUpInfo(
            callId = call.id,
            entryPointCallId = entryPointCallId,
            direction = call.direction,
            targetType = call.resolveTargetType(),
            groupKey = call.resolveTargetKey()
        )
    }
}
