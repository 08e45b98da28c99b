/*
 * Contract to read a call's access and to change it; setAccess receives the current state, so the
 * change can be worked out from it.
 */
package com.garbeno.airecap.usecase

interface CallAccessUseCase {

    suspend fun getAccess(callId: Long, isDm: Boolean): AccessState

    suspend fun setAccess(
        callId: Long,
        accessType: AccessType,
        currentAccessState: AccessState,
        participantIds: List<Long> = emptyList(),
        isDm: Boolean,
        isMeetings: Boolean
    ): AccessState
}
