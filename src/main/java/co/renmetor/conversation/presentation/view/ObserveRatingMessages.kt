/*
 * Routes call-id events from the view model into a RatingMessageCollector.
 */
package co.renmetor.conversation.presentation.view

internal suspend fun observeRatingMessages(fragment: ConversationFragment) {
    fragment.baseConversationViewModel.callIdEventFlow
        .collect(RatingMessageCollector(fragment))
}
