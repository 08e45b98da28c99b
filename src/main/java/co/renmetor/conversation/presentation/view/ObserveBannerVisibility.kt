package co.renmetor.conversation.presentation.view

/**
 * The banner's action progress follows blockInProgressState.
 */
internal suspend fun ConversationFragment.observeBannerVisibility() =
    baseConversationViewModel.blockInProgressState.collect(BannerVisibilityCollector(this))
