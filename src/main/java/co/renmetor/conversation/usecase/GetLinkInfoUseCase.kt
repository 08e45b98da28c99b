package co.renmetor.conversation.usecase

/**
 * Extracts the links found in a text.
 */
internal interface GetLinkInfoUseCase {

    /**
     * Yields one entry per detected link; empty list when none are found.
     */
    fun extractLinks(text: String): List<LinkInfo>
}
