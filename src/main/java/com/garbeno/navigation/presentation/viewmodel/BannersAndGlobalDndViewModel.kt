/*
 * Turns the observed user, the company and the device state into the UI's banner and DND state
 * flows, and writes DND and snooze changes. Most flows come from userFlow and start eagerly in
 * viewModelScope. The snooze end label and the outside-working-hours flag are not exposed
 * directly. Both are passed to getActiveBanners to build the DND and working-hours banner. A
 * snooze update waits for any running DND update before it saves.
 */
package com.garbeno.navigation.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import org.greenrobot.eventbus.EventBus
import com.garbeno.connectivity.DialpadConnectivityManager
import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.IsContactWithinPersonalWorkingHoursUseCase
import com.garbeno.core.domain.usecase.ShouldShowCarrierNumberDialogUseCase
import com.garbeno.core.permissions.CallingPermissionsManager
import com.garbeno.core.util.DateUtil
import com.garbeno.core.util.minuteTicker
import com.garbeno.navigation.R
import com.garbeno.navigation.domain.model.SnoozeDuration
import com.garbeno.navigation.domain.usecase.CallingPermissionBanner
import com.garbeno.navigation.domain.usecase.CanUseFullScreenIntentUseCase
import com.garbeno.navigation.domain.usecase.DndAndPwhBanner
import com.garbeno.navigation.domain.usecase.GetCallingPermissionBannerUseCase
import com.garbeno.navigation.domain.usecase.GetDndAndPwhBannersUseCase
import com.garbeno.navigation.domain.usecase.SetGlobalDNDUseCase
import com.garbeno.navigation.domain.usecase.SetSnoozeDurationUseCase
import com.garbeno.navigation.domain.usecase.ShowFullScreenNotificationsSettingUseCase
import com.garbeno.navigation.domain.usecase.getEmptyBanner
import com.garbeno.navigation.events.UserUpdated
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import kotlin.time.toKotlinDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("EXPERIMENTAL_API_USAGE")
class BannersAndGlobalDndViewModel(
    private val eventBus: EventBus,
    context: Context,
    private val clock: Clock,
    private val contactDao: ContactDao,
    dialpadConnectivityManager: DialpadConnectivityManager,
    callingPermissionsManager: CallingPermissionsManager,
    private val externalScope: CoroutineScope,
    getActiveBanners: GetDndAndPwhBannersUseCase,
    private val getCallingBanner: GetCallingPermissionBannerUseCase,
    private val isContactWithinPersonalWorkingHours: IsContactWithinPersonalWorkingHoursUseCase,
    private val canUseFullScreenPermission: CanUseFullScreenIntentUseCase,
    private val setGlobalDnd: SetGlobalDNDUseCase,
    private val setSnoozeDuration: SetSnoozeDurationUseCase,
    private val showFullScreenNotificationsSettingUseCase: ShowFullScreenNotificationsSettingUseCase,
    private val userRepo: UserRepository,
    private val shouldShowCarrierNumber: ShouldShowCarrierNumberDialogUseCase,
): ViewModel() {
    /**
     * Holds the most recent DND update so a new call can cancel it, and so updateSnoozeDuration
     * can wait for it to finish.
     */
    private var dndJob: Job? = null
    private var snoozeJob: Job? = null

    private val userFlow = userRepo.observeUser()

    private val bulkMessagesDismissed: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Shown only while bulk SMS is enabled and the user has not dismissed it; the dismissal lives
     * only in this instance and starts as false.
     */
    val bulkMessagesBanner: StateFlow<Boolean> =
        combine(
            bulkMessagesDismissed,
            userFlow.map { it.isBulkSmsEnabled })
        { isDismissed, isBulkSmsEnabled -> !isDismissed && isBulkSmsEnabled }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * Emits false until the user flow produces its first value.
     */
    val doNotDisturb: StateFlow<Boolean> =
        userFlow.map { it.doNotDisturb }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val dndUpdating: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isDndUpdating: StateFlow<Boolean> = dndUpdating

    /**
     * Holds a snooze length chosen but not yet saved, so the end label can show the new end time
     * at once; it is null at all other times.
     */
    private val snoozeDurationState: MutableStateFlow<kotlin.time.Duration?> = MutableStateFlow(null)

    private val _callingPermissionBanner =
        MutableStateFlow<CallingPermissionBanner?>(null)
    val callingPermissionBanner: StateFlow<CallingPermissionBanner?> =
        _callingPermissionBanner.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            null
        )

    /**
     * The flow from shouldShowCarrierNumber is collected eagerly, with false until it first emits.
     */
    val carrierNumberDialog =
        shouldShowCarrierNumber()
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * The end time is now plus the pending duration, or else the stored snoozeEndTime. For
     * example, a 60-minute pending snooze chosen at 14:00 gives a formatted 15:00. Anything after
     * the start of the next local day gets the "after tomorrow" text, and a null end time gets the
     * default text. The label is only recomputed when one of the two inputs emits.
     */
    private val snoozeTimerEndTimeFormatted =
        combine(
            userFlow.map { it.snoozeEndTime }.distinctUntilChanged(),
            snoozeDurationState
        ) { endTime, newEndTime -> Pair(endTime, newEndTime) }
            .map { (endTime, newEndTime) ->
                (if (newEndTime != null) clock.instant().plusMillis(newEndTime.inWholeMilliseconds) else endTime)
                    ?.let {
                        if (it.isAfterTomorrowStart()) {
                            context.getString(R.string.snooze_end_after_tomorrow)
                        } else {
                            DateUtil.formatInstantTime(it) ?: context.getString(R.string.snooze_end_default)
                        }
                    } ?: context.getString(R.string.snooze_end_default)
            }

    /**
     * Re-evaluated on each ticker emission so the flag can flip as the clock crosses a
     * working-hours boundary. The user is deduped by the working-hours flag and timezone only.
     * Working hours are re-queried only when the user key changes, and flatMapLatest drops the
     * previous key's query. The result is true only when personal working hours are on and the
     * user is outside them.
     */
    private val isOutsidePersonalWorkingHours =
        combine(
            minuteTicker(),
            userFlow.distinctUntilChangedBy { it.personalHoursAndTimezone() },
            userFlow
                .map { it.key }
                .distinctUntilChanged()
                .flatMapLatest { contactDao.getWorkingHours(it) }
                .map { it?.asDomainModel() }
                .distinctUntilChanged()
        ) { _, user, workingHours ->
            user.isPersonalWorkingHoursOn
                    && !isContactWithinPersonalWorkingHours.isUserWithinWorkingHours(
                user,
                workingHours
            )
        }

    val hasConnectivity = dialpadConnectivityManager.observeHasConnectivity()

    val hasCallingPermissions = callingPermissionsManager.areAllPermissionsGranted()

    /**
     * True only when the user's flag is set and the company's messagingDisabled is exactly false.
     * A null company or a null field yields false.
     */
    val externalMessagingBlocked: StateFlow<Boolean> =
        combine(
            userFlow.map { it.isExternalMessagingBlocked },
            userRepo.observeCompany().map { it?.messagingDisabled }
        ) { messagingBlocked, messagingDisabled ->
            messagingBlocked && messagingDisabled == false
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            initialValue = false
        )

    /**
     * Upstream collection stops 5 seconds after the last subscriber leaves; until the first value
     * arrives, the empty banner is shown.
     */
    val dndAndPwhBanners: StateFlow<DndAndPwhBanner> =
        getActiveBanners(isOutsidePersonalWorkingHours, snoozeTimerEndTimeFormatted)
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                getEmptyBanner()
            )

    /**
     * The banner stays null until this has been called at least once.
     */
    fun checkCallingPermissions() {
        viewModelScope.launch {
            _callingPermissionBanner.value = getCallingBanner()
        }
    }

    fun canUseFullScreenIntent() = canUseFullScreenPermission()

    fun dismissBulkMessagesBanner() { bulkMessagesDismissed.value = true }

    fun showFullScreenNotificationsSetting(context: Context) =
        showFullScreenNotificationsSettingUseCase.show(context)

    fun updateDnd(dnd: Boolean) {
        dndJob?.cancel()
        // The write and the event run in the external scope's context, which supplies the Job. As
        // a result, the block is not cancelled when dndJob is cancelled. The completion handler
        // clears dndJob only if it still points to this job, so a newer job stored by a later call
        // is kept.
        dndJob = viewModelScope.launch {
            dndUpdating.value = true
            withContext(externalScope.coroutineContext) {
                setGlobalDnd.setGlobalDnd(dnd)
                eventBus.post(UserUpdated())
            }
            dndUpdating.value = false 
        }.also { job -> job.invokeOnCompletion { if (dndJob === job) dndJob = null } }
    }

    fun updateSnoozeDuration(snoozeDuration: SnoozeDuration) {
        snoozeJob?.cancel()
        // Runs in the external scope and replaces any unfinished snooze update. It joins whichever
        // DND job is current when it starts; if none is running, it goes straight on.
        snoozeJob = externalScope.launch {
            // Wait for a pending DND update to finish first
            dndJob?.join()
            val duration: kotlin.time.Duration =
                if (snoozeDuration == SnoozeDuration.Tomorrow) {
                    // Tomorrow means until 09:00 on the next local day; chosen at 22:30, that
                    // gives 10 h 30 min. Any other choice that is not a TimeDuration becomes zero.
                    Duration.between(
                        clock.instant().atZone(ZoneId.systemDefault()).toInstant(),
                        LocalDateTime.of(LocalDate.now().plusDays(1), LocalTime.of(9, 0)).atZone(ZoneId.systemDefault()).toInstant()
                    )
                        .toKotlinDuration()
                } else {
                    (snoozeDuration as? SnoozeDuration.TimeDuration)?.duration ?: kotlin.time.Duration.ZERO
                }
                    .also { snoozeDurationState.value = it }
            // Only whole minutes are sent, so 10 h 29 min 45 s is saved as 629. The pending value
            // was set just before this, so the label already shows the new end while the save
            // runs.
            setSnoozeDuration.setSnoozeDuration(duration.inWholeMinutes)
            // Clearing the pending value makes the label fall back to the user's stored snooze end
            // time.
            snoozeDurationState.value = null
        }
    }

    /**
     * Compares against midnight at the start of the next day in the system zone.
     */
    private fun Instant.isAfterTomorrowStart(): Boolean =
        isAfter(LocalDateTime.of(LocalDate.now().plusDays(1), LocalTime.MIDNIGHT).atZone(ZoneId.systemDefault()).toInstant())

    /**
     * Used as the dedupe key, so other user field changes do not re-trigger the working-hours
     * check.
     */
    private fun User.personalHoursAndTimezone() = isPersonalWorkingHoursOn to timezone
}
