/*
 * Suspending call taking a feed key; returns a FeedItem or null.
 */
package co.renmetor.usecase

import co.renmetor.db.entity.FeedItem

interface ToggleFlagFeedItemUseCase {
	suspend operator fun invoke(feedKey: String): FeedItem?
}
