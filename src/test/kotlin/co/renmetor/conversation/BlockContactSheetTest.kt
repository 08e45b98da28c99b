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
 * Blocking a number as a user reaches it: in the conversation of a number Alice saved, opened from her Inbox,
 * the first item's block button (InitialItem's OnBlockNumberClick) opens
 * BlockContactSheetDialogFragment, whose "Block" and Confirm send `blocked` for the contact to the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BlockContactSheetTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun aNumbersConversationBlocksItOnTheServer() {
        // A number Alice saved (its name the number itself) texted her: it stands in her Inbox.
        val number = "+14155550177"
        val contact = server.state.addContact(number, number, null, "user-alice")
        server.state.postMessage(contact.key, contact.key, "user-alice", "Is this Alice?", null, System.currentTimeMillis() - 30_000)
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose)
        driver.launch()
        driver.settle("home") { "Inbox" in driver.texts() }
        driver.step("tap:Inbox")
        driver.settle("inbox") { driver.texts().any { it.startsWith("Is this Alice?") } }
        driver.step("tap:Is this Alice?")
        driver.settle("the number's conversation") { driver.top is ConversationActivity && "Is this Alice?" in driver.texts() }
        // The number's own conversation: a contact that is just the saved number offers to add or block it.
        driver.settle("the number's first item") { "u" in driver.texts() }
        driver.step("tap:u")
        driver.settle("block sheet") { "Choose what happens to calls and messages from this number." in driver.texts() }
        driver.step("tap:Block")
        driver.step("tap:Confirm")
        driver.settle("blocked on the server") {
            server.state.contactSettings.any { (k, v) -> k.startsWith("user-alice|") && !(v["blocked"] as? String).isNullOrEmpty() }
        }
    }

    /**
     * As from the start: a number in Bob's message, its actions' "Message number" (RouterImpl.routeToSendSms, SearchActivity:
     * the number's contact from the server) opens the number's conversation, and its block button blocks that contact.
     */
    @Test
    fun aNumberInAMessageIsMessagedThenBlocked() {
        val number = "+14155550188"
        server.state.postMessage("user-bob", "user-bob", "user-alice", number, null, System.currentTimeMillis() - 30_000)
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose)
        driver.launch()
        driver.settle("home") { "Bob Baker" in driver.texts() }
        driver.step("tap:Bob Baker")
        driver.settle("Bob's conversation") { driver.top is ConversationActivity && number in driver.texts() }
        driver.step("touch:$number")
        driver.settle("the number's actions") { "Message number" in driver.texts() }
        driver.step("tap:Message number")
        val contact = { server.state.contacts.values.singleOrNull { it.phone == number } }
        // Bob is a user: only the number's own conversation offers to add (or block) its contact.
        driver.settle("the number's conversation") { contact() != null && driver.top is ConversationActivity && "u" in driver.texts() }
        driver.step("tap:u")
        driver.settle("block sheet") { "Choose what happens to calls and messages from this number." in driver.texts() }
        driver.step("tap:Block")
        driver.step("tap:Confirm")
        driver.settle("blocked on the server") { !(server.state.contactSettings["user-alice|${contact()!!.key}"]?.get("blocked") as? String).isNullOrEmpty() }
    }
}
