package co.renmetor.conversation.usecase

import co.renmetor.conversation.data.paging.v3.PagingFeedData

/**
 * targetKey follows the defaulted parameters, so callers that skip the optional keys must pass it
 * by name.
 */
internal interface GetPaginatedFeedUseCase {

	/**
	 * Fetches a paginated list of feed items based on the provided contact and thread keys.
	 *
	 * @param contactKey The key representing the contact or conversation.
	 * @param parentFeedKey The key of the parent feed item, if fetching threads.
	 * @param peekFeedKey The key of the feed item to peek at.
	 * @param startThreadFromTop Whether to start the feed from the top of the thread.
	 * @param targetKey The target key.
	 * @return PagingFeedData containing the paginated list of feed items, the pagination info, and thread start flag.
	 */
	operator fun invoke(
		contactKey: String,
		parentFeedKey: String? = null,
		peekFeedKey: String? = null,
		startThreadFromTop: Boolean = false,
		targetKey: String
	): PagingFeedData
}
