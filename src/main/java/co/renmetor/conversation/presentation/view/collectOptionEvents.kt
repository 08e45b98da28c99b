/*
 * Suspends, showing one toast for each unhandled option event.
 */
package co.renmetor.conversation.presentation.view

internal suspend fun BaseConversationFragment.collectOptionEvents() {

        createReminderViewModel.optionFlow.collect(OptionToastCollector(this))
    }
