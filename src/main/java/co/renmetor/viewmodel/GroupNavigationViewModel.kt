/*
 * Backs a screen for one group, identified by targetKey, exposing its pager tabs, a combined
 * availability state and a busy flag for the do-not-disturb toggle. loadTabs collects group
 * details and emits a GroupTabs into a replaying shared flow, falling back to office-derived tab
 * names when details are null. userAvailability merges four repository streams into one shared
 * value. setDnd reads the current user and group, then either shows a toast and stops or raises
 * the flag, tracks analytics, calls the availability use case and clears the flag. Factory builds
 * the view model from a targetKey that withTargetKey stores in CreationExtras.
 */
package co.renmetor.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import co.renmetor.R
import co.renmetor.fragment.navigation.UserAvailability
import co.renmetor.util.mappers.TabNetworkToLocalTypeMapper
import co.renmetor.util.mappers.TabToPagerFragmentTypeMapper
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.core.domain.model.GroupType
import com.garbeno.core.domain.model.Presence
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase
import com.garbeno.navigation.domain.usecase.SetAvailabilityUseCase
import com.garbeno.util.toast.ToastManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow

class GroupNavigationViewModel (
    private val analytics: DefaultAppAnalytics,
    private val userRepository: UserRepository,
    private val mapper: TabToPagerFragmentTypeMapper,
    private val externalScope: CoroutineScope,
    private val setAvailability: SetAvailabilityUseCase,
    private val targetKey: String,
    private val typeMapper: TabNetworkToLocalTypeMapper = TabNetworkToLocalTypeMapper(),
    private val toastManager: ToastManager,
    private val isTractorSupplyExperimentEnabled: IsTractorSupplyExperimentEnabledUseCase,
) : ViewModel()
{
    companion object {
        private val TAG = GroupNavigationViewModel::class.java.simpleName
    }

    /**
     * Kept so that each loadTabs call cancels the previous collection first; otherwise repeated
     * calls would stack collectors that all emit into tabsEvents.
     */
    private var tabsJob: Job? = null
    var selectedIndex: Int? = null

    /**
     * With replay 1 and DROP_OLDEST, emit never suspends, and a late subscriber receives only the
     * most recent GroupTabs.
     */
    private val tabsEvents: MutableSharedFlow<GroupTabs> =
        MutableSharedFlow(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    val tabs = tabsEvents.asSharedFlow()

    /**
     * Set to true just before the availability request and reset to false in both the success and
     * failure callbacks.
     */
    private val dndState = MutableStateFlow(false)
    val dnd = dndState.asLiveData(viewModelScope.coroutineContext)

    /**
     * combine emits only after all four flows have emitted once. Pairing presence with isOnDuty
     * before distinctUntilChanged skips other user changes. Eager sharing keeps the latest value
     * replayable before any collector arrives. shouldSetAvailable is true if any group reports
     * isUserAvailable; flags false and true give true.
     */
    val userAvailability: SharedFlow<UserAvailability> = combine(
        userRepository.observeUser().map { Pair(it.presence, it.isOnDuty) }.distinctUntilChanged(),
        userRepository.observeGroupNotifications(this.targetKey),
        userRepository.observeGroupMuted(this.targetKey),
        userRepository.observeGroupsWithAvailability()
    ) { (presence, isOnDuty), isDndAllowed, isVisible, groups ->
        UserAvailability(isVisible = isVisible, isDnd = presence == Presence.DND, isOnDuty = isOnDuty,
            isDndAllowed = isDndAllowed, shouldSetAvailable = groups.any { it.isUserAvailable })
    }
        .distinctUntilChanged()
        .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    val groupState = userRepository.observeGroupAvailable(this.targetKey)
    val tractorSupplyExperimentUseCase: IsTractorSupplyExperimentEnabledUseCase
        get() = this.isTractorSupplyExperimentEnabled

    /**
     * Takes one office snapshot and returns ["parked"] only when that office is this target and
     * the user can only park. Otherwise, including a null office, it returns an empty list. The
     * inner returns exit the whole function.
     */
    private suspend fun getBackupTabs(): List<String> {
        return userRepository.observeOffice().first()?.let { office ->
            if (office.id == targetKey && office.canUserOnlyPark) {
                return listOf("parked")
            }
            return listOf()
        } ?: emptyList()
    }

    private suspend fun setAvailability(
        available: Boolean,
        teamId: String,
        notify: Boolean? = null,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        // The use case runs under externalScope's coroutine context rather than the caller's,
        // while the caller still suspends for its Boolean result.
        val success = withContext(externalScope.coroutineContext) {
            // The named arguments groupKey and isOnDuty don't match this function's parameters, so
            // this resolves to the injected use case, not a recursive call. notify is forwarded as
            // isOnDuty.
            setAvailability(
                available = available,
                groupKey = teamId,
                isOnDuty = notify,
            )
        }
        if (success) {
            onSuccess()
        } else {
            onFailure()
        }
    }

    fun loadTabs() {
        tabsJob?.cancel()
        tabsJob = viewModelScope.launch {
            // Every details emission rebuilds the whole tab list. mapNotNull drops names the
            // mapper can't convert.
            userRepository.observeGroupDetails(targetKey).collect { details ->
                val types = (details?.tabs ?: getBackupTabs())
                    .mapNotNull { mapper.map(it) }

                val defaultTab = details?.defaultTab?.let { typeMapper.map(it) }
                // indexOfFirst returns -1 when nothing matches, and takeUnless turns that into
                // null. For mapped types [A, B, C] with a default mapping to B, the index is 1.
                val defaultTabIndex = types.indexOfFirst { type -> type.type == defaultTab }.takeUnless { it == -1 }

                tabsEvents.emit(GroupTabs(types, defaultTabIndex))
            }
        }
    }

    fun setDnd(context: Context) {
        viewModelScope.launch {
            val myUser = userRepository.observeUser().first()
            val group = userRepository.observeGroup(targetKey).first()
            val groupType = group?.type

            // A user whose presence is already DND can toggle only call-center groups. Otherwise a
            // toast is shown and no state changes.
            if (myUser.presence == Presence.DND && groupType != GroupType.CALL_CENTER) {
                val message = context.getString(R.string.user_in_dnd_message)
                toastManager.showContextToast(context, message, true)
                return@launch
            }

            dndState.value = true

            // The requested value is the inverse of the current muted value; a current true sends
            // false to both analytics and the use case.
            val isDnd = userRepository.observeGroupMuted(targetKey).first().not()
            analytics.trackGroupToggled(
                type = if (groupType == GroupType.CALL_CENTER) {
                    DefaultAppAnalytics.GroupType.CALL_CENTER
                } else {
                    DefaultAppAnalytics.GroupType.DEPARTMENT
                },
                isChecked = isDnd,
                trigger = "detail",
            )

            setAvailability(isDnd, targetKey, onSuccess = {
                dndState.value = false
            }, onFailure = {
                dndState.value = false
            }
            )
        }
    }

    class Factory(
        private val analytics: DefaultAppAnalytics,
        private val userRepository: UserRepository,
        private val externalScope: CoroutineScope,
        private val setAvailability: SetAvailabilityUseCase,
        private val toastManager: ToastManager,
        private val isTractorSupplyExperimentEnabled: IsTractorSupplyExperimentEnabledUseCase,
    ) : ViewModelProvider.Factory {
        private data class Properties(
            val targetKey: String,
        )

        companion object {
            /**
             * Private, so withTargetKey is the only way to supply Properties to create.
             */
            private object PropertiesKey : CreationExtras.Key<Properties>

            fun withTargetKey(
                creationExtras: CreationExtras,
                targetKey: String
            ): CreationExtras = MutableCreationExtras(creationExtras).apply {
                this[Companion.PropertiesKey] = Properties(targetKey = targetKey)
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // checkNotNull throws IllegalStateException when extras were not built through
            // withTargetKey.
            val properties = checkNotNull(extras[PropertiesKey])
            // modelClass is not consulted. Each call builds a new TabToPagerFragmentTypeMapper and
            // leaves typeMapper at its default.
            return GroupNavigationViewModel(
                analytics,
                userRepository,
                TabToPagerFragmentTypeMapper(),
                externalScope,
                setAvailability,
                properties.targetKey,
                toastManager = toastManager,
                isTractorSupplyExperimentEnabled = isTractorSupplyExperimentEnabled,
            ) as T
        }
    }
}
