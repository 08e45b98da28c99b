/*
 * Answers questions about call-center calls for the current user by reading the active call store
 * and the user's profile and groups. Most checks read their data once, either by a direct lookup
 * or by taking the first combined emission of several observed flows. Supervisor calls are linked
 * to their call-center call through the entry-point call id. getSupervisorCallUuid resolves that
 * id to a uuid, and observeCallCenterCall follows it to a connected call.
 */
package co.renmetor.calling.domain.usecase

import co.renmetor.calling.data.findConnectedCallCenterCall
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.domain.model.Call
import com.garbeno.core.domain.model.CallType
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.GroupType
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.model.ParticipantState
import com.garbeno.core.domain.model.ParticipantType
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class CallCenterUseCaseImpl(
    private val appLog: AppLog,
    private val userRepository: UserRepository,
    private val activeCallRepository: ActiveCallRepository,
    private val callIdentificationConversionUseCase: CallIdentificationConversionUseCase,
    private val externalScope: CoroutineScope,
) : CallCenterUseCase {
    /**
     * Returns the first group of the given type whose id equals either the call's entry-point
     * target key or its target key, or null when none matches.
     */
    private fun findMatchingGroup(
        groups: List<Group>,
        groupType: GroupType,
        call: ActiveCall,
    ): Group? = groups.firstOrNull { group ->
        group.type == groupType &&
            (group.id == call.entryPointTargetKey || group.id == call.targetKey)
    }

    private fun getActiveSupervisorCall(callCenterCallId: Long): Flow<ActiveCall?> =
        activeCallRepository
            .observeCallsByEntryPoint(callCenterCallId)
            .map { it?.findConnectedCallCenterCall() }

    /**
     * A call with no participant list counts as having no connected operator. Only participants
     * whose contact key equals userKey are checked, and one connected operator among them is
     * enough.
     */
    private fun hasConnectedOperatorParticipant(userKey: String, call: ActiveCall): Boolean {
        val callParticipants = call.participants ?: return false
        return callParticipants
            .filter { it.contactKey == userKey }
            .any { it.participantType == ParticipantType.OPERATOR && it.state == ParticipantState.CONNECTED }
    }

    // A call belongs to a group of the given type when it targets one of the user's groups,
    // the user is not a connected operator on it and it is not a plain user call.
    private suspend fun isGroupCall(uuid: String, groupType: GroupType): Boolean {
        val user = userRepository.observeUser().map { it.key }
        val activeCall = activeCallRepository.observeCall(uuid = uuid).filterNotNull()
        val groups = userRepository.observeGroups()

        // first() suspends until the user, the call and the groups have each emitted at least
        // once. Because null calls are filtered out, it waits until the call exists in the store.
        return combine(user, activeCall, groups) { user: String, call: ActiveCall, groups: List<Group> ->
            val matchingGroup = findMatchingGroup(groups, groupType, call)
            matchingGroup != null &&
                !hasConnectedOperatorParticipant(user, call) &&
                call.callType?.isNotUserCall() == true
        }.first()
    }

    /**
     * Checks the call against CALL_CENTER groups, whereas isCallCenterCallActive checks it against
     * DEPARTMENT groups.
     */
    override suspend fun endCallCenterCall(uuid: String): Boolean = isGroupCall(uuid, GroupType.CALL_CENTER)

    override suspend fun isCallCenterCallActive(uuid: String): Boolean = isGroupCall(uuid, GroupType.DEPARTMENT)

    // A department call of the user's that is held.
    override suspend fun isCallCenterCallOnHold(uuid: String): Boolean =
        activeCallRepository.getCall(uuid)?.localCallState == LocalCallState.HOLD && isGroupCall(uuid, GroupType.DEPARTMENT)

    /**
     * Returns null when the supervisor call is missing or has no entry-point call id. Otherwise
     * the id is first converted to a uuid locally.
     */
    override suspend fun getSupervisorCallUuid(supervisorCallUuid: String): String? {
        val supervisorCall = activeCallRepository.getCall(supervisorCallUuid)
        val callCenterCallId = supervisorCall?.entryPointCallId?.toLong() ?: return null
        val callCenterUuid = callIdentificationConversionUseCase.getCallUuid(callCenterCallId)
        if (callCenterUuid != null) return callCenterUuid

        // Not stored locally yet: load it by its id.
        appLog.logInfo(
            TAG,
            "call center call is not in DB fetching for active supervisor call $supervisorCallUuid",
        )
        // Yields null when the load finds no call.
        return activeCallRepository.loadCall(id = callCenterCallId)?.uuid
    }

    /**
     * A null isCoachable counts as not coachable. A call whose contact key is the user's own key
     * is never coachable for that user. Suspends until both the user and the call are available.
     */
    suspend fun isCoachableCall(uuid: String): Boolean {
        val user = userRepository.observeUser().map { it.key }
        val activeCall = activeCallRepository.observeCall(uuid = uuid).filterNotNull()

        return combine(user, activeCall) { user: String, call: ActiveCall ->
            call.isCoachable == true && user != call.contactKey
        }.first()
    }

    /**
     * Null calls and repeated ids are dropped, so flatMapLatest restarts the entry-point
     * observation only when the call's id changes, cancelling the previous one. Emits null while
     * no connected call-center call is found.
     */
    override fun observeCallCenterCall(callCenterCallUuid: String): Flow<Call?> =
        activeCallRepository
            .observeCall(callCenterCallUuid)
            .mapNotNull { it?.id }
            .distinctUntilChanged()
            .flatMapLatest { getActiveSupervisorCall(callCenterCallId = it) }
            .map { it?.asDomainModel() }

    /**
     * An unknown uuid yields false.
     */
    override suspend fun isSupervisorCall(uuid: String): Boolean {
        val call = activeCallRepository.getCall(uuid = uuid)
        return call?.callType == CallType.USER_SUPERVISOR_CALL_CENTER_CALL
    }

    companion object {
        private val TAG = "ActiveCall: ${CallCenterUseCase::class.simpleName}"
    }
}
