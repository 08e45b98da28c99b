/*
 * Shows a success toast confirming a reminder, with its date and time in the device's locale and
 * time zone. Events arrive wrapped, and one whose getContentIfNotHandled returns null produces no
 * toast.
 */
package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.R
import co.renmetor.conversation.domain.model.Reminder
import com.garbeno.core.util.DateUtil
import com.garbeno.core.util.EventWrapper
import toast.ToastType
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.flow.FlowCollector

internal class ReminderToastCollector(
        private val fragment: BaseConversationFragment,
    ) : FlowCollector<EventWrapper<Reminder>> {

        override suspend fun emit(value: EventWrapper<Reminder>) {
            val reminder = value.getContentIfNotHandled()
            if (reminder != null) {
                // Reminder time is shown in the device's time zone.
                val time = reminder.dateTime.withZoneSameInstant(ZoneId.systemDefault())
                // FULL style gives the long localized form of the date, with the weekday and the
                // month name rather than digits.
                val date = DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL).format(time)
                // The time is formatted separately from the converted local time of day, using the
                // fragment's context. requireContext throws if the fragment is detached. The date
                // and the time fill the two placeholders of reminder_set_message.
                val timeText = DateUtil.formatTime(fragment.requireContext(), time.toLocalTime())
                fragment.toastManager.showToast(
                    fragment.binding.root,
                    fragment.themeManager.themeVariant.value,
                    fragment.resources.getString(R.string.reminder_set_message, date, timeText),
                    toastType = ToastType.Success,
                    isDismissible = true,
                    anchorView = fragment.binding.toastAnchor,
                )
            }
        }
    }
