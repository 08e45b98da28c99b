package co.renmetor.conversation

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import co.renmetor.conversation.presentation.view.ConversationActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The threads list: the home screen's "Threads" opens ConversationActivity's threads screen (ThreadsFragment), which
 * lists the threads the user follows as the server pages them: the channel, the parent message and its replies.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThreadsListTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun theHomeScreensThreadsListsAThreadWithItsReply() {
        // Bob replies to Alice's welcome in #general: the thread of both.
        val welcome = server.state.feed.values.single { it.text == "Welcome to #general!" }
        server.state.postMessage("user-bob", "user-bob", welcome.contactKey, "Glad to be here", welcome.key, System.currentTimeMillis())
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose).apply { clockStep = 100 }
        driver.launch()
        driver.settle("home") { "Threads" in driver.texts() }
        driver.step("tap:Threads")
        driver.settle("threads") {
            driver.top is ConversationActivity && driver.texts().containsAll(listOf("#general", "Welcome to #general!", "Glad to be here"))
        }
    }
}
