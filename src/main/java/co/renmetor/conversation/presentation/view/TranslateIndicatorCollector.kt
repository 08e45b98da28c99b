/*
 * Shows the translation loading indicator while the state is LoadingModel or Translating, and
 * hides it when the state is Idle.
 */
package co.renmetor.conversation.presentation.view

import androidx.core.view.isVisible
import co.renmetor.conversation.translation.TranslationOperationState
import kotlinx.coroutines.flow.FlowCollector

internal class TranslateIndicatorCollector(private val fragment: ConversationFragment) : FlowCollector<TranslationOperationState> {
    override suspend fun emit(value: TranslationOperationState) {
        updateTranslateIndicator(value)
    }

    private suspend fun updateTranslateIndicator(state: TranslationOperationState) = with(fragment) {
        // In the second branch, is applies only to LoadingModel; Translating, after the comma, is
        // matched by equality, so it must be that exact value.
        when (state) {
            is TranslationOperationState.Idle ->
                binding.translateLoadingIndicator.isVisible = false

            is TranslationOperationState.LoadingModel, TranslationOperationState.Translating ->
                binding.translateLoadingIndicator.isVisible = true
        }
    }
}
