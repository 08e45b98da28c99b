package co.renmetor.conversation.usecase

/**
 * Position and URL of a link within a text.
 */
internal data class LinkInfo(
    val end: Int,
    val start: Int,
    val url: String
)
