package co.renmetor.conversation.usecase

/**
 * Marks a thread unread from one of its feed items on, and answers whether the server took the
 * change.
 */
interface MarkThreadFeedItemAsUnreadUseCase {
    suspend operator fun invoke(feedKey: String, parentFeedKey: String): Boolean
}
