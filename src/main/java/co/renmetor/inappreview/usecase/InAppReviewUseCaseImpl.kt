/*
 * Decides whether to ask for an app review from the user's first-login date, the stored run of
 * good call ratings and the last request time. The lazily built flow recomputes on any input
 * change; onInAppReviewRequested stores now and resets the count, so the next evaluation fails the
 * count and gap checks.
 */
package co.renmetor.inappreview.usecase

import co.renmetor.core.data.datastore.InAppReviewDataStore
import co.renmetor.core.di.DefaultDispatcher
import co.renmetor.core.domain.repository.UserRepository
import co.renmetor.core.util.TimeProvider
import co.renmetor.inappreview.InAppReviewAnalytics
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

class InAppReviewUseCaseImpl @Inject constructor(
    userRepository: UserRepository,
    private val analytics: InAppReviewAnalytics,
    private val inAppReviewDataStore: InAppReviewDataStore,
    private val timeProvider: TimeProvider,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
) : InAppReviewUseCase {

    /**
     * Users without a first-login date emit nothing; the clock is read only when an input emits,
     * so passing days alone don't change the result.
     */
    override val requestInAppReview: Flow<Boolean> by lazy {
        userRepository.get()
            .mapNotNull { user -> user.dateFirstLogin }
            .run {
                // combine waits for each of the three inputs to emit once before producing a
                // value.
                combine(
                    distinctUntilChanged(),
                    inAppReviewDataStore.consecutiveGoodCallRatingCount,
                    inAppReviewDataStore.previousReviewRequestTimestamp
                ) { dateFirstLogin, consecutiveGoodCallCount, previousReviewRequest ->
                    shouldRequestReview(
                        dateFirstLogin,
                        consecutiveGoodCallCount,
                        previousReviewRequest
                    )
                }
            }
            .flowOn(defaultDispatcher)
            .distinctUntilChanged()
    }

    override fun onInAppReviewRequested() {
        inAppReviewDataStore.setPreviousReviewRequestTimestamp(timeProvider.currentTimeMillis())
        // Resetting to 0 means three fresh good ratings are needed before another request.
        inAppReviewDataStore.setConsecutiveGoodCallRatingCount(0)
        analytics.trackInAppReviewRequested()
    }

    private fun shouldRequestReview(
        dateFirstLogin: Long,
        consecutiveGoodCallCount: Int,
        previousReviewRequest: Long,
    ): Boolean {
        val currentTimeMillis = timeProvider.currentTimeMillis()
        // Example: first login 45 days ago, last request 130 days ago and count 3 pass all checks;
        // toDays truncates, so 29.9 days counts as 29.
        val daysSinceFirstLogin =
            TimeUnit.MILLISECONDS.toDays(currentTimeMillis - dateFirstLogin)

        val daysSinceLastRequest =
            TimeUnit.MILLISECONDS.toDays(currentTimeMillis - previousReviewRequest)

        return daysSinceFirstLogin >= THRESHOLD_DATE_FIRST_LOGIN
                && daysSinceLastRequest >= THRESHOLD_PREVIOUS_REVIEW_REQUEST
                && consecutiveGoodCallCount >= THRESHOLD_CONSECUTIVE_GOOD_CALL_COUNT
    }

    companion object {
        private const val THRESHOLD_DATE_FIRST_LOGIN = 30
        private const val THRESHOLD_PREVIOUS_REVIEW_REQUEST = 120
        private const val THRESHOLD_CONSECUTIVE_GOOD_CALL_COUNT = 3
    }
}
