package co.renmetor.conversation.usecase

/**
 * Marks a thread unread from one of its feed items on, and answers whether the server took the
 * change. Written from its callers (the v3 thread view model calls it with the feed item's key and
 * the thread's parent feed key) and its Impl's checked-in factory.
 */
interface MarkThreadFeedItemAsUnreadUseCase {
    suspend operator fun invoke(feedKey: String, parentFeedKey: String): Boolean
}
