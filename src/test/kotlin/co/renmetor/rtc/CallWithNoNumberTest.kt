package co.renmetor.rtc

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

/**
 * A call with no number, as the start reaches it: a contact saved with no phone, found in search, its
 * conversation's Call (RouterImpl.startCall, PhoneActivityRouter.callContact) finds no number and shows the code's error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class CallWithNoNumberTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun aContactsCallWithNoNumberShowsTheError() {
        server.state.addContact("Nina Noone", "", null, "user-alice")
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose)
        driver.launch()
        driver.settle("home") { "Recents" in driver.texts() }
        // As from the start: each `wait` moves the main looper's clock (the search field's debounce runs on it).
        listOf("tap:Search", "type:Search=Nina", "tap:Contacts", "tap:Nina Noone").forEach { driver.step(it); driver.step("wait") }
        driver.settle("conversation") { driver.top is ConversationActivity && "Nina Noone" in driver.texts() }
        if ("Cancel" in driver.texts()) driver.step("tap:Cancel")
        driver.step("tap:Call")
        driver.settle("the error") { "This contact has no phone number" in driver.texts() }
    }
}
