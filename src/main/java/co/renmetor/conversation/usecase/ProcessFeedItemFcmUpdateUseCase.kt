package co.renmetor.conversation.usecase

/**
 * Handles the data map of one push message, with string keys and values.
 */
interface ProcessFeedItemFcmUpdateUseCase {
    fun process(
        data: Map<String, String>,
    )
}
