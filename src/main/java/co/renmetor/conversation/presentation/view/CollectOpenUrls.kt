package co.renmetor.conversation.presentation.view

internal suspend fun collectOpenUrls(fragment: BaseConversationFragment) {
    // Suspends until the URL event flow completes.
    fragment.linkProcessingViewModel.externalLinkFlow.collect(
        OpenUrlCollector(fragment)
    )
}
