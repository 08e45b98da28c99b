/*
 * Feeds each survey emitted by the view model to SurveyCollector.
 */
package co.renmetor.conversation.presentation.view

internal suspend fun observeSurveys(fragment: ConversationFragment) {
    fragment.baseConversationViewModel.surveys()
        .collect(SurveyCollector(fragment))
}
