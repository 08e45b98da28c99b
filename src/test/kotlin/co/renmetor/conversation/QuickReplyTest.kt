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
 * its quick-reply button (ObserveQuickReply), and the sheet's view model (the fragment's injected factory) lists the
 * replies Alice saved on the server, narrowed by a search. (The sheet itself is still out: README.)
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

    private fun Driver.settle(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            // The main looper's clock moves on too, so the sheet's search debounce (300 ms) runs out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue("$what: ${texts()}", done())
    }

    private fun Driver.fragment(): ConversationFragment =
        (top as ConversationActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ConversationFragment>().single()

    private fun Driver.quickReplyButton(): View =
        fragment().binding.messageToolbar.requireViewById<View>(com.garbeno.composer.R.id.quickReply)

    /** Alice (in the experiment or not) opens Bob's conversation. */
    private fun bobsConversation(experiment: Boolean): Driver {
        if (experiment) server.state.users.getValue("user-alice").experiments += "personal_quick_reply"
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose)
        driver.launch()
        driver.settle("home") { "Recents" in driver.texts() }
        driver.step("tap:Bob Baker")
        driver.settle("Bob's conversation") { driver.top is ConversationActivity && "Hey Alice, do you have a minute?" in driver.texts() }
        return driver
    }

    private fun QuickReplyViewModel.texts(): List<String> =
        uiState.value.replies.items.filterIsInstance<LoadStateAwareItem.Item<QuickReplyViewItem>>().map { it.item.text }

    @Test
    fun inTheExperimentTheComposerOffersAlicesSavedQuickReplies() {
        val driver = bobsConversation(experiment = true)
        driver.settle("quick-reply button") { driver.quickReplyButton().visibility == View.VISIBLE }
        val fragment = driver.fragment()
        val model = fragment.quickReplyViewModelFactory.create(QuickReplyViewModel::class.java,
            QuickReplyViewModel.Factory.withConversationType(ConversationType.Conversation, CreationExtras.Empty))
        val saved = listOf("Thanks for reaching out! I'll get back to you shortly.",
            "I'm in a meeting right now, can I call you back later?", "Please send me the details by email.")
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
