/*
 * Collects blockInProgressState into BannerVisibilityCollector. Because it returns Nothing, it
 * never completes normally.
 */
package co.renmetor.conversation.presentation.view

internal suspend fun ConversationFragment.observeBannerVisibility(): Nothing =
    baseConversationViewModel.blockInProgressState.collect(BannerVisibilityCollector(this))
