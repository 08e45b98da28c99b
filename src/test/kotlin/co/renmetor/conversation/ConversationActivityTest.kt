package co.renmetor.conversation

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import co.renmetor.conversation.presentation.view.ChannelFragment
import co.renmetor.conversation.presentation.view.ConversationActivity
import co.renmetor.conversation.presentation.view.ConversationFragment
import co.renmetor.signInAlice
import co.renmetor.start.Driver
import co.renmetor.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The old conversation screens as a user reaches them: from the home screen, a tap on a recent
 * contact or a channel goes through RouterImpl to ConversationActivity, which shows the messages
 * the stand-in server holds. Robolectric rethrows what the main looper throws.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConversationActivityTest {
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

    private fun home(): Driver {
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose)
        driver.launch()
        driver.settle("home") { driver.texts().let { "Recents" in it && "general" in it } }
        return driver
    }

    @Test
    fun aRecentContactOpensItsConversation() {
        val driver = home()
        driver.step("tap:Bob Baker")
        driver.settle("conversation") { driver.top is ConversationActivity && "Hey Alice, do you have a minute?" in driver.texts() }
        val activity = driver.top as ConversationActivity
        assertTrue(activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is ConversationFragment })
    }

    @Test
    fun scrollingUpLoadsOlderPages() {
        // 150 older messages: more than the first load (90) and the server's first page hold.
        val start = System.currentTimeMillis() - 10_000_000
        repeat(150) { server.state.postMessage("user-bob", "user-bob", "user-alice", "Old note ${it + 1}", null, start + it * 1_000L) }
        val driver = home()
        driver.step("tap:Bob Baker")
        driver.settle("conversation") { driver.top is ConversationActivity && "Hey Alice, do you have a minute?" in driver.texts() }
        val list = (driver.top as ConversationActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ConversationFragment>().single().binding.recyclerView
        // The oldest message is not among the first pages.
        assertTrue("Old note 1" !in driver.texts())
        driver.settle("older pages") {
            list.adapter?.itemCount?.let { if (it > 0) list.scrollToPosition(it - 1) }
            "Old note 1" in driver.texts()
        }
    }

    @Test
    fun aChannelOpensWithItsMessages() {
        val driver = home()
        driver.step("tap:general")
        driver.settle("channel") { driver.top is ConversationActivity && "Welcome to #general!" in driver.texts() && "Hi everyone" in driver.texts() }
        val activity = driver.top as ConversationActivity
        assertTrue(activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is ChannelFragment })
    }
}
