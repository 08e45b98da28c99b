/*
 * Robolectric tests that drive the app through Driver against a StubServer started when each test
 * instance is built. Each test signs Alice in, fetches her user blocking, launches, and waits for
 * "general" on the home screen before acting. Steps are named strings ("tap:", "hold:", "type:")
 * sent to Driver, and each is followed by a settle that polls until its condition holds. Results
 * are checked both in on-screen texts and in the server's state (feed, channels, membership). The
 * server is stopped after each test.
 */
package co.renmetor.conversation

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import co.renmetor.conversation.presentation.view.ChannelActionSheetDialogFragment
import co.renmetor.conversation.presentation.view.ChannelDetailsFragment
import co.renmetor.conversation.presentation.view.ConversationActivity
import co.renmetor.conversation.presentation.view.ThreadFragment
import co.renmetor.signInAlice
import co.renmetor.start.Driver
import co.renmetor.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The channel's action sheet as a user reaches it: a long press on a message in a channel (ChannelFragment)
 * opens ChannelActionSheetDialogFragment, whose "Reply in thread" opens the message's thread to answer it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChannelActionSheetTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The server's base URL goes into the system property as the field initializes, before any
     * test launches the app.
     */
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    /**
     * JUnit builds a new instance per test, so every test gets its own server and state.
     */
    @After
    fun stop() = server.stop()

    @Test
    fun aLongPressInAChannelOpensItsSheetAndReplyInThreadAnswersTheMessage() {
        // Read before sign-in; single throws if the seed holds no "Hi everyone" message or more
        // than one.
        val parent = server.state.feed.values.single { it.text == "Hi everyone" }
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose)
        driver.launch()
        driver.settle("home") { "general" in driver.texts() }
        driver.step("tap:general")
        driver.settle("channel") { driver.top is ConversationActivity && "Hi everyone" in driver.texts() }
        // A lambda, so each call re-reads the child fragments added since; the cast is only
        // reached after a settle has seen ConversationActivity on top.
        val fragments = { (driver.top as ConversationActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments } }
        driver.step("hold:Hi everyone")
        // Waiting on both the text and the dialog fragment keeps the star check below from passing
        // before the sheet exists.
        driver.settle("channel's sheet") { "Copy text" in driver.texts() && fragments().any { it is ChannelActionSheetDialogFragment } }
        // The channel's sheet offers no star; a message without replies offers to start its thread.
        assertFalse("Star" in driver.texts())
        driver.step("tap:Reply in thread")
        // The thread counts as open only once its fragment has a view and the sheet's "Copy text"
        // is gone.
        driver.settle("thread") { fragments().any { it is ThreadFragment && it.view != null } && "Copy text" !in driver.texts() }
        driver.step("type:message=Count me in")
        driver.step("tap:Send")
        // Polls the server's feed, since the reply is sent asynchronously after the tap.
        driver.settle("reply sent") { server.state.feed.values.any { it.text == "Count me in" } }
        val reply = server.state.feed.values.single { it.text == "Count me in" }
        // The reply must hang off the long-pressed message and stay in the same conversation as
        // its parent.
        assertEquals(parent.key, reply.parentKey)
        assertEquals(parent.contactKey, reply.contactKey)
    }

    /** The sheet's rules (afterItemReady): one's own message is editable where one may write; a message with replies offers "View thread". */
    @Test
    fun onesOwnMessageWithRepliesOffersEditAndViewThread() {
        val general = server.state.channels.values.single { it.name == "general" }
        // Alice's message is posted 2,000,000 ms ago with no parent, as her own in #general.
        val mine = server.state.postMessage("user-alice", "user-alice", general.key, "Lunch at noon?", null, System.currentTimeMillis() - 2_000_000)
        // Carol's reply, 1,000,000 ms ago with mine.key as parent, gives Alice's message one
        // reply, so the sheet shows "View thread" instead of "Reply in thread".
        server.state.postMessage("user-carol", "user-carol", general.key, "Count me in", mine.key, System.currentTimeMillis() - 1_000_000)
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose)
        driver.launch()
        driver.settle("home") { "general" in driver.texts() }
        driver.openOnceStored(mine.key)
        driver.settle("channel") { driver.top is ConversationActivity && "Lunch at noon?" in driver.texts() }
        driver.step("hold:Lunch at noon?")
        driver.settle("channel's sheet") { "Copy text" in driver.texts() && "View thread" in driver.texts() }
        assertTrue("Edit" in driver.texts())
        assertFalse("Reply in thread" in driver.texts())
    }

    /**
     * The channel's first item (ChannelInitialItemViewItem, shown past its oldest message): its second button ("Q0", a
     * hidden name) edits the channel's details, opening ChannelDetailsFragment; Alice stays a member on the server.
     */
    @Test
    fun theFirstItemsSecondButtonOpensTheChannelsDetailsAndKeepsHerAMember() {
        val general = server.state.channels.values.single { it.name == "general" }
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose)
        driver.launch()
        driver.settle("home") { "general" in driver.texts() }
        driver.step("tap:general")
        // "Q0" appearing in the texts shows the first item has been scrolled into view with its
        // buttons.
        driver.settle("the channel's first item") { driver.top is ConversationActivity && "Hi everyone" in driver.texts() && "Q0" in driver.texts() }
        val fragments = { (driver.top as ConversationActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments } }
        driver.step("tap:Q0")
        driver.settle("details editor") { fragments().any { it is ChannelDetailsFragment && it.view != null } && "Private channel" in driver.texts() }
        // Opening the details editor must leave her membership unchanged on the server.
        assertTrue(server.state.isMember(general.key, "user-alice"))
    }
}
