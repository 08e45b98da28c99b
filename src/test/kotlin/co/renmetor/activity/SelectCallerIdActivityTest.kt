/*
 * Starts SelectCallerIdActivity for a dialled number as the signed-in user. It checks that
 * choosing Use once hands the call on: a tel: intent is started and the activity finishes. Compose
 * and the main looper are driven by hand, because the choices load from the server off the main
 * thread.
 */
package co.renmetor.activity

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import co.renmetor.signInAlice
import co.renmetor.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A call placed from the phone's own dialer: the caller ID choice (SelectCallerIdActivity, from the DI root) sends it on. */
@RunWith(RobolectricTestRunner::class)
class SelectCallerIdActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun theChosenCallerIdPlacesTheCallFromThePhonesDialer() {
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SelectCallerIdActivity::class.java,
            SelectCallerIdActivity.createIntent(app, "+14155550142")).setup().get()
        // waitUntil checks the condition repeatedly for up to 15 seconds. Idling the main looper
        // inside it lets posted work run, so the Use once option can appear.
        compose.waitUntil(15_000) { ShadowLooper.idleMainLooper(); compose.onAllNodesWithText("Use once").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Calling +14155550142").assertExists()
        compose.onNodeWithText("Use once").performClick()
        val end = System.currentTimeMillis() + 15_000
        // peekNextStartedActivity leaves the intent in place, so this loop only waits. The intent
        // is taken once, after the loop.
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val call = shadowOf(app).nextStartedActivity
        println("select-caller-id: ${call?.action} ${call?.data}")
        // call is null if the wait timed out. The safe calls then make this a failed assertion
        // with the message null rather than an exception.
        assertTrue(call.toString(), call?.data?.scheme == "tel")
        // Choosing the caller ID also closes the screen.
        assertTrue(activity.isFinishing)
    }
}
