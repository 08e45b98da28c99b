package co.renmetor.conversation

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import co.renmetor.conversation.presentation.view.ConversationActivity
import co.renmetor.conversation.presentation.view.ConversationFragment
import co.renmetor.logIn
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The feed item's action sheet as a user reaches it: a long press on a message in the conversation
 * (ConversationFragment) opens ConversationActionSheetDialogFragment, whose actions go to the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedItemActionSheetTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    private val bobsMessage = "Hey Alice, do you have a minute?"
    private val alicesMessage = "Sure, what's up?"

    /**
     * Bob's conversation open, with Alice's own answer under Bob's message; the sheet of [message] shown. With [login],
     * Alice logs in as the login screen does, which stores her session's office (what it lets her delete).
     */
    private fun sheetOf(message: String, login: Boolean = false): Driver {
        server.state.postMessage("user-alice", "user-alice", "user-bob", alicesMessage, null, System.currentTimeMillis() - 60_000)
        val component = server.signInAlice()
        if (login) runBlocking { component.loginUtil().login(server.logIn("alice@example.com", "password123")) }
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose)
        driver.launch()
        driver.settle("home") { "Recents" in driver.texts() }
        driver.openOnceStored(item(message).key, "Bob Baker")
        driver.settle("conversation") { driver.top is ConversationActivity && message in driver.texts() }
        driver.step("hold:$message")
        driver.settle("action sheet") { "Copy text" in driver.texts() }
        return driver
    }

    private fun item(text: String) = server.state.feed.values.single { it.text == text }

    @Test
    fun aLongPressThenStarStarsTheMessageOnTheServer() {
        val driver = sheetOf(bobsMessage)
        driver.step("tap:Star")
        driver.settle("starred") { "user-alice" in item(bobsMessage).flaggedBy }
    }

    /** Star is the code's flag (toggleFlag, `{"action":"flag"}`): a flagged message's sheet offers Unstar, which clears it. */
    @Test
    fun aFlaggedMessageOffersUnstarWhichClearsTheFlagOnTheServer() {
        val driver = sheetOf(bobsMessage)
        driver.step("tap:Star")
        driver.settle("flagged") { "user-alice" in item(bobsMessage).flaggedBy }
        driver.reopenOnceStored(item(bobsMessage).key, "Bob Baker") { it.isFlagged }
        driver.settle("conversation") { bobsMessage in driver.texts() }
        driver.step("hold:$bobsMessage")
        driver.settle("Unstar offered") { "Unstar" in driver.texts() }
        driver.step("tap:Unstar")
        driver.settle("flag cleared") { "user-alice" !in item(bobsMessage).flaggedBy }
    }

    @Test
    fun markAsUnreadMakesTheMessageUnreadOnTheServer() {
        // Alice has read Bob's message before.
        item(bobsMessage).readBy += "user-alice"
        val driver = sheetOf(bobsMessage)
        driver.step("tap:Mark as unread")
        driver.settle("unread") { "user-alice" !in item(bobsMessage).readBy }
    }

    @Test
    fun editChangesOnesOwnMessageOnTheServer() {
        val driver = sheetOf(alicesMessage)
        val mine = item(alicesMessage)
        driver.step("tap:Edit")
        // The composer holds the message's text; its send edits that message instead of sending another.
        driver.settle("editing") {
            (driver.top as ConversationActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<ConversationFragment>().single().binding.messageToolbar.messageText == alicesMessage
        }
        driver.step("type:message=Sure, what's new?")
        driver.step("tap:Send")
        driver.settle("edited") { mine.text == "Sure, what's new?" }
        assertEquals(1, server.state.feed.values.count { it.senderKey == "user-alice" && it.conversation == mine.conversation })
    }

    /** An edit the server refuses (the message was deleted elsewhere meanwhile) shows the view model's Failed message. */
    @Test
    fun anEditTheServerRefusesShowsItsMessage() {
        val driver = sheetOf(alicesMessage)
        val mine = item(alicesMessage)
        driver.step("tap:Edit")
        driver.settle("editing") {
            (driver.top as ConversationActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<ConversationFragment>().single().binding.messageToolbar.messageText == alicesMessage
        }
        mine.deleted = true
        driver.step("type:message=Sure, what's new?")
        driver.step("tap:Send")
        val refused = RuntimeEnvironment.getApplication().getString(com.garbeno.core.R.string.g)
        driver.settle("refusal shown") { refused in driver.texts() }
        assertEquals(alicesMessage, mine.text)
    }

    @Test
    fun aReplyDuringAChangedEditAsksFirstToDiscardIt() {
        server.state.users.getValue("user-alice").experiments += "direct_reply"
        val driver = sheetOf(alicesMessage)
        val fragment = { (driver.top as ConversationActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ConversationFragment>().single() }
        driver.step("tap:Edit")
        driver.settle("editing") { fragment().binding.messageToolbar.messageText == alicesMessage }
        driver.step("type:message=Sure, what's new?")
        driver.step("hold:$bobsMessage")
        driver.settle("action sheet") { "Reply" in driver.texts() }
        driver.step("tap:Reply")
        // The changed edit is dropped only once confirmed; then the reply goes on.
        driver.settle("prompt") { "Discard your edit?" in driver.texts() }
        driver.step("tap:Discard")
        driver.settle("reply") { fragment().baseConversationViewModel.directReplyBanner.value?.content == bobsMessage }
        assertFalse(fragment().baseConversationViewModel.isEditActive())
        assertEquals(alicesMessage, item(alicesMessage).text)
    }

    @Test
    fun deleteRemovesOnesOwnMessageOnTheServer() {
        val driver = sheetOf(alicesMessage, login = true)
        driver.step("tap:Delete")
        driver.settle("confirmation") { "Delete?" in driver.texts() }
        driver.step("tap:OK")
        driver.settle("deleted") { item(alicesMessage).deleted }
        driver.settle("gone from the conversation") { alicesMessage !in driver.texts() }
    }

    /**
     * In one's direct conversation (canDeleteItem: the office's flag, any message) Delete takes another's message out of
     * one's own feed on the server; a delete the server refuses (the message gone meanwhile) shows the generic error.
     */
    @Test
    fun deleteTakesAnothersMessageOutOfOnesFeedAndARefusedDeleteShowsTheError() {
        val driver = sheetOf(bobsMessage, login = true)
        driver.step("tap:Delete")
        driver.settle("confirmation") { "Delete?" in driver.texts() }
        driver.step("tap:OK")
        driver.settle("gone for Alice") { "user-alice" in item(bobsMessage).hiddenFor }
        assertFalse(item(bobsMessage).deleted)
        driver.settle("gone from the conversation") { bobsMessage !in driver.texts() }
        driver.step("hold:$alicesMessage")
        driver.settle("action sheet") { "Delete" in driver.texts() }
        item(alicesMessage).deleted = true
        driver.step("tap:Delete")
        driver.settle("confirmation") { "Delete?" in driver.texts() }
        driver.step("tap:OK")
        val refused = RuntimeEnvironment.getApplication().getString(com.garbeno.core.R.string.cobalt_webview_generic_error_message)
        driver.settle("refusal shown") { refused in driver.texts() }
    }

    /** The rule behind Delete (FeedItemActionSheetViewModel.canDeleteItem): only an office that allows it offers it. */
    @Test
    fun deleteIsOfferedOnlyWhereTheOfficeAllowsIt() {
        server.state.offices.getValue("office-1").canUserDeletePersonalFeed = false
        val texts = sheetOf(alicesMessage, login = true).texts()
        assertTrue(texts.toString(), "Edit" in texts)
        assertFalse(texts.toString(), "Delete" in texts)
    }

    /** The rule behind the sheet (toFeedItemForActions): another's message can be marked unread, not edited. */
    @Test
    fun anothersMessageOffersMarkAsUnreadButNotEdit() {
        val other = sheetOf(bobsMessage).texts()
        assertTrue(other.toString(), "Mark as unread" in other)
        assertFalse(other.toString(), "Edit" in other)
    }

    /** In a thread, a long press on a reply opens the thread's sheet (ThreadActionSheetDialogFragment), which offers no star. */
    @Test
    fun aLongPressInAThreadOpensTheThreadsSheetWithoutStar() {
        val parent = server.state.feed.values.single { it.text == "Hi everyone" }
        server.state.postMessage("user-carol", "user-carol", parent.contactKey, "Count me in", parent.key, System.currentTimeMillis() - 1_000_000)
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose)
        driver.launch()
        driver.settle("home") { "general" in driver.texts() }
        driver.openOnceStored(parent.key)
        driver.settle("channel") { driver.top is ConversationActivity && "Hi everyone" in driver.texts() }
        driver.step("tap:Hi everyone")
        driver.settle("thread") { "Count me in" in driver.texts() }
        driver.step("hold:Count me in")
        driver.settle("thread's sheet") { "Copy text" in driver.texts() }
        assertFalse("Star" in driver.texts())
    }
}
