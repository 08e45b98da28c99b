package co.renmetor.conversation.usecase

/**
 * Marks a conversation unread from the given feed item on, and answers whether the server took
 * the change.
 */
interface MarkConversationFeedItemUnreadUseCase {
    suspend operator fun invoke(
        feedKey: String,
        contactKey: String,
        targetKey: String,
    ): Boolean
}
