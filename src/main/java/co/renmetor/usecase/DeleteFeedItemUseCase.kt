/*
 * Contract for deleting one feed item, with an optional error toast and analytics callback.
 */
package co.renmetor.usecase

interface DeleteFeedItemUseCase {
    suspend operator fun invoke(
        feedKey: String,
        showToastOnError: Boolean,
        trackWithAnalytics: (() -> Unit)?
    )
}
