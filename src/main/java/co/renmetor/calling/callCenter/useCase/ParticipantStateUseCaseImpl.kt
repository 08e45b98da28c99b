/*
 * Reports the signed-in user's supervisor participant state in a call and moves it on to the next
 * state. For reads, the call's participants are combined with the user's key and filtered to that
 * user's entries. The first supervisor entry's state is returned, or NONE. For writes, the next
 * state is computed and run in the app scope: MONITOR goes to the RTC layer and any other state
 * goes to the state-change use case.
 */
package co.renmetor.calling.callCenter.useCase

import co.renmetor.core.di.AppCoroutineScope
import co.renmetor.core.domain.model.Call
import co.renmetor.core.domain.model.Participant
import co.renmetor.core.domain.model.ParticipantState
import co.renmetor.core.domain.model.ParticipantType
import co.renmetor.core.domain.repository.ActiveCallRepository
import co.renmetor.core.domain.repository.RtcWrapper
import co.renmetor.core.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

internal class ParticipantStateUseCaseImpl @Inject constructor(
    private val activeCallRepository: ActiveCallRepository,
    userRepository: UserRepository,
    private val participantStateChangeUseCase: ParticipantStateChangeUseCase,
    private val rtc: RtcWrapper,
    @AppCoroutineScope
    val externalScope: CoroutineScope
) : ParticipantStateUseCase {

    /**
     * Shared lazily with replay 1, so the user stream is collected once from the first subscriber,
     * and later collectors get the latest key at once.
     */
    private val _userKey: SharedFlow<String> = userRepository.get()
        .map { it.key }
        .shareIn(externalScope, SharingStarted.Lazily, replay = 1)

    override fun getParticipantState(uuid: String): Flow<ParticipantState> {
        return getParticipantsMatchingUserKey(uuid)
            .map { list -> list?.firstOrNull { it.participantType == ParticipantType.SUPERVISOR } }
            .map { it?.state ?: ParticipantState.NONE }
    }

    private fun getParticipantsMatchingUserKey(uuid: String): Flow<List<Participant>?> {
        // combine emits only after both the call flow and the user key have emitted once. A null
        // participant list stays null and ends as NONE.
        return combine(
            activeCallRepository
                .getCallFlow(uuid)
                .map(Call::participants),
            _userKey
        ) { participants, userKey ->
            participants?.filter { it.contactKey == userKey }
        }
    }

    override fun changeParticipantState(uuid: String, fromState: ParticipantState) {
        val next = ParticipantState.getNextState(fromState)
        // When getNextState returns the same state there is no transition, so nothing is launched.
        if (fromState == next) return
        // Runs in the injected scope rather than the caller's.
        externalScope.launch {
            moveToNextState(uuid, next)
        }
    }

    suspend fun moveToNextState(uuid: String, next: ParticipantState) {
        when (next) {
            ParticipantState.MONITOR -> {
                rtc.monitor(uuid)
            }
            else -> {
                participantStateChangeUseCase.updateParticipantState(uuid, next)
            }
        }
    }
}
