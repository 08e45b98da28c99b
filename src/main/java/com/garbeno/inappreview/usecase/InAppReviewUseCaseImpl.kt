/*
 * Decides whether to prompt for an in-app review. It combines the user's first-login date with two
 * stored values, the good-rating streak and the last request time, and checks them against
 * remote-config thresholds. onCallRated feeds the streak, and markInAppReviewRequested records a
 * shown prompt. shouldRequestInAppReview exposes the verdict as a flow that is checked again
 * whenever any input changes.
 */
package com.garbeno.inappreview.usecase

import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.TimeProvider
import com.garbeno.inappreview.InAppReviewAnalytics
import com.garbeno.inappreview.data.datastore.InAppReviewDataStore
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.*
import java.util.concurrent.TimeUnit

class InAppReviewUseCaseImpl(
    userRepository: UserRepository,
    private val analytics: InAppReviewAnalytics,
    private val getRcValue: GetRemoteConfigValueUseCase,
    private val inAppReviewDataStore: InAppReviewDataStore,
    private val timeProvider: TimeProvider,
    private val defaultDispatcher: CoroutineDispatcher
) : InAppReviewUseCase {
    /**
     * Built once on first use, so every caller shares one flow. combine emits nothing until all
     * three sources have emitted. As a result, no verdict appears before the user has a non-null
     * first-login date. The clock is read only when a source emits, so the verdict does not change
     * just because time passes.
     */
    private val requestInAppReview by lazy {
        combine(
            userRepository.observeUser().mapNotNull { it.dateFirstLogin }.distinctUntilChanged(),
            inAppReviewDataStore.getConsecutiveGoodCallRatingCount(),
            inAppReviewDataStore.getPreviousReviewRequestTimestamp(),
            ::canRequestInAppReview
        ).flowOn(defaultDispatcher)
            .distinctUntilChanged()
    }

    override suspend fun onCallEnded() {
        inAppReviewDataStore.clear()
    }

    override fun shouldRequestInAppReview(): Flow<Boolean> = requestInAppReview

    /**
     * Resetting the streak makes the combined flow check again and emit false, unless the count
     * threshold is zero or below.
     */
    override fun markInAppReviewRequested() {
        inAppReviewDataStore.setPreviousReviewRequestTimestamp(timeProvider.currentTimeMillis())
        inAppReviewDataStore.setConsecutiveGoodCallRatingCount(0)
        analytics.trackInAppReview()
    }

    override suspend fun onCallRated(rating: Int) {
        // A rating equal to the threshold counts as good, and any lower rating breaks the streak.
        if (rating < getRcValue.getLongValue(RemoteConfigKeys.THRESHOLD_GOOD_CALL_RATING)) {
            inAppReviewDataStore.setConsecutiveGoodCallRatingCount(0)
        } else {
            // Leave the count untouched when the store emits nothing
            val currentCount = inAppReviewDataStore.getConsecutiveGoodCallRatingCount().firstOrNull() ?: return
            inAppReviewDataStore.setConsecutiveGoodCallRatingCount(currentCount + 1)
        }
    }

    /**
     * toDays truncates, so 29.9 days counts as 29. Example with thresholds 7, 30 and 3: first
     * login 10 days ago, a stored timestamp of 0 (counted in days since the epoch) and a streak of
     * 3 gives true. The same inputs with a streak of 2 give false.
     */
    private fun canRequestInAppReview(
        dateFirstLogin: Long,
        consecutiveGoodCallRatingCount: Int,
        previousReviewRequestTimestamp: Long
    ): Boolean {
        val currentTimestamp: Long = timeProvider.currentTimeMillis()
        val daysSinceFirstLogin: Long =
            TimeUnit.MILLISECONDS.toDays(currentTimestamp - dateFirstLogin)
        val daysSincePreviousReviewRequest: Long =
            TimeUnit.MILLISECONDS.toDays(currentTimestamp - previousReviewRequestTimestamp)

        val thresholdDateFirstLogin =
            getRcValue.getLongValue(RemoteConfigKeys.THRESHOLD_DATE_FIRST_LOGIN)
        val thresholdPreviousReviewRequest =
            getRcValue.getLongValue(RemoteConfigKeys.THRESHOLD_PREVIOUS_REVIEW_REQUEST)
        val thresholdConsecutiveGoodCallCount =
            getRcValue.getLongValue(RemoteConfigKeys.THRESHOLD_CONSECUTIVE_GOOD_CALL_COUNT)

        return daysSinceFirstLogin >= thresholdDateFirstLogin &&
            daysSincePreviousReviewRequest >= thresholdPreviousReviewRequest &&
            consecutiveGoodCallRatingCount >= thresholdConsecutiveGoodCallCount
    }
}
