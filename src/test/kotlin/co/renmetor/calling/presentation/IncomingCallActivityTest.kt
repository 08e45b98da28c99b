package co.renmetor.calling.presentation

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import android.os.Looper
import co.renmetor.RenmetorApplication
import co.renmetor.calling.presentation.view.ActiveCallPermissionsActivity
import co.renmetor.calling.presentation.view.IncomingCallActivity
import co.renmetor.calling.rtc.DpSwitchRtcManagerTest
import co.renmetor.stubserver.StubCall
import co.renmetor.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The incoming-call screen as its notification opens it (IncomingCallActivity, injected by the DI root): a ringing call
 * from Bob, stored as the app stores a call it learns of from the server, shows its caller, and Decline rejects it at
 * the server and closes the screen; Answer first asks for the calling permissions on their screen
 * (ActiveCallPermissionsActivity, injected by the DI root).
 */
@RunWith(RobolectricTestRunner::class)
class IncomingCallActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    private val app = RuntimeEnvironment.getApplication()
    private val component = (app as RenmetorApplication).component

    private lateinit var call: StubCall

    @After
    fun stop() = server.stop()

    @Test
    fun aRingingCallShowsItsCallerAndIsDeclined() {
        val uuid = ringingCall()

        val activity = Robolectric.buildActivity(IncomingCallActivity::class.java, IncomingCallActivity.createIntent(app, uuid)).setup().get()
        settle { "Bob Baker" in texts() }
        assertTrue(texts().toString(), "Bob Baker" in texts())

        compose.onAllNodes(hasText("Decline"))[0].performClick()
        settle { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // The rejected call is sent to voicemail at the server.
        settle { call.state != "calling" }
        assertEquals("voicemail", call.state)
    }

    @Test
    fun answeringAsksForTheCallingPermissionsOnTheirScreen() {
        val uuid = ringingCall()
        val activity = Robolectric.buildActivity(IncomingCallActivity::class.java, IncomingCallActivity.createIntent(app, uuid)).setup().get()
        settle { "Answer" in texts() }

        compose.onAllNodes(hasText("Answer"))[0].performClick()
        settle { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ActiveCallPermissionsActivity::class.java.name, request.component?.className)
        assertEquals(uuid, request.getStringExtra(ActiveCallPermissionsActivity.EXTRA_CALL_UUID))
        Robolectric.buildActivity(ActiveCallPermissionsActivity::class.java, request).setup()
    }

    /** A ringing call from Bob to Alice at the server, stored as the app stores a call it learns of from the server. */
    private fun ringingCall(): String {
        DpSwitchRtcManagerTest.storeAliceSipAccount(server, component)
        call = StubCall(server.state.nextId(), "user-alice", "user-bob", "+14155550102", "inbound", System.currentTimeMillis())
        server.state.calls[call.id] = call
        return runBlocking { component.activeCallRepository().loadCall(call.id)!!.uuid }
    }

    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!until() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); compose.waitForIdle(); Thread.sleep(20) }
    }

    private fun texts(): List<String> = compose.onAllNodes(isRoot(), useUnmergedTree = true)
        .fetchSemanticsNodes(atLeastOneRootRequired = false).flatMap { texts(it) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
