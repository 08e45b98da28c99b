/*
 * Holds the state of a reminder picker and turns the chosen option into a scheduled reminder. The
 * UI state flow carries the selected option, a custom local date-time and whether that date-time
 * is in the future. selectDate and selectTime change only the custom value, through adjustTime.
 * submit checks a custom choice synchronously, then schedules through the repository in
 * viewModelScope. Success is tracked and emitted on reminder; a null result is tracked as a server
 * error and emitted on optionFlow.
 */
package co.renmetor.conversation.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.renmetor.conversation.domain.model.Reminder
import co.renmetor.conversation.repository.RemindersRepository
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.util.EventWrapper
import com.garbeno.dialtrack.Dialtrack
import com.garbeno.dialtrack.conversation.values.ReminderErrorType
import com.garbeno.dialtrack.conversation.values.ReminderType
import com.garbeno.logging.AppLog
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.TemporalAdjuster
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CreateReminderViewModel constructor(
    private val appLog: AppLog,
    private val dialtrack: Dialtrack,
    private val remindersRepository: RemindersRepository
)  : ViewModel() {
    private val _uiState: MutableStateFlow<UiState>
    public val uiState: StateFlow<UiState>
    private val _reminder: MutableSharedFlow<EventWrapper<Reminder>>
    public val reminder: SharedFlow<EventWrapper<Reminder>>
    private val _optionFlow: MutableSharedFlow<EventWrapper<Option>>
    public val optionFlow: SharedFlow<EventWrapper<Option>>

    init {
        // Starts with In10Minutes selected and the custom time one hour after construction, e.g.
        // built at 14:20 gives 15:20, marked valid without a check.
        _uiState = MutableStateFlow(DEFAULT_STATE.copy(customDateTime = LocalDateTime.now().plusHours(1L)));
        uiState = this._uiState.asStateFlow();
        // Replay of one keeps the last emitted event for a collector that subscribes after the
        // emit.
        _reminder = MutableSharedFlow<EventWrapper<Reminder>>(1);
        reminder = _reminder.asSharedFlow();
        _optionFlow = MutableSharedFlow<EventWrapper<Option>>(1);
        this.optionFlow = _optionFlow.asSharedFlow();
    }

    /**
     * Both LocalDate and LocalTime are TemporalAdjusters: a date replaces only the date part and a
     * time only the time part. Validity is recomputed against the clock, so with custom set to
     * 15:20 today, selectTime(09:00) at 14:20 gives 09:00 today and marks it invalid.
     */
    private fun adjustTime(adjuster: TemporalAdjuster) {
        _uiState.update { value ->
            val newDateTime: LocalDateTime = value.customDateTime.with(adjuster);
            value.copy(
                customDateTime = newDateTime,
                isCustomDateTimeValid = newDateTime.isAfter(LocalDateTime.now())
            )
        }
    }

    public fun selectOption(option: Option) {
        // Leaves the validity flag as it is, so an earlier invalid mark stays until the next date
        // or time change or reset.
        _uiState.update { it.copy(selected = option) }
    }

    public fun reset() {
        // DEFAULT_STATE is built once, so its customDateTime is replaced with one hour after this
        // call.
        _uiState.value = DEFAULT_STATE.copy(customDateTime = LocalDateTime.now().plusHours(1L));
    }

    /**
     * Schedules a reminder for the selected option. Returns false without scheduling when a custom
     * date and time is selected that is not in the future.
     */
    public fun submit(feedItemKey: String, contactType: ContactType): Boolean {
        // Reads one snapshot; the option emitted on failure comes from it, not from any selection
        // made while scheduling runs.
        val state: UiState = _uiState.value;
        val scheduledTime: Reminder.ScheduledTime = when (state.selected) {
            Option.Custom -> {
                // Rechecked here because the stored flag may be stale: a time that was ahead when
                // picked can pass while the screen stays open. Nothing is launched on this path.
                if (!state.customDateTime.isAfter(LocalDateTime.now())) {
                    _uiState.update { it.copy(isCustomDateTimeValid = false) }
                    return false
                }
                // The local date-time is read in the device's default zone.
                Reminder.ScheduledTime.Custom(state.customDateTime.atZone(ZoneId.systemDefault()))
            }
            Option.In10Minutes -> Reminder.ScheduledTime.Offset(10, Reminder.ScheduledTime.Offset.TimeUnit.MINUTES)
            Option.In30Minutes -> Reminder.ScheduledTime.Offset(30, Reminder.ScheduledTime.Offset.TimeUnit.MINUTES)
            Option.In1Hour -> Reminder.ScheduledTime.Offset(1, Reminder.ScheduledTime.Offset.TimeUnit.HOURS)
            Option.Tomorrow -> Reminder.ScheduledTime.Tomorrow
            Option.NextWeek -> Reminder.ScheduledTime.NextWeek
        }

        // Returning true only means the request was launched; its outcome arrives later on
        // reminder or optionFlow, and the job is cancelled with viewModelScope.
        viewModelScope.launch {
            val reminder: Reminder? = remindersRepository.scheduleReminder(feedItemKey, scheduledTime, ZonedDateTime.now());
            if (reminder != null) {
                dialtrack.conversationTracker.trackReminderCreated(ReminderType.Message, contactType.stringValue);
                _reminder.emit(EventWrapper(reminder));
            } else {
                dialtrack.conversationTracker.trackReminderError(ReminderErrorType.ServerError);
                _optionFlow.emit(EventWrapper(state.selected));
            }
        }
        return true
    }

    public fun selectDate(date: LocalDate) {
        adjustTime(date);
    }

    public fun selectTime(time: LocalTime) {
        adjustTime(time);
    }

    /**
     * The sealed modifier and private constructor limit options to these six objects, which lets
     * the when in submit cover every case without an else.
     */
    public sealed class Option private constructor() {
        public object In10Minutes : Option()

        public object In30Minutes : Option()

        public object In1Hour : Option()

        public object Tomorrow : Option()

        public object NextWeek : Option()

        public object Custom : Option()
    }

    public data class UiState public constructor(
        public val customDateTime: LocalDateTime,
        public val isCustomDateTimeValid: Boolean,
        public val selected: Option
    ) {
        public override fun toString(): String {
            return ("UiState(customDateTime=${customDateTime}, isCustomDateTimeValid=${isCustomDateTimeValid}, selected=${selected})");
        }

        /**
         * Equality and hash use all three fields, so a StateFlow update that yields an equal
         * state, such as selecting the option already selected, emits nothing new.
         */
        public override fun hashCode(): Int {
            var result: Int = customDateTime.hashCode();
            result = result * 31 + isCustomDateTimeValid.hashCode();
            result = result * 31 + selected.hashCode();
            return result;
        }

        public override operator
        fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is UiState) {
                return false
            }
            val state: UiState = other;
            if (!(this.customDateTime == state.customDateTime)) {
                return false
            }
            if (!(isCustomDateTimeValid == state.isCustomDateTimeValid)) {
                return false
            }
            return (this.selected == state.selected);
        }
    }

    companion object {
        private val TAG: String;
        public val options: ImmutableList<Option>;
        private val DEFAULT_STATE: UiState;

        init {
            TAG = CreateReminderViewModel::class.simpleName!!;
            // Its first entry, In10Minutes, becomes the default selection below.
            options = persistentListOf(
                Option.In10Minutes, Option.In30Minutes, Option.In1Hour, Option.Tomorrow, Option.NextWeek, Option.Custom
            );
            DEFAULT_STATE = UiState(
                LocalDateTime.now().plusHours(1L),
                true,
                options.first()
            );
        }
    }
}
