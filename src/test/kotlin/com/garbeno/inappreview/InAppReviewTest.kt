package com.garbeno.inappreview

import co.renmetor.signInAlice
import co.renmetor.stubserver.StubCall
import co.renmetor.stubserver.StubServer
import com.garbeno.remoteconfig.RemoteConfigKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The program's in-app review use case as the DI root binds it: a streak of good call ratings (sent through
 * RateCallUseCaseImpl) makes the review due; a poor rating or a shown review starts the streak again.
 */
@RunWith(RobolectricTestRunner::class)
class InAppReviewTest {
    @get:Rule
    val compose = androidx.compose.ui.test.junit4.createEmptyComposeRule()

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

    /**
     * The survey (Wootric) is offered once, on the home screen (NavigationActivity's, whose use case keeps that it was
     * asked for); a conversation open when a good rating makes the review due asks Play for its in-app review instead:
     * ReviewManagerFactory hands the tests Play's FakeReviewManager (PlayReviewShadow), whose flow launches there.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    fun aGoodRatingLaunchesPlaysReviewInTheConversationWhereTheSurveyIsNotAskedAgain() {
        val component = server.signInAlice()
        val store = component.remoteConfigDataStore()
        // Her company, as the login's session stores it (the survey is for a user of a company).
        val db = androidx.room.Room.databaseBuilder(org.robolectric.RuntimeEnvironment.getApplication(), com.garbeno.core.data.store.DialpadDatabase::class.java, "core.db")
            .addTypeConverter(com.garbeno.core.data.store.CollectionConverter(com.squareup.moshi.Moshi.Builder().build())).build()
        runBlocking { db.getCompanyDao().insert(com.garbeno.core.data.store.model.Company("enterprise", "Acme", 1, null, false, "Acme", "office-1", "company", 3)) }
        db.close()
        runBlocking {
            component.userRepository().fetchUser()
            store.setLongValue(RemoteConfigKeys.THRESHOLD_GOOD_CALL_RATING.configKey, 4)
            store.setLongValue(RemoteConfigKeys.THRESHOLD_CONSECUTIVE_GOOD_CALL_COUNT.configKey, 1)
        }
        val surveys = com.wootric.androidsdk.Wootric.surveys().size
        val reviews = co.renmetor.start.PlayReviewShadow.launched.size
        val driver = co.renmetor.start.Driver(compose)
        driver.launch()
        driver.settle("the survey on the home screen") {
            com.wootric.androidsdk.Wootric.surveys().size > surveys && store.getLongValue(RemoteConfigKeys.THRESHOLD_CONSECUTIVE_GOOD_CALL_COUNT.configKey) == 1L
        }
        driver.settle("Bob on the home screen") { "Bob Baker" in driver.texts() }
        driver.step("tap:Bob Baker")
        driver.settle("Bob's conversation") { driver.top is co.renmetor.conversation.presentation.view.ConversationActivity }
        driver.step("wait")
        assertEquals(reviews, co.renmetor.start.PlayReviewShadow.launched.size)

        val id = server.state.nextId()
        server.state.calls[id] = StubCall(id, "user-alice", "user-bob", "+14155550102", "inbound", System.currentTimeMillis())
        assertTrue(runBlocking { component.rateCallUseCase()(id.toString(), 5) })
        driver.settle("Play's review") { co.renmetor.start.PlayReviewShadow.launched.size > reviews }
        assertEquals(co.renmetor.conversation.presentation.view.ConversationActivity::class.java.name, co.renmetor.start.PlayReviewShadow.launched.last())
        assertEquals(surveys + 1, com.wootric.androidsdk.Wootric.surveys().size)
    }
}
