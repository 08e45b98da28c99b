/*
 * Reads and changes a call's sharing access through AiRecapApi and turns each response into an
 * AccessState. getAccess chooses the meeting or the call endpoint based on isDm. setAccess builds
 * a JSON body for the requested AccessType. When access already exists or the call is a DM, the
 * body holds addition and deletion deltas and goes to updateAccess. Otherwise it holds full ID
 * lists and goes to setAccess. Both methods log any failure other than cancellation and return
 * Restricted instead of throwing.
 */
package com.garbeno.airecap.usecase

import com.garbeno.airecap.data.network.api.AiRecapApi
import com.garbeno.airecap.data.network.model.CallAccess
import com.garbeno.airecap.data.network.model.CallAccessDP
import com.garbeno.airecap.data.network.model.CallAccessDPM
import com.garbeno.logging.AppLog

import java.util.concurrent.CancellationException

import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

internal class CallAccessUseCaseImpl(
    private val aiRecapApi: AiRecapApi,
    private val appLog: AppLog
): CallAccessUseCase {

    override suspend fun getAccess(callId: Long, isDm: Boolean): AccessState {
        return try {
            // DMs are read from the meeting endpoint; all other calls are read from the call
            // endpoint.
            val callAccess = if (isDm) {
                aiRecapApi.getMeetingAccess(callId)
            } else {
                aiRecapApi.getCallAccess(callId)
            }
            // No type is passed here, so the type is inferred from the response, and an empty
            // grant becomes Restricted.
            callAccess.toAccessState()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Failed to get call access", e)
            AccessState.Restricted
        }
    }

    override suspend fun setAccess(
        callId: Long,
        accessType: AccessType,
        currentAccessState: AccessState,
        participantIds: List<Long>,
        isDm: Boolean,
        isMeetings: Boolean
    ): AccessState {
        // Together with isDm, an existing Granted state decides whether the body is a delta
        // against its lists or a first full assignment.
        val hasAccess = currentAccessState is AccessState.Granted
        val accessState = currentAccessState as? AccessState.Granted
        val accessData = accessState?.access

        return try {
            val json = buildJsonObject {
                when (accessType) {
                    AccessType.LINK_FULL -> {
                        putJsonObject("link") {
                            put("full", "public")
                            put("recap", "restricted")
                        }
                        // is_uc_call is added only for DMs outside meetings, and every access type
                        // sets it the same way.
                        if (isDm && !isMeetings) {
                            put("is_uc_call", true)
                        }
                    }
                    AccessType.LINK_RECAP -> {
                        putJsonObject("link") {
                            put("full", "restricted")
                            put("recap", "public")
                        }
                        if (isDm && !isMeetings) {
                            put("is_uc_call", true)
                        }
                    }
                    AccessType.EMAIL_FULL -> {
                        // Only IDs not already on the full list are sent: they are added to full
                        // and the same IDs are removed from recap. For example, participants
                        // [1,2,3] with current full [2] give delta [1,3]. A DM with no prior grant
                        // has no current list, so every participant is sent.
                        if (hasAccess || isDm) {
                            val currentIds = accessData?.full?.mapNotNull { it.id } ?: emptyList()
                            val deltaIds = participantDelta(participantIds, currentIds)
                            putIdArray("additions_full", deltaIds)
                            putIdArray("deletions_recap", deltaIds)
                        } else {
                            // First grant: all participants go to full, and recap is sent as an
                            // empty array.
                            putIdArray("full", participantIds)
                            putJsonArray("recap") {}
                        }
                        if (isDm && !isMeetings) {
                            put("is_uc_call", true)
                        }
                    }
                    AccessType.EMAIL_RECAP -> {
                        // Mirror of EMAIL_FULL: missing IDs are added to recap and removed from
                        // full.
                        if (hasAccess || isDm) {
                            val currentIds = accessData?.recap?.mapNotNull { it.id } ?: emptyList()
                            val deltaIds = participantDelta(participantIds, currentIds)
                            putIdArray("additions_recap", deltaIds)
                            putIdArray("deletions_full", deltaIds)
                        } else {
                            putJsonArray("full") {}
                            putIdArray("recap", participantIds)
                        }
                        if (isDm && !isMeetings) {
                            put("is_uc_call", true)
                        }
                    }
                }
            }

            // This matches the condition used to build the body, so delta bodies always go to
            // updateAccess and full-list bodies go to setAccess.
            val response = if (hasAccess || isDm) {
                aiRecapApi.updateAccess(callId, json, isDm)
            } else {
                aiRecapApi.setAccess(callId, json, false)
            }
            // Because accessType is passed, the result is always Granted with that type, whatever
            // the response's lists contain.
            val newAccessState = response.toAccessState(accessType)
            newAccessState
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Failed to set call access", e)
            AccessState.Restricted
        }
    }

    /**
     * Writes the IDs as a JSON array under fieldName; a null list writes an empty array.
     */
    private fun kotlinx.serialization.json.JsonObjectBuilder.putIdArray(
        fieldName: String,
        items: List<Long>?
    ) {
        putJsonArray(fieldName) {
            fillIdArray(items, this)
        }
    }

    private fun fillIdArray(items: List<Long>?, builder: kotlinx.serialization.json.JsonArrayBuilder) {
        items?.forEach { builder.add(it) }
    }

    /**
     * Both response subtypes convert to the domain model and resolve their type the same way. A
     * null resolved type means nothing is granted.
     */
    private fun CallAccess.toAccessState(
        providedAccessType: AccessType? = null
    ): AccessState {
        val (domainAccess, resolvedType) = when (this) {
            is CallAccessDP -> {
                val access = toDomainModel()
                access to resolveAccessType(access, providedAccessType)
            }
            is CallAccessDPM -> {
                val access = toDomainModel()
                access to resolveAccessType(access, providedAccessType)
            }
        }
        return if (resolvedType != null) {
            AccessState.Granted(access = domainAccess, type = resolvedType)
        } else {
            AccessState.Restricted
        }
    }

    private fun resolveAccessType(
        access: com.garbeno.airecap.data.domain.model.CallAccess,
        providedAccessType: AccessType?
    ): AccessType? {
        // A provided type always wins. Otherwise the checks run in order: link full, link recap,
        // email full, email recap. A link value counts only if it is non-empty and not
        // "restricted", so full "restricted" with recap "public" gives LINK_RECAP.
        return if (providedAccessType != null) {
            providedAccessType
        } else {
            when {
                access.link?.full?.isNotEmpty() == true &&
                    access.link.full != "restricted" -> AccessType.LINK_FULL
                access.link?.recap?.isNotEmpty() == true &&
                    access.link.recap != "restricted" -> AccessType.LINK_RECAP
                access.full.isNotEmpty() -> AccessType.EMAIL_FULL
                access.recap.isNotEmpty() -> AccessType.EMAIL_RECAP
                else -> null // Restricted if no access found
            }
        }
    }

    private fun participantDelta(
        participantIds: List<Long>,
        current: List<Long>
    ): List<Long> {
        // Compares the lists as sets, so duplicates and order are ignored. It returns only the
        // participants missing from current, and IDs present only in current are never reported.
        // For example, [1,2] against [2,3] gives [1], and equal sets give an empty list.
        return if (participantIds.size != current.size || participantIds.toSet() != current.toSet()) {
            (participantIds.toSet() subtract current.toSet()).toList()
        } else {
            emptyList()
        }
    }

    companion object {
        private val TAG = CallAccessUseCaseImpl::class.java.simpleName
    }
}
