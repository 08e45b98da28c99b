package co.renmetor.conversation

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import co.renmetor.conversation.presentation.view.ConversationActivity
import co.renmetor.signInAlice
import co.renmetor.start.Driver
import co.renmetor.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Reactions in Bob's conversation as a user reaches them: the action sheet's "More reactions" opens the emoji
 * picker, whose emoji goes to the stand-in server and shows under the message; a long press on a reaction opens
 * the reactions sheet (FeedItemReactionSheetFragment), which lists who reacted with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReactionsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    private val bobsMessage = "Hey Alice, do you have a minute?"

    private fun item(text: String) = server.state.feed.values.single { it.text == text }

    private fun conversationWithBob(): Driver {
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose)
        driver.launch()
        driver.settle("home") { "Recents" in driver.texts() }
        driver.openOnceStored(item(bobsMessage).key, "Bob Baker")
        driver.settle("conversation") { driver.top is ConversationActivity && bobsMessage in driver.texts() }
        return driver
    }

    @Test
    fun anEmojiPickedFromMoreReactionsReachesTheServerAndShowsUnderTheMessage() {
        val driver = conversationWithBob()
        driver.step("hold:$bobsMessage")
        driver.settle("action sheet") { "Copy text" in driver.texts() }
        driver.step("tap:More reactions")
        // The picker lists the raw emoji list (EmojiCompat's font could not load on this host).
        driver.settle("emoji picker") { "\uD83D\uDE80" in driver.texts() }
        driver.step("tap:\uD83D\uDE80")
        driver.settle("reacted on the server") { item(bobsMessage).reactions["\uD83D\uDE80"] == setOf("user-alice") }
        driver.reopenOnceStored(item(bobsMessage).key, "Bob Baker") { it.reactions.orEmpty().containsKey("\uD83D\uDE80") }
        driver.settle("reaction under the message") { "\uD83D\uDE80" in driver.texts() && "1" in driver.texts() }
    }

    @Test
    fun aLongPressOnAReactionListsWhoReacted() {
        item(bobsMessage).reactions["\uD83D\uDC4D"] = linkedSetOf("user-carol")
        val driver = conversationWithBob()
        driver.settle("reaction under the message") { "\uD83D\uDC4D" in driver.texts() }
        driver.step("hold:\uD83D\uDC4D")
        driver.settle("reactions sheet") { "\uD83D\uDC4D 1" in driver.texts() && driver.texts().any { it.startsWith("Carol") } }
    }
}
