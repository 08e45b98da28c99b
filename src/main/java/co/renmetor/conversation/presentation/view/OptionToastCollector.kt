/*
 * Turns option events from the reminder view model into an info toast on the conversation screen.
 * Each event is wrapped, and one whose getContentIfNotHandled returns null shows nothing.
 */
package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.presentation.viewmodel.CreateReminderViewModel
import com.garbeno.core.util.EventWrapper
import com.garbeno.coreui.R
import toast.ToastType
import kotlinx.coroutines.flow.FlowCollector

    internal class OptionToastCollector(
        private val fragment: BaseConversationFragment,
    ) : FlowCollector<EventWrapper<CreateReminderViewModel.Option>> {

        override suspend fun emit(value: EventWrapper<CreateReminderViewModel.Option>) {
            // The option's content is never used. Only whether the event is still unhandled
            // matters, and the toast text is a fixed string.
            if (value.getContentIfNotHandled() != null) {
                // The toast is anchored to toastAnchor and takes the theme variant current when
                // the event arrives.
                fragment.toastManager.showToast(
                    fragment.binding.root,
                    fragment.themeManager.themeVariant.value,
                    fragment.resources.getString(R.string.reminder_option_message),
                    toastType = ToastType.Info,
                    isDismissible = true,
                    anchorView = fragment.binding.toastAnchor,
                )
            }
        }
    }
