/*
 * Drives the app from launch through the home screen's New message button to a contact's
 * conversation, against the StubServer. The user is signed in and fetched first. The Driver taps
 * by label, and settle polls until the server's results are drawn.
 */
package co.renmetor.activity

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import co.renmetor.conversation.presentation.view.ConversationActivity
import co.renmetor.searchv2.settle
import co.renmetor.searchv2.shown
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

/**
 * The home screen's new-message button (NavigationActivity's onNewMessageClick, RouterImpl.routeToNewMessage) opens
 * NewMessageActivity as the DI root injects it: the server's contacts that match the typed name, and a picked
 * contact's conversation opens through the conversation router.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class NewMessageActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Port 0 lets the server take any free port. Its base URL is set as the renmetor.api.url
     * property when the test object is built, before any test step runs.
     */
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun theNewMessageButtonPicksASearchedContactAndOpensItsConversation() {
        val component = server.signInAlice()
        // Fetches and stores the user record before launch; runBlocking holds the test thread
        // until that suspend call returns.
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose)
        driver.launch()
        // Waits until the channel named general, loaded from the server, is drawn on the home
        // screen before tapping.
        assertTrue(compose.settle { compose.shown("general") })
        driver.step("tap:New message")
        assertTrue(driver.top.javaClass.name, driver.top is NewMessageActivity)
        // onNode needs exactly one node with a set-text action, so the screen must show a single
        // text field. Typing into it starts the contact search.
        compose.onNode(hasSetTextAction()).performTextInput("Carol")
        // The search answer arrives asynchronously. If the wait runs out, the assertion message
        // lists the texts on screen.
        assertTrue(driver.texts().toString(), compose.settle { "Carol Chen" in driver.texts() })
        driver.step("tap:Carol Chen")
        assertEquals(ConversationActivity::class.java.name, driver.top.javaClass.name)
    }
}
