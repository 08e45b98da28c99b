package co.renmetor.conversation

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.room.Room
import co.renmetor.conversation.presentation.view.ConversationActivity
import co.renmetor.signInAlice
import co.renmetor.start.Driver
import co.renmetor.stubserver.StubServer
import com.garbeno.core.data.store.CollectionConverter
import com.garbeno.core.data.store.DialpadDatabase
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A message's code block as the feed row draws it (the stand-in's `codeblock` rich media), and the composer's
 * mention list ("@" offers the conversation's members; a pick puts the mention in the message).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RichMediaMentionsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    private fun home(): Driver {
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose)
        driver.launch()
        driver.settle("home") { driver.texts().let { "Recents" in it && "general" in it } }
        return driver
    }

    @Test
    fun aCodeBlockInAMessageShowsAsABlockWithoutItsFences() {
        val message = server.state.postMessage("user-bob", "user-bob", "user-alice",
            "Try this:\n```val answer = 42```\nthen run it", null, System.currentTimeMillis() - 30_000)
        val driver = home()
        driver.openOnceStored(message.key, "Bob Baker")
        // The row splits the text at the block: the text before, the code in its block, the text after; no fence shows.
        driver.settle("code block") { driver.top is ConversationActivity && "val answer = 42" in driver.texts() }
        val texts = driver.texts()
        assertTrue(texts.toString(), texts.none { "```" in it } && texts.any { it.startsWith("Try this:") })
    }

    @Test
    fun anAccessRequestAfterAMentionShownShorterReplacesItsOwnText() {
        server.state.users.getValue("user-alice").experiments += "new_message_input"
        val message = server.state.postMessage("user-bob", "user-bob", "user-alice",
            "<@user-carol> wants access to doc-7 today, thanks", null, System.currentTimeMillis() - 30_000)
        // The mention shows as "@Carol", shorter than its raw form; the access request's range (doc-7) is of the raw text.
        message.callFields["rich_media"] = listOf(
            mapOf("type" to "mention", "raw" to "<@user-carol>", "start" to 0, "end" to 13, "displayName" to "Carol",
                "tag" to "carol", "targetKey" to "user-carol", "username" to "carol"),
            mapOf("type" to "easy_share_access_request", "raw" to "Q3 report", "start" to 30, "end" to 35,
                "url" to "https://example.com/access/7"))
        val driver = home()
        driver.openOnceStored(message.key, "Bob Baker")
        driver.settle("message") { driver.top is ConversationActivity && driver.texts().any { it.startsWith("@Carol") } }
        assertTrue(driver.texts().toString(), "@Carol wants access to Q3 report today, thanks" in driver.texts())
    }

    @Test
    fun typingAnAtSignInAChannelOffersItsMembersAndAPickPutsTheMentionInTheMessage() {
        val driver = home()
        driver.step("tap:general")
        driver.settle("channel") { driver.top is ConversationActivity }
        val fragment = (driver.top as ConversationActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<co.renmetor.conversation.presentation.view.ChannelFragment>().single()
        val edit = fragment.binding.messageToolbar.requireViewById<android.widget.EditText>(com.garbeno.composer.R.id.message)
        // Typed as a keyboard types: each character at the cursor.
        edit.requestFocus()
        "Hi @Bo".forEach { edit.text.insert(edit.selectionStart, it.toString()) }
        fun rows(): List<Any?> = fragment.popupWindow?.listView?.adapter?.let { a -> (0 until a.count).map { a.getItem(it) } }.orEmpty()
        fun bob() = rows().filterIsInstance<co.renmetor.conversation.domain.model.ContactAutocompleteSuggestionViewItem>().firstOrNull { it.title == "Bob Baker" }
        val end = System.currentTimeMillis() + 20_000
        while (bob() == null && System.currentTimeMillis() < end) {
            driver.idle()
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // The list above the composer offers the members whose name matches what follows the "@" (the server's contacts).
        assertTrue("${rows()}", fragment.popupWindow?.isShowing == true && bob() != null)
        val list = fragment.popupWindow!!.listView!!
        list.adapter.getView(rows().indexOf(bob()), null, list).performClick()
        // The pick replaces "@Bo" with Bob's mention and closes the list; the message goes out with it.
        assertTrue(edit.text.toString(), edit.text.toString() == "Hi @bob ")
        assertTrue(fragment.popupWindow?.isShowing != true)
        driver.step("tap:Send")
        driver.settle("sent") { server.state.feed.values.any { it.text?.trim() == "Hi @bob" } }
    }
}
