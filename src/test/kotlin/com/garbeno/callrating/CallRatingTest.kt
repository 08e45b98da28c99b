package com.garbeno.callrating

import android.graphics.Rect
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import co.renmetor.conversation.R
import co.renmetor.conversation.callrating.presentation.view.CallRatingActivity
import co.renmetor.signInAlice
import co.renmetor.start.Driver
import co.renmetor.stubserver.StubCall
import co.renmetor.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The call rating form (CallRatingActivity with CallRatingFragment, as the DI root injects them): its stars,
 * reason and comment go through RateCallUseCaseImpl to the call on the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class CallRatingTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    private fun openRating(stars: Int): Pair<Driver, Long> {
        server.signInAlice()
        val id = server.state.nextId()
        server.state.calls[id] = StubCall(id, "user-alice", "user-bob", "+14155550102", "inbound", System.currentTimeMillis()).apply { state = "hangup" }
        val app = RuntimeEnvironment.getApplication()
        val driver = Driver(compose)
        app.startActivity(CallRatingActivity.createIntent(app, id.toString(), stars).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
        driver.idle()
        assertTrue(driver.top is CallRatingActivity)
        return driver to id
    }

    private fun Driver.waitFor(what: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        return what()
    }

    /**
     * The rating bar of the conversation opened to rate a call (ObserveCallRating's): two stars touched, as the start's
     * stars step touches them, open the form to say why, for that call with those stars.
     */
    @Test
    fun twoStarsTouchedOnTheConversationsRatingBarOpenTheForm() {
        val component = server.signInAlice()
        val id = server.state.nextId()
        server.state.calls[id] = StubCall(id, "user-alice", "user-bob", "+14155550102", "inbound", System.currentTimeMillis()).apply { state = "hangup" }
        kotlinx.coroutines.runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose)
        driver.launch()
        driver.settle("home") { "Home" in driver.texts() }
        // A call with Bob goes on and ends while the main screen is shown.
        val call = com.garbeno.core.data.store.model.ActiveCall(uuid = "uuid-$id", direction = com.garbeno.core.domain.model.Direction.INBOUND, id = id,
            contactKey = "user-bob", targetKey = "user-alice", localCallState = com.garbeno.core.domain.model.LocalCallState.CONNECTED)
        kotlinx.coroutines.runBlocking { component.activeCallRepository().updateCall(call) }
        driver.idle()
        kotlinx.coroutines.runBlocking { component.activeCallRepository().removeCall(call.uuid) }
        driver.idle()
        kotlinx.coroutines.runBlocking {
            (driver.top as co.renmetor.activity.navigation.NavigationActivity).callRatingNotifier.get().notifyShowCallRating(id, "user-bob", "user-alice")
        }
        driver.settle("the rating bar") { "Rate your call" in driver.texts() }
        driver.step("stars:2")
        driver.settle("the rating form") { driver.top is CallRatingActivity }
        val extras = driver.top.intent.extras!!
        assertEquals(setOf(id.toString(), "2"), extras.keySet().map { extras.get(it).toString() }.toSet())
    }

    @Test
    fun theRatingsStarsAreSentToTheCall() {
        val (driver, id) = openRating(5)
        val form = driver.top
        driver.step("tap:Submit")

        val fields = server.state.calls.getValue(id).fields
        assertTrue(driver.waitFor { fields.containsKey("rating") })
        assertEquals(5.0, fields["rating"])
        assertEquals(true, fields["rate_call"])
        assertNull(fields["rating_reason"])
        assertTrue(form.isFinishing)
    }

    @Test
    fun aLowRatingIsSentOnlyWithItsReason() {
        val (driver, id) = openRating(2)
        val form = driver.top
        driver.step("tap:Submit")
        driver.step("wait")
        // Under four stars a reason is needed: nothing is sent and the form stays.
        assertFalse(server.state.calls.getValue(id).fields.containsKey("rating"))
        assertFalse(form.isFinishing)

        // The reason is chosen as a person does: the spinner opens its list, and a touch picks a row of it.
        driver.step("tap:Select a reason")
        driver.step("tap:Call dropped")
        driver.step("type:comment_input=Bob could not hear me")
        driver.step("tap:Submit")
        val fields = server.state.calls.getValue(id).fields
        assertTrue(driver.waitFor { fields.containsKey("rating") })
        assertEquals(2.0, fields["rating"])
        assertEquals("Call dropped", fields["rating_reason"])
        assertEquals("Bob could not hear me", fields["rating_notes"])
    }

    /** The form's stars, reason spinner and comment field lie apart on the screen, so a touch reaches each. */
    @Test
    fun theFormsStarsReasonAndCommentLieApart() {
        val form = openRating(2).first.top
        val rects = listOf(R.id.rating_bar, R.id.reason_spinner, R.id.comment_input).map { id ->
            val view = form.findViewById<android.view.View>(id)!!
            Rect().also { assertTrue(view.getGlobalVisibleRect(it)) }
        }
        for (i in rects.indices) for (j in i + 1 until rects.size) assertFalse("${rects[i]} ${rects[j]}", Rect.intersects(rects[i], rects[j]))
    }
}
