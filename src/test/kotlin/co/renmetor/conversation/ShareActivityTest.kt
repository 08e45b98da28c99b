package co.renmetor.conversation

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.work.WorkManager
import co.renmetor.conversation.messaging.MessageSendingWorker
import co.renmetor.conversation.presentation.view.ConversationActivity
import co.renmetor.conversation.share.presentation.view.ShareActivity
import co.renmetor.signInAlice
import co.renmetor.start.Driver
import co.renmetor.stubserver.StubServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Sharing into the app: a text another app shares opens ShareActivity (its manifest filter), which lists the
 * user's recent contacts as the server gives them; the text sent to a picked one stands on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    private var driver: Driver? = null

    @After
    fun stop() {
        // The screens the share left open (the conversation it routed to) close, so nothing of theirs runs on into a later test.
        driver?.close()
        server.stop()
        // The probe's port was this test's server's: a later test's server may be given that port again.
        System.clearProperty("renmetor.dns.port")
    }

    @Test
    fun aSharedTextReachesTheRecentContactPicked() {
        // A connected device (the share screen's recents wait for the connectivity probe, which reaches the stand-in).
        System.setProperty("renmetor.dns.port", java.net.URI(server.baseUrl).port.toString())
        co.renmetor.start.StartDevice.connectNetwork()
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose).apply { clockStep = 100 }.also { this.driver = it }
        driver.launch()
        driver.step("share:Look at this https://example.com/report")
        driver.settle("share screen") { driver.top is ShareActivity && "M" in driver.texts() }
        driver.step("tap:M")
        // The recent contacts the server lists for Alice that she marked a favorite (her conversation with Bob).
        driver.settle("recents") { "Bob Baker" in driver.texts() }
        driver.step("tap:Bob Baker")
        driver.settle("picked") { "M" !in driver.texts() && "Bob Baker" in driver.texts() }
        // The share button is enabled once the connectivity probe has answered.
        driver.settle("can send") { compose.onNodeWithTag("actionIconButton").let { SemanticsProperties.Disabled !in it.fetchSemanticsNode().config } }
        compose.onNodeWithTag("actionIconButton").performClick()
        driver.settle("sent") {
            server.state.feed.values.any { it.senderKey == "user-alice" && it.conversation == "user-alice|user-bob" && it.text == "Look at this https://example.com/report" }
        }
        // The app has taken the server's answer (the sending work has ended) and shows the conversation the share routed to.
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        driver.settle("routed") {
            driver.top is ConversationActivity && work.getWorkInfosByTag(MessageSendingWorker::class.java.name).get().let { w -> w.isNotEmpty() && w.all { it.state.isFinished } }
        }
    }
}
