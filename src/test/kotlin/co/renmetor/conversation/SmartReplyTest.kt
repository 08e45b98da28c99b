package co.renmetor.conversation

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import co.renmetor.conversation.presentation.view.ConversationActivity
import co.renmetor.signInAlice
import co.renmetor.start.Driver
import co.renmetor.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Smart replies as a user meets them: under the contact's last message the conversation offers replies
 * (ConversationSmartReplyMapperImpl, SmartReplyProcessorImpl on ML Kit's smart reply), drawn as SmartReplyItem's
 * chips.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SmartReplyTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    private fun Driver.settle(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        assertTrue("$what: ${texts()}", done())
    }

    private fun bobsConversation(): Driver {
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose)
        driver.launch()
        driver.settle("home") { "Recents" in driver.texts() }
        driver.step("tap:Bob Baker")
        driver.settle("conversation") { driver.top is ConversationActivity && "Hey Alice, do you have a minute?" in driver.texts() }
        return driver
    }

    @Test
    fun bobsQuestionIsOfferedSmartReplies() {
        val driver = bobsConversation()
        driver.settle("smart replies") { listOf("Sure", "Yes", "Not right now").all { it in driver.texts() } }
    }

    /** SmartReplyProcessorImpl offers nothing once the last message is one's own. */
    @Test
    fun noRepliesAreOfferedAfterOnesOwnMessage() {
        server.state.postMessage("user-alice", "user-alice", "user-bob", "On my way", null, System.currentTimeMillis() - 60_000)
        val driver = bobsConversation()
        driver.settle("own message") { "On my way" in driver.texts() }
        repeat(20) { driver.idle(); Thread.sleep(20) }
        assertFalse(driver.texts().toString(), "Not right now" in driver.texts())
    }
}
