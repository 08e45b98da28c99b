/*
 * Suspends, showing a confirmation toast for each unhandled reminder.
 */
package co.renmetor.conversation.presentation.view

internal suspend fun BaseConversationFragment.collectReminderEvents() {

        createReminderViewModel.reminder.collect(ReminderToastCollector(this))
    }
