/*
 * Suspending contract taking a feed key, contact key, target key and item body.
 */
package co.renmetor.usecase

interface UpdateFeedItemUseCase {
    suspend operator fun invoke(feedKey: String, contactKey: String, targetKey: String, itemBody: String)
}
