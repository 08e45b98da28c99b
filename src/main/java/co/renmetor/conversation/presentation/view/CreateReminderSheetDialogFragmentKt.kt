/*
 * Renders the bottom sheet for creating a message reminder in Jetpack Compose: a top bar, a radio
 * list of preset times and, when Custom is chosen, date and time fields that open Material3 picker
 * dialogs. Selection and custom time come from CreateReminderViewModel.UiState. The composables
 * only display that state and report choices through callbacks; the exception is two local flags
 * that open the pickers. Picked values go up as LocalDate or LocalTime, and the Set reminder
 * button calls onSubmit, whose result decides whether the sheet leaves. The Material pickers are
 * wrapped in a theme that maps the current Dialtone variant to Material light or dark colors.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import co.renmetor.conversation.R
import co.renmetor.conversation.presentation.viewmodel.CreateReminderViewModel
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.util.DateUtil
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneDivider
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneIconButton
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneRadioBox
import androidx.compose.foundation.background
import dialtone.dialpad.modifiers.dialtoneClickable
import dialtone.theme.DialtoneTheme
import dialtone.theme.ThemeVariant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Calendar
import java.util.TimeZone

/**
 * Shared horizontal inset for option rows, the past-date error row and the date/time fields, so
 * their text lines up on one edge.
 */
private val sheetPadding = 15.dp

/**
 * The sheet for one message: the selected option and custom
 * time come from the view model's state; "Set reminder" submits the reminder for the message and, once it is under
 * way, leaves the sheet together with the actions menu; back returns to the menu, close leaves both.
 */
@Composable
internal fun Content(
    state: CreateReminderViewModel.UiState,
    feedItemKey: String,
    contactType: String,
    onSelect: (CreateReminderViewModel.Option) -> Unit,
    onCustomDateChange: (LocalDate) -> Unit,
    onCustomTimeChange: (LocalTime) -> Unit,
    onSubmit: (String, ContactType) -> Boolean,
    onNavigateToMenu: (Boolean) -> Unit,
) {
    // onCreate leaves only when onSubmit returns true, so a rejected submit keeps the sheet open.
    // Create and close pass true to onNavigateToMenu while back passes false, which is how the
    // caller tells leaving both screens from returning to the menu.
    Sheet(
        option = state.selected,
        customTime = state.customDateTime,
        isValidUrl = state.isCustomDateTimeValid,
        onOptionSelected = onSelect,
        onCustomDateChanged = onCustomDateChange,
        onCustomTimeChanged = onCustomTimeChange,
        onCreate = { if (onSubmit(feedItemKey, ContactType.fromString(contactType))) onNavigateToMenu(true) },
        onBack = { onNavigateToMenu(false) },
        onClose = { onNavigateToMenu(true) },
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun Sheet(
    option: CreateReminderViewModel.Option,
    customTime: LocalDateTime,
    modifier: Modifier = Modifier,
    isValidUrl: Boolean = true,
    onOptionSelected: (CreateReminderViewModel.Option) -> Unit = {},
    onCustomDateChanged: (LocalDate) -> Unit = {},
    onCustomTimeChanged: (LocalTime) -> Unit = {},
    onCreate: () -> Unit = {},
    onBack: () -> Unit = {},
    onClose: () -> Unit = {}
) {

    Column(
        modifier = modifier
            // Expose the test tags below as resource ids for UI tests.
            .semantics { testTagsAsResourceId = true }
            .background(DialtoneTheme.colors.semantic.background.surface.value)
            .fillMaxWidth()
    ) {
        TopBar(
            onBack = onBack,
            onClose = onClose
        )

        OptionsTable(
            option = option,
            onOptionSelected = onOptionSelected
        )

        // The custom date/time block is composed only while Custom is selected; switching to any
        // preset animates it away without clearing the view model's custom value.
        AnimatedVisibility(visible = option == CreateReminderViewModel.Option.Custom) {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                CustomDateTime(
                    time = customTime,
                    onDateChanged = onCustomDateChanged,
                    onTimeChanged = onCustomTimeChanged
                )

                // The error is nested inside the Custom block, so it can appear only while Custom
                // is selected and isValidUrl is false. Here isValidUrl receives
                // state.isCustomDateTimeValid.
                AnimatedVisibility(
                    visible = !isValidUrl,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    PastCustomDateError()
                }
            }
        }

        // Enabled works out as follows: with a preset selected it is always enabled; with Custom
        // selected it follows isValidUrl, matching the error shown above.
        DialtoneButton(
            text = stringResource(R.string.cd_set_reminder_button),
            onClick = onCreate,
            color = DialtoneTheme.colors.components.button.defaultPrimary,
            style = DialtoneItemStyle.Large,
            modifier = Modifier
                .padding(10.dp)
                .padding(top = 16.dp)
                .fillMaxWidth(),
            // Disable the set reminder button when Custom is selected but date/time is in the past.
            enabled = (option != CreateReminderViewModel.Option.Custom) || isValidUrl
        )
    }
}

/**
 * Inline warning row with a critical-colored alert icon and text, shown under the custom fields
 * while the chosen custom time is not valid.
 */
@Composable
private fun PastCustomDateError() {
    Row(
        modifier = Modifier.padding(horizontal = sheetPadding),
        horizontalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        DialtoneIcon(
            icon = DialtoneTheme.icons.regular.alert,
            color = DialtoneTheme.colors.semantic.icon.critical,
            size = DialtoneTheme.icons.normal.icon.small
        )

        DialtoneText(
            text = stringResource(R.string.cd_past_custom_date_error),
            style = DialtoneTheme.typography.body.small,
            color = DialtoneTheme.colors.semantic.text.critical
        )
    }
}

@Composable
private fun OptionsTable(
    option: CreateReminderViewModel.Option,
    modifier: Modifier = Modifier,
    onOptionSelected: (CreateReminderViewModel.Option) -> Unit = {}
) {
    // One row per entry of CreateReminderViewModel.options, in that list's order; the row whose
    // option equals the current selection shows as checked.
    LazyColumn(modifier = modifier.then(Modifier.fillMaxWidth())) {
        items(CreateReminderViewModel.options) { item ->
            OptionItem(
                text = getOptionItemText(item),
                selected = item == option,
                onClick = { onOptionSelected(item) }
            )
        }
    }
}

@Composable
private fun OptionItem(
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Text for the row's stateDescription, so screen readers announce selected or not selected
    // along with the option label.
    val selectionDescription = if (selected)
        stringResource(R.string.cd_option_selected)
    else
        stringResource(R.string.cd_option_not_selected)

    // The whole row is the click target and carries the merged semantics, so accessibility
    // services treat it as a single radio button with the label as its text.
    Row(
        modifier = Modifier
            .testTag("reminderOptionItem")
            .fillMaxWidth()
            .height(55.dp)
            .dialtoneClickable(onClick = onClick)
            .semantics(mergeDescendants = true) {
                role = Role.RadioButton
                stateDescription = selectionDescription
            }
            .padding(horizontal = sheetPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DialtoneText(
            modifier = Modifier.testTag("reminderOptionItemText"),
            text = text,
            style = DialtoneTheme.typography.body.medium,
            color = DialtoneTheme.colors.semantic.text.primary
        )

        Spacer(modifier = Modifier.weight(1f))

        // The radio box also calls onClick, so tapping it or the row gives the same selection. Its
        // semantics are cleared so the merged row is not announced twice.
        DialtoneRadioBox(
            selected = selected,
            enabled = true,
            onSelect = onClick,
            modifier = Modifier
                .testTag("reminderOptionItemRadioBox")
                .clearAndSetSemantics { }
        )
    }
}

/**
 * Shows the custom date and time as two tappable fields. Tapping one sets a local flag that opens
 * the matching picker; the flag is reset on dismiss, so the picker closes after confirm or cancel.
 */
@Composable
private fun CustomDateTime(
    time: LocalDateTime,
    modifier: Modifier = Modifier,
    onDateChanged: (LocalDate) -> Unit = {},
    onTimeChanged: (LocalTime) -> Unit = {}
) {
    var showDatePicker by remember { mutableStateOf(false) }
    var showTimePicker by remember { mutableStateOf(false) }

    // The localized full-date formatter is created once per composition and reused; only the
    // format call runs on each recomposition with the current time.
    val date = remember { DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL) }
        .format(time)
    // The time text comes from DateUtil using the current Context, so the time style follows that
    // helper rather than the fixed formatter used for the date.
    val timeAsStr = DateUtil.formatLocalTimeForContext(
        LocalContext.current,
        time.toLocalTime()
    )
    Column(
        modifier = modifier
            .testTag("reminderCustomDateTime")
            .fillMaxWidth()
    ) {
        DateTimeField(
            label = stringResource(R.string.cd_create_reminder_custom_date_label),
            value = date,
            modifier = Modifier.testTag("reminderCustomDateTimeDateItem"),
            onClick = { showDatePicker = true }
        )

        Divider()

        DateTimeField(
            label = stringResource(R.string.cd_create_reminder_custom_time_label),
            value = timeAsStr,
            modifier = Modifier.testTag("reminderCustomDateTimeTimeItem"),
            onClick = { showTimePicker = true }
        )

        Divider()
    }

    when {
        // The when shows at most one dialog; if both flags were ever true, the date picker wins
        // until it is dismissed.
        showDatePicker ->
            DatePickerDialog(
                date = time.toLocalDate(),
                onDatePicked = onDateChanged,
                onDismiss = { showDatePicker = false }
            )

        showTimePicker ->
            TimePickerDialog(
                time = time.toLocalTime(),
                onTimePicked = onTimeChanged,
                onDismiss = { showTimePicker = false }
            )
    }
}

/**
 * Label line above a 50dp clickable row holding the value and a chevron; only the row, not the
 * label, reacts to taps.
 */
@Composable
private fun DateTimeField(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = modifier.padding(horizontal = sheetPadding)
    ) {
        DialtoneText(
            modifier = Modifier
                .testTag("reminderCustomDateTimeItemLabel")
                .padding(top = 10.dp),
            text = label,
            style = DialtoneTheme.typography.body.small,
            color = DialtoneTheme.colors.semantic.text.primary
        )

        Row(
            modifier = Modifier
                .testTag("reminderCustomDateTimeItemField")
                .height(50.dp)
                .dialtoneClickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            DialtoneText(
                modifier = Modifier.testTag("reminderCustomDateTimeItemValue"),
                text = value,
                style = DialtoneTheme.typography.body.large,
                color = DialtoneTheme.colors.semantic.text.secondary
            )

            Spacer(modifier = Modifier.weight(1f))

            DialtoneIcon(
                icon = DialtoneTheme.icons.regular.chevronRight,
                color = DialtoneTheme.colors.semantic.icon.secondary,
                size = DialtoneTheme.icons.normal.icon.medium
            )
        }
    }
}

@Composable
private fun DialtoneMaterialTheme(content: @Composable () -> Unit) {
    // The when is an expression without else, so it must cover every ThemeVariant; adding a
    // variant requires a branch here. Only the light or dark Material defaults are used, not
    // Dialtone colors.
    val colorScheme = when (DialtoneTheme.themeContext) {
        ThemeVariant.DIALPAD_LIGHT, ThemeVariant.TMOBILE_LIGHT -> lightColorScheme()
        ThemeVariant.DIALPAD_DARK, ThemeVariant.TMOBILE_DARK -> darkColorScheme()
    }
    MaterialTheme(
        colorScheme = colorScheme,
        content = content
    )
}

@Composable
private fun Divider() {
    DialtoneDivider(
        modifier = Modifier.fillMaxWidth(),
        color = DialtoneTheme.colors.components.divider.primary
    )
}

/**
 * Material3 time picker in an AlertDialog, seeded with the current hour and minute.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TimePickerDialog(
    time: LocalTime,
    onTimePicked: (LocalTime) -> Unit,
    onDismiss: () -> Unit
) {
    DialtoneMaterialTheme {
        val timeState = rememberTimePickerState(
            initialHour = time.hour,
            initialMinute = time.minute
        )
        // Confirm builds a LocalTime from the picker's hour and minute, so seconds are always
        // zero. It reports that time before calling onDismiss to close the dialog; cancel or an
        // outside tap only dismisses.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(
                    enabled = true,
                    onClick = {
                        onTimePicked(
                            LocalTime.of(
                                timeState.hour,
                                timeState.minute
                            )
                        )
                        onDismiss()
                    }
                ) {
                    Text(text = stringResource(R.string.message_ok))
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        onDismiss()
                    }
                ) {
                    Text(text = stringResource(R.string.self_destructive_action_cancel))
                }
            },
            text = {
                TimePicker(state = timeState)
            }
        )
    }
}

/**
 * Material3 date picker dialog seeded with the current custom date. It works in UTC midnight
 * milliseconds on the way in and out, so the chosen day does not shift with the device time zone.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DatePickerDialog(
    date: LocalDate,
    onDatePicked: (LocalDate) -> Unit,
    onDismiss: () -> Unit
) {
    DialtoneMaterialTheme {
        // The picker's millis are read as UTC, so the calendar is built in UTC. Calendar months
        // count from zero: a March date has monthValue 3 and is set as month 2.
        val cs = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        cs.set(date.year, date.monthValue - 1, date.dayOfMonth, 0, 0, 0)
        // The year range starts at the current custom date's year and runs to the Material default
        // last year. selectableDates accepts every day, so any day in that range can be confirmed.
        val datePickerState = rememberDatePickerState(
            initialSelectedDateMillis = cs.timeInMillis,
            yearRange = (IntRange(
                date.year,
                DatePickerDefaults.YearRange.last
            )),
            selectableDates = object : SelectableDates {
                override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                    return true
                }
            }
        )
        DatePickerDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(
                    enabled = true,
                    onClick = {
                        datePickerState.selectedDateMillis?.let { onDatePicked(it.toLocalDate()) }
                        onDismiss()
                    }
                ) {
                    Text(text = stringResource(R.string.message_ok))
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        onDismiss()
                    }
                ) {
                    Text(text = stringResource(R.string.self_destructive_action_cancel))
                }
            }
        ) {
            DatePicker(
                state = datePickerState
            )
        }
    }
}

/**
 * Converts picker millis back to a LocalDate by reading year and day-of-year in UTC, the zone the
 * picker used. For example, day-of-year 64 of a year becomes LocalDate.ofYearDay(year, 64).
 */
private fun Long.toLocalDate(): LocalDate = Calendar
    .getInstance(TimeZone.getTimeZone("UTC"))
    .run {
        timeInMillis = this@toLocalDate
        LocalDate.ofYearDay(get(Calendar.YEAR), get(Calendar.DAY_OF_YEAR))
    }

/**
 * Header with back on the start edge and close on the end edge, each vertically centered. The
 * title is centered on the whole bar rather than between the two buttons.
 */
@Composable
private fun TopBar(
    onBack: () -> Unit = {},
    onClose: () -> Unit = {}
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 50.dp)
    ) {
        val backButton = createRef()
        DialtoneIconButton(
            icon = DialtoneTheme.icons.regular.arrowBack,
            onClick = onBack,
            color = DialtoneTheme.colors.components.iconButton.muted,
            modifier = Modifier
                .testTag("reminderBackButton")
                .constrainAs(backButton) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                },
            contentDescription = stringResource(R.string.cd_back)
        )

        val title = createRef()
        DialtoneText(
            modifier = Modifier.constrainAs(title) {
                centerTo(parent)
            },
            text = stringResource(R.string.cd_create_reminder_sheet_title),
            style = DialtoneTheme.typography.body.title,
            color = DialtoneTheme.colors.semantic.text.primary
        )

        val closeButton = createRef()
        DialtoneIconButton(
            icon = DialtoneTheme.icons.regular.close,
            onClick = onClose,
            color = DialtoneTheme.colors.components.iconButton.muted,
            modifier = Modifier
                .testTag("reminderCloseButton")
                .constrainAs(closeButton) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                },
            contentDescription = stringResource(R.string.cd_close)
        )
    }
}

/**
 * Maps each Option to its label. The when has no else, so a new Option needs a label here. For the
 * plural labels, the first number selects the plural form and the second fills the placeholder,
 * e.g. 10 for the ten-minute option.
 */
@Composable
private fun getOptionItemText(option: CreateReminderViewModel.Option): String = when (option) {
    CreateReminderViewModel.Option.In10Minutes -> pluralStringResource(
        R.plurals.cd_create_reminder_option_in_minutes,
        10,
        10
    )
    CreateReminderViewModel.Option.In30Minutes -> pluralStringResource(
        R.plurals.cd_create_reminder_option_in_minutes,
        30,
        30
    )
    CreateReminderViewModel.Option.In1Hour -> pluralStringResource(
        R.plurals.cd_create_reminder_option_in_hours,
        1,
        1
    )
    CreateReminderViewModel.Option.Tomorrow -> stringResource(R.string.cd_create_reminder_option_tomorrow)
    CreateReminderViewModel.Option.NextWeek -> stringResource(R.string.cd_create_reminder_option_next_week)
    CreateReminderViewModel.Option.Custom -> stringResource(R.string.cd_create_reminder_option_custom)
}
