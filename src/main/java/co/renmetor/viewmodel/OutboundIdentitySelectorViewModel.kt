/*
 * Builds the state for choosing which identity, the user or a group they operate, an outbound call
 * goes out as, and which caller id it shows. User and group streams from the repository are merged
 * into a target list, and that list resets the selected target when it is unset or gone. The
 * selected target drives a caller-id lookup, and each lookup result resets the selected caller id.
 * uiState combines all four streams and collects them eagerly in viewModelScope, so these side
 * effects run from construction.
 */
package co.renmetor.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import co.renmetor.usecase.GetAvailableCallerIdsUseCase
import com.garbeno.core.domain.repository.UserRepository
import javax.inject.Provider
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class OutboundIdentitySelectorViewModel (
    private val userRepository: UserRepository,
    private val getAvailableCallerIds: GetAvailableCallerIdsUseCase
) : ViewModel() {
    /**
     * The default instance is uiState's value until all four combined streams have emitted.
     */
    data class UiState(
        val targets: ImmutableList<Target> = persistentListOf(),
        val callerIds: ImmutableList<CallerId> = persistentListOf(),
        val selectedTarget: Target? = null,
        val selectedCallerId: CallerId? = null
    )

    private val selectedTargetFlow = MutableStateFlow<Target?>(null)
    val selectedTargetState = selectedTargetFlow.asStateFlow()

    private val selectedCallerIdFlow = MutableStateFlow<CallerId?>(null)
    val selectedCallerIdState = selectedCallerIdFlow.asStateFlow()

    private val availableTargets = combine(
        userRepository
            .observeUser()
            .map {
                /**
                 * Projecting to this small data class lets distinctUntilChanged skip user
                 * emissions whose relevant fields are unchanged.
                 */
                TargetFlowUser(
                    it.displayName,
                    it.jobTitle,
                    it.key
                )
            }
            .distinctUntilChanged(),
        userRepository
            .observeGroups()
            .map { list ->
                list.map {
                    TargetFlowGroup(
                        it.displayName,
                        it.isTarget,
                        it.isUserOperatorOfGroup,
                        it.key
                    )
                }
            }
            .distinctUntilChanged()
    ) { user, groups ->
        val userTarget = Target(
            user.displayName,
            user.key,
            Target.Type.USER,
            user.jobTitle,
        )

        // A group is kept only when isTarget is exactly true (null is dropped), the user operates
        // it, and it has a display name.
        val operatorGroupTargets = groups
            .filter { it.isTarget == true }
            .filter { it.isUserOperatorOfGroup }
            .mapNotNull { group ->
                group.displayName?.let {
                    Target(
                        it,
                        group.key,
                        Target.Type.GROUP,
                        null,
                    )
                }
            }

        listOf(userTarget) + operatorGroupTargets
    }
        .onEach { list ->
            // Keep the current selection if still available, otherwise fall back to the first target
            selectedTargetFlow.update {
                // For list [A, B]: a null selection becomes A, a kept B stays B, and a removed C
                // falls back to A.
                if (list.isNotEmpty() && (it == null || !list.contains(it))) list.first() else it
            }
        }

    /**
     * flatMapLatest cancels the lookup for a previous target. Every emitted list overwrites the
     * selected caller id, including one the user picked, e.g. [X, Y(preferred)] gives Y and [X, Z]
     * gives Z.
     */
    private val availableCallerIds = selectedTargetFlow
        .filterNotNull()
        .flatMapLatest { getAvailableCallerIds(it)}
        .onEach { callerIds ->
            // Prefer the flagged caller id, otherwise use the last one
            selectedCallerIdFlow.value = callerIds.firstOrNull { it.isPreferred() } ?: callerIds.lastOrNull()
        }

    /**
     * A list holding only the user's own target is sent as empty.
     */
    val uiState = combine(
        availableTargets,
        selectedTargetFlow,
        availableCallerIds,
        selectedCallerIdFlow
    ) { targets, selectedTarget, callerIds, selectedCallerId ->
        UiState(
            if (targets.size > 1 ) targets.toPersistentList() else persistentListOf(),
            callerIds.toPersistentList(),
            selectedTarget,
            selectedCallerId
        )
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, UiState())

    /**
     * The choice lasts only until the caller-id lookup emits again.
     */
    fun selectCallerId(callerId: CallerId) {
        selectedCallerIdFlow.value = callerId
    }

    /**
     * This starts a new caller-id lookup, which replaces the selected caller id.
     */
    fun selectTarget(target: Target) {
        selectedTargetFlow.value = target
    }

    /**
     * Only the fields the targets need are kept, so equality compares just these.
     */
    private data class TargetFlowUser(
        val displayName: String,
        val jobTitle: String?,
        val key: String
    )

    private data class TargetFlowGroup(
        val displayName: String?,
        val isTarget: Boolean?,
        val isUserOperatorOfGroup: Boolean,
        val key: String
    )

    class Factory (
        private val delegateFactory: Provider<OutboundIdentitySelectorViewModel>
    ) : ViewModelProvider.Factory{
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // modelClass is ignored, and the Provider's instance is cast unchecked to T.
            return delegateFactory.get() as T
        }
    }
}
