/*
 * Dispatches each emitted survey by kind: Wootric surveys are shown through the view model with
 * the host activity, and in-app review requests go to the fragment.
 */
package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.presentation.viewmodel.Survey
import kotlinx.coroutines.flow.FlowCollector

internal class SurveyCollector(
    private val fragment: ConversationFragment
) : FlowCollector<Survey?> {

    override suspend fun emit(value: Survey?) {
        showSurvey(value)
    }

    private fun showSurvey(survey: Survey?) {
        when (survey) {
            is Survey.Wootric -> {
                // Returns without showing anything when the fragment has no activity, for example
                // while detached.
                with(fragment) {
                    (activity ?: return).let { activity ->
                        baseConversationViewModel.showWootricSurvey(activity, survey.data)
                    }
                }
            }

            is Survey.InAppReview -> fragment.requestReviewFromMenu()

            null -> Unit
        }
    }
}
