package co.renmetor.conversation

import android.os.Looper
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.viewmodel.CreationExtras
import co.renmetor.conversation.presentation.view.ConversationActivity
import co.renmetor.conversation.presentation.view.ConversationFragment
import co.renmetor.conversation.presentation.viewmodel.QuickReplyViewItem
import co.renmetor.conversation.presentation.viewmodel.QuickReplyViewModel
import co.renmetor.signInAlice
import co.renmetor.start.Driver
import co.renmetor.stubserver.StubServer
import com.garbeno.dialtrack.conversation.values.ConversationType
import com.garbeno.paging.LoadStateAwareItem
import com.garbeno.remoteconfig.RemoteConfigKeys
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Quick replies as a user meets them: with the `personal_quick_reply` experiment the composer of Bob's conversation shows
 * its quick-reply button (ObserveQuickReply); a tap opens the sheet (QuickReplyModalBottomSheet) listing the replies Alice
 * saved on the server, and a tapped reply goes into the composer. The sheet's view model narrows the list by a search.
 * With remote config's `genai_rewrite` on, the composer's rewrite button opens the rewrite sheet (GenerateModalBottomSheet,
 * GenAiRewriter on ML Kit GenAI's stand-in, which hands back the text it is given, tidied): a picked suggestion replaces the
 * composer's text; a blank text gets none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuickReplyTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    private fun Driver.fragment(): ConversationFragment =
        (top as ConversationActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ConversationFragment>().single()

    private fun Driver.quickReplyButton(): View =
        fragment().binding.messageToolbar.requireViewById<View>(com.garbeno.composer.R.id.quickReply)

    private fun Driver.rewriteButton(): View =
        fragment().binding.messageToolbar.requireViewById<View>(com.garbeno.composer.R.id.generate)

    private fun Driver.composerText(): String = fragment().binding.messageToolbar.messageText

    /** Alice (in the experiment or not, with remote config's genai_rewrite on or not) opens Bob's conversation. */
    private fun bobsConversation(experiment: Boolean, rewrite: Boolean = false): Driver {
        if (experiment) server.state.users.getValue("user-alice").experiments += "personal_quick_reply"
        val component = server.signInAlice()
        runBlocking {
            component.userRepository().fetchUser()
            if (rewrite) component.remoteConfigDataStore().setBooleanValue(RemoteConfigKeys.GEN_AI_REWRITE.configKey, true)
        }
        val end = System.currentTimeMillis() + 10_000
        while (rewrite && !component.getRemoteConfigValueUseCase().getBooleanValue(RemoteConfigKeys.GEN_AI_REWRITE) &&
            System.currentTimeMillis() < end) Thread.sleep(20)
        // The main looper's clock moves on too, so the sheet's search debounce (300 ms) runs out.
        val driver = Driver(compose).apply { clockStep = 50 }
        driver.launch()
        driver.settle("home") { "Recents" in driver.texts() }
        driver.step("tap:Bob Baker")
        driver.settle("Bob's conversation") { driver.top is ConversationActivity && "Hey Alice, do you have a minute?" in driver.texts() }
        return driver
    }

    private fun QuickReplyViewModel.texts(): List<String> =
        uiState.value.replies.items.filterIsInstance<LoadStateAwareItem.Item<QuickReplyViewItem>>().map { it.item.text }

    private val saved = listOf("Thanks for reaching out! I'll get back to you shortly.",
        "I'm in a meeting right now, can I call you back later?", "Please send me the details by email.")

    @Test
    fun theQuickReplyButtonOpensTheSheetAndATappedReplyGoesIntoTheComposer() {
        val driver = bobsConversation(experiment = true)
        driver.settle("quick-reply button") { driver.quickReplyButton().visibility == View.VISIBLE }
        driver.quickReplyButton().performClick()
        driver.settle("the sheet with Alice's quick replies") { driver.texts().containsAll(saved) }
        driver.step("tap:${saved[2]}")
        driver.settle("the reply in the composer") { driver.composerText() == saved[2] }
        driver.settle("the sheet closed") { saved[0] !in driver.texts() }
    }

    @Test
    fun aPickedRewriteReplacesTheComposersText() {
        val driver = bobsConversation(experiment = false, rewrite = true)
        driver.settle("rewrite button") { driver.rewriteButton().visibility == View.VISIBLE }
        driver.fragment().binding.messageToolbar.setMessageText("meet tmrw?")
        driver.settle("composer text") { driver.composerText() == "meet tmrw?" }
        driver.rewriteButton().performClick()
        // The sheet rewrites the composer's text (the stand-in hands it back tidied as the one suggestion).
        driver.settle("the rewrite sheet's suggestion") { "1. Meet tmrw?" in driver.texts() }
        // The composer changes underneath: the picked suggestion replaces whatever it holds, and the sheet closes.
        driver.fragment().binding.messageToolbar.setMessageText("something else")
        driver.settle("composer changed") { driver.composerText() == "something else" }
        driver.step("tap:1. Meet tmrw?")
        driver.settle("the suggestion in the composer") { driver.composerText() == "Meet tmrw?" && "Select content type" !in driver.texts() }
        // Send sends the rewritten text.
        driver.step("tap:Send")
        driver.settle("the rewrite on the server") { server.state.feed.values.any { it.text == "Meet tmrw?" } }
    }

    @Test
    fun aTextTypedInTheSheetGetsItsOwnRewrite() {
        val driver = bobsConversation(experiment = false, rewrite = true)
        driver.settle("rewrite button") { driver.rewriteButton().visibility == View.VISIBLE }
        driver.rewriteButton().performClick()
        driver.settle("the rewrite sheet") { "Select content type" in driver.texts() }
        driver.step("type:New message=see you at 5")
        // The sheet rewrites once the text has stood 250 ms on the composition's clock, which the test's main
        // clock drives: with no animation running, nothing else moves it on (a wait of real time does not).
        driver.settle("the typed text's suggestion") { compose.mainClock.advanceTimeBy(50); "1. See you at 5." in driver.texts() }
        driver.step("tap:1. See you at 5.")
        driver.settle("the suggestion in the composer") { driver.composerText() == "See you at 5." }
    }

    @Test
    fun aBlankTextGetsNoRewrite() {
        val driver = bobsConversation(experiment = false, rewrite = true)
        driver.settle("rewrite button") { driver.rewriteButton().visibility == View.VISIBLE }
        driver.rewriteButton().performClick()
        driver.settle("the rewrite sheet") { "Select content type" in driver.texts() }
        repeat(20) { driver.idle(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        assertTrue(driver.texts().toString(), driver.texts().none { it.startsWith("1. ") })
    }

    @Test
    fun theSheetsSearchNarrowsAlicesSavedQuickReplies() {
        val driver = bobsConversation(experiment = true)
        driver.settle("quick-reply button") { driver.quickReplyButton().visibility == View.VISIBLE }
        val fragment = driver.fragment()
        val model = fragment.quickReplyViewModelFactory.create(QuickReplyViewModel::class.java,
            QuickReplyViewModel.Factory.withConversationType(ConversationType.Conversation, CreationExtras.Empty))
        driver.settle("Alice's quick replies") { model.texts() == saved }
        // A search matches a reply's text or its tags ("busy" is a tag of the second).
        model.setQuery("  busy ")
        driver.settle("search") { model.texts() == listOf(saved[1]) }
    }

    @Test
    fun outsideTheExperimentTheButtonStaysHidden() {
        val driver = bobsConversation(experiment = false)
        repeat(20) { driver.idle(); Thread.sleep(20) }
        assertEquals(View.GONE, driver.quickReplyButton().visibility)
    }
}
