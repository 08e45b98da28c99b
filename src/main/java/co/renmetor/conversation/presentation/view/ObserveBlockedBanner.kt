package co.renmetor.conversation.presentation.view

/**
 * The banner's visibility and text follow each blocked-state emission.
 */
internal suspend fun ConversationFragment.observeBlockedBanner() =
    baseConversationViewModel.blockedBannerState.collect(BlockedBannerCollector(this))
