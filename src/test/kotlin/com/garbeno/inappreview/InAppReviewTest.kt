package com.garbeno.inappreview

import co.renmetor.signInAlice
import co.renmetor.stubserver.StubCall
import co.renmetor.stubserver.StubServer
import com.garbeno.remoteconfig.RemoteConfigKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The program's in-app review use case as the DI root binds it: a streak of good call ratings (sent through
 * RateCallUseCaseImpl) makes the review due; a poor rating or a shown review starts the streak again.
 */
@RunWith(RobolectricTestRunner::class)
class InAppReviewTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun aStreakOfGoodRatingsMakesTheReviewDueAndAPoorOneOrTheReviewEndsIt() = runBlocking {
        val component = server.signInAlice()
        component.userRepository().fetchUser()
        component.remoteConfigDataStore().setLongValue(RemoteConfigKeys.THRESHOLD_GOOD_CALL_RATING.configKey, 4)
        component.remoteConfigDataStore().setLongValue(RemoteConfigKeys.THRESHOLD_CONSECUTIVE_GOOD_CALL_COUNT.configKey, 2)
        val review = component.inAppReviewUseCase()
        val rate = component.rateCallUseCase()
        fun call(): String = server.state.nextId().also {
            server.state.calls[it] = StubCall(it, "user-alice", "user-bob", "+14155550102", "inbound", System.currentTimeMillis())
        }.toString()

        // The streak is kept in a DataStore whose writes land after the call returns: wait for each.
        suspend fun due(expected: Boolean): Boolean {
            val end = System.currentTimeMillis() + 5_000
            var due = review.shouldRequestInAppReview().first()
            while (due != expected && System.currentTimeMillis() < end) {
                Thread.sleep(50)
                due = review.shouldRequestInAppReview().first()
            }
            return due
        }
        assertTrue(rate(call(), 5))
        Thread.sleep(300)
        assertFalse(due(false))
        assertTrue(rate(call(), 4))
        assertTrue(due(true))

        assertTrue(rate(call(), 2))
        assertFalse(due(false))
        assertTrue(rate(call(), 5))
        Thread.sleep(300)
        assertTrue(rate(call(), 5))
        assertTrue(due(true))
        review.markInAppReviewRequested()
        assertFalse(due(false))
        // A rating the server refuses (no such call) does not count.
        assertFalse(rate("999999", 5))
    }
}
