/*
 * Fetches preview info for a set of link previews, drops those whose link the view model has
 * already seen, then stores and shows the rest.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.composer.MessageLinkPreview

internal suspend fun filterUnseenLinkPreviews(
    linkPreviews: Set<MessageLinkPreview>,
    viewModel: BaseConversationViewModel,
    resetStoreBeforeFetch: Boolean,
    reaCode: String
) {

    val links = linkPreviews.map { it.link }
    val previewInfoList = viewModel
        .getPreviewInfoUseCase
        .getPreviewInfo(
            links = links,
            reaCode = reaCode
        )

    // Keep only previews whose link has not been seen yet
    val validPreviewInfoList = mutableListOf<MessageLinkPreview>()
    previewInfoList.forEach {
        // A null seenLinks list counts as empty, so every fetched preview passes.
        if (!(viewModel.seenLinks ?: emptyList()).contains(it.link))
            validPreviewInfoList.add(it)
    }

    // When all previews were filtered out, nothing is stored or shown.
    if (validPreviewInfoList.isNotEmpty()) {
        viewModel.linkPreviewsStore.addLinkPreviews(validPreviewInfoList)
        viewModel.showLinkPreviews(validPreviewInfoList)
    }
}
