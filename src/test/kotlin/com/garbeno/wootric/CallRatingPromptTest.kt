/*
 * Covers what follows the end of a call. Asking for a call rating makes the app start
 * ConversationActivity with the call's id and contact key. The survey prompt gets no user data
 * while a call is active, records one survey with the user's activity, email and plan when shown,
 * and gives no data afterwards. Both tests sign in against a StubServer whose address is set as a
 * system property, then drive the app through the active-call repository and the Driver.
 */
package com.garbeno.wootric

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import co.renmetor.activity.navigation.NavigationActivity
import co.renmetor.conversation.presentation.view.ConversationActivity
import co.renmetor.signInAlice
import co.renmetor.start.Driver
import co.renmetor.stubserver.StubServer
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.domain.model.Direction
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.wootric.domain.WootricUserData
import com.wootric.androidsdk.Wootric
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What NavigationActivity offers once a call is over (ObserveCallRating): the call rating that
 * CallRatingNotifierImpl asks for opens the call's conversation to rate it; the survey prompt (WootricViewCaseImpl
 * on the SDK's stand-in) waits while a call is active and is offered once.
 */
@RunWith(RobolectricTestRunner::class)
class CallRatingPromptTest {
    /**
     * The empty rule launches no activity: Driver starts the app itself and uses the rule to reach
     * Compose.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Port 0 lets the server take a free port. The property is set while the test object is built,
     * before any sign-in creates the app's component.
     */
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun theCallRatingAskedForAfterACallOpensTheCallsConversationToRateIt() {
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose)
        driver.launch()
        // The cast fails the test unless the launched top activity is NavigationActivity.
        val main = driver.top as NavigationActivity
        // A call goes on and ends while the main screen is shown.
        val call = ActiveCall(uuid = "uuid-77", direction = Direction.INBOUND, id = 77, contactKey = "user-bob", targetKey = "user-alice",
            localCallState = LocalCallState.CONNECTED)
        // Idling after both the update and the removal lets the app observe the call first as
        // present and then as gone.
        runBlocking { component.activeCallRepository().updateCall(call) }
        driver.idle()
        runBlocking { component.activeCallRepository().removeCall(call.uuid) }
        driver.idle()

        // The rating request carries call id 77 and both user keys, and the activity starts later
        // on the main looper.
        runBlocking { main.callRatingNotifier.get().notifyShowCallRating(77, "user-bob", "user-alice") }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The loop advances the main looper's clock by 50 ms and sleeps 20 ms until
        // ConversationActivity is next or 10 s pass. peekNextStartedActivity leaves the intent in
        // place for the read below.
        val end = System.currentTimeMillis() + 10_000
        while (app.peekNextStartedActivity()?.component?.className != ConversationActivity::class.java.name && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        val intent = app.peekNextStartedActivity()
        assertEquals(ConversationActivity::class.java.name, intent?.component?.className)
        // The extras are compared as strings whatever their keys are, so the check only needs some
        // extra containing "77" and some extra containing the contact key.
        val extras = intent!!.extras!!.let { b -> b.keySet().map { b.get(it).toString() } }
        assertTrue(extras.toString(), extras.any { "77" in it } && extras.any { "user-bob" in it })
    }

    @Test
    fun theSurveyWaitsWhileACallIsActiveAndIsOfferedOnce() {
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val survey = component.wootricViewCase()
        // This call has no contact key. It only has to be CONNECTED to count as active.
        val call = ActiveCall(uuid = "uuid-78", direction = Direction.INBOUND, id = 78, localCallState = LocalCallState.CONNECTED)
        runBlocking { component.activeCallRepository().updateCall(call) }
        // While the call is active, the first emission of the survey data is null.
        assertNull(runBlocking { survey.wootricUserData().first() })

        val driver = Driver(compose)
        driver.launch()
        val data = WootricUserData("none", "us", "alice@example.com", "Alice", "1", "Anderson", "pro", 0, "Admin")
        // showWootric is called directly with hand-made data, so the flow's gating is not involved
        // here.
        survey.showWootric(driver.top as NavigationActivity, data)
        val shown = Wootric.surveys().first()
        assertEquals(NavigationActivity::class.java.name, shown.activity)
        assertEquals("alice@example.com", shown.email)
        // The plan value "pro" from WootricUserData ends up under the plan_type property.
        assertEquals("pro", shown.properties["plan_type"])
        // Once offered, it is not offered again, even with no call active.
        runBlocking { component.activeCallRepository().removeCall(call.uuid) }
        // Removing the call does not bring the data back, because the survey has already been
        // offered.
        assertNull(runBlocking { survey.wootricUserData().first() })
        assertNotNull(shown)
    }
}
