/*
 * Sends each translationStateFlow value to TranslateIndicatorCollector to toggle the loading
 * indicator.
 */
package co.renmetor.conversation.presentation.view

internal suspend fun ConversationFragment.observeTranslateIndicator() =
    baseConversationViewModel.translationStateFlow.collect(TranslateIndicatorCollector(this))
