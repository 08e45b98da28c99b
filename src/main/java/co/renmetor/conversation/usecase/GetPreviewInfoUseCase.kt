package co.renmetor.conversation.usecase

import com.garbeno.composer.MessageLinkPreview

/**
 * Provides link preview information for the URLs found in a text.
 */
internal interface GetPreviewInfoUseCase {

    /**
     * Returns the [MessageLinkPreview] objects for the URLs found in [text].
     */
    suspend fun getPreviewInfo(
        knownUrls: List<String>,
        text: String
    ): List<MessageLinkPreview>
}
