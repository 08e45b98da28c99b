/*
 * Tracks one call chosen by uuid and derives its badge data and the state of the current user's
 * supervisor participant. setUuid feeds uuidFlow, which switches the call subscription, and the
 * shared call then feeds both badgeData and the participant filter. All shared flows start eagerly
 * in viewModelScope.
 */
package co.renmetor.calling.presentation.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import co.renmetor.calling.domain.usecase.GetCallUseCase
import co.renmetor.calling.domain.usecase.GroupBadgeDataUseCase
import com.garbeno.core.domain.model.ParticipantState
import com.garbeno.core.domain.model.ParticipantType
import com.garbeno.core.domain.repository.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

@Suppress("EXPERIMENTAL_API_USAGE")
class GroupCallViewModel(private val getCallUseCase: GetCallUseCase, private val groupBadgeDataUseCase: GroupBadgeDataUseCase, userRepository: UserRepository) : ViewModel() {

    private val uuidFlow = MutableStateFlow("")

    private val userKeys = userRepository.observeUser().map { it.key }

    /**
     * flatMapLatest drops the previous call's flow on each new uuid; replay of 1 gives badgeData
     * and participants the latest call.
     */
    private val call = uuidFlow.flatMapLatest { getCallUseCase.getCallFlow(it) }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Holds null until the first badge data arrives.
     */
    val badgeData = call.flatMapLatest { groupBadgeDataUseCase.getBadgeDataForCall(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Participants of the call that belong to the current user
    private val participants = combine(userKeys, call.map { it.participants }) { key, list -> list?.filter { it.contactKey == key } }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private val supervisor = participants.map { it?.firstOrNull { participant -> participant.participantType == ParticipantType.SUPERVISOR } }

    /**
     * Emits NONE first; filterNotNull keeps the last state when no supervisor is found.
     */
    private val participantState = supervisor.filterNotNull().map { it.state }.onStart { emit(ParticipantState.NONE) }.asLiveData(viewModelScope.coroutineContext)

    fun setUuid(uuid: String) {
        // StateFlow ignores a value equal to the current one, so repeating the uuid does not
        // restart the call flow.
        uuidFlow.value = uuid
    }
}
