/*
 * Suspends, feeding the base view model's toast events to ToastEventCollector.
 */
package co.renmetor.conversation.presentation.view

internal suspend fun BaseConversationFragment.collectToastEvents() {
        baseConversationViewModel.toastEvents().collect(ToastEventCollector(this))
    }
