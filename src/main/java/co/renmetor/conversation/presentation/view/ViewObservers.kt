/*
 * Starts each view-model observer of the conversation fragment as its own coroutine in the given
 * scope. Because each collects independently, one long-running collection does not block the
 * others. Cancelling the scope stops them all. The view is passed only to the contact-details
 * observer.
 */
package co.renmetor.conversation.presentation.view

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun ConversationFragment.launchViewObservers(
    scope: CoroutineScope,
    view: View
) {
    scope.launch { observeContactDetails(view) }
    scope.launch { observeSections() }
    scope.launch { observeEvents() }
    scope.launch { observeTemplateDefinitionActions() }
    scope.launch { observeTypingIndicators(this@launchViewObservers) }
    // Only this observer also receives the launched coroutine's own scope as its second argument.
    scope.launch { observeFinishRequests(this@launchViewObservers, this) }
    scope.launch { observeSurveys(this@launchViewObservers) }
    scope.launch { observeRatingMessages(this@launchViewObservers) }
    scope.launch { observeToolbarWarnings(this@launchViewObservers) }

    scope.launch { observeSendsTyping() }
    scope.launch { observeTemplateVariableRequest() }
    scope.launch { observeLaunchPayment() }
    scope.launch { observeScheduleMessage() }
    scope.launch { observeNotifyConversationListToScrollToTop() }
    scope.launch { observeBlockContact() }
    scope.launch { observeReactions() }
    scope.launch { observeClientType() }
    scope.launch { observeTargetOrEndNumber() }
}
