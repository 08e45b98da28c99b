package co.renmetor.conversation

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import co.renmetor.conversation.presentation.view.ConversationActivity
import co.renmetor.conversation.presentation.view.ConversationFragment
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
 * Smart replies as a user meets them: under the other party's last message the feed shows the replies that
 * SmartReplyProcessorImpl gets from ML Kit (its stand-in), as a row of its own at the bottom of the list.
 * A tapped reply goes into the composer (ConversationFragment.setMessageTextForSuggestion), and Send sends it.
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

    private val bobsMessage = "Hey Alice, do you have a minute?"

    /** Bob's conversation open, his question the last message: the row offers replies to a yes-or-no question. */
    private fun bobsConversationWithSmartReplies(): Driver {
        server.state.users.getValue("user-alice").experiments += "direct_reply"
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose)
        driver.launch()
        driver.settle("home") { "Recents" in driver.texts() }
        driver.step("tap:Bob Baker")
        driver.settle("smart replies") {
            driver.top is ConversationActivity && driver.texts().containsAll(listOf(bobsMessage, "Sure", "Yes", "Not right now"))
        }
        return driver
    }

    @Test
    fun theOtherPartysQuestionGetsSmartRepliesAndATappedOneIsSent() {
        val driver = bobsConversationWithSmartReplies()
        driver.step("tap:Sure")
        driver.settle("the reply in the composer") {
            (driver.top as ConversationActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<ConversationFragment>().single().binding.messageToolbar.messageText == "Sure"
        }
        driver.step("tap:Send")
        driver.settle("the reply on the server") { server.state.feed.values.any { it.text == "Sure" && it.senderKey == "user-alice" } }
    }

    /** The row comes in under the newest message after it was bound, ahead of it in the adapter: the sheet's Reply still takes the held message. */
    @Test
    fun replyWithTheSmartReplyRowShownTakesTheHeldMessage() {
        val driver = bobsConversationWithSmartReplies()
        driver.step("hold:$bobsMessage")
        driver.settle("action sheet") { "Reply" in driver.texts() }
        driver.step("tap:Reply")
        driver.settle("reply") {
            (driver.top as ConversationActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<ConversationFragment>().single().baseConversationViewModel.directReplyBanner.value?.content == bobsMessage
        }
    }
}
