/*
 * Drives the search screen end to end against a stub server under Robolectric. Each test points
 * the app at a newly started server through a system property. It signs in Alice, loads her user,
 * launches with Driver and waits for the main screen. Compose rule finders work the search field
 * and sheets, while Driver steps and texts handle taps and view-based rows. Waits go through
 * settle, and started activities are read from the application's shadow. Server state is changed
 * before sign-in or launch, so the screens see it from the start.
 */
package co.renmetor.searchv2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import co.renmetor.conversation.presentation.view.ConversationActivity
import co.renmetor.signInAlice
import co.renmetor.start.Driver
import co.renmetor.stubserver.StubServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.provider.ContactsContract
import co.renmetor.stubdevice.DeviceContactsProvider
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The search screen a new user reaches from the main screen's search icon (combined search off:
 * RouterImpl.routeToMain opens SearchActivityV2), as the DI root injects it: a query finds a message
 * and a call of the stand-in server, each in its tab; a tapped message opens its conversation through
 * the router; the "From" filter narrows the messages to one sender's; a query that matches nothing
 * shows the empty state; the device tab finds a contact of the device once the contacts permission is allowed, and its
 * tapped number opens it as the user's contact;
 * the dialer's row under its matching contacts opens the same tabs for the typed query (AlternativeSearchResultsFragment).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class SearchActivityV2Test {
    /**
     * An empty rule launches nothing itself; Driver starts the activities, and the rule finds
     * nodes in whatever Compose content they show.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The URL property is set while the test instance is built, so it is in place before the test
     * body signs in and launches.
     */
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    /**
     * Returns whether until held before giving up; most calls wrap it in assertTrue, so a timeout
     * fails at that line.
     */
    private fun settle(until: () -> Boolean) = compose.settle(until)

    private fun shown(text: String) = compose.shown(text)

    /**
     * Order matters: the user is fetched before launch, "general" must show before the Search tap,
     * and the top activity must then be SearchActivityV2, whose class name is the failure message.
     */
    private fun openSearch(): Driver {
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose)
        driver.launch()
        assertTrue(settle { shown("general") })
        driver.step("tap:Search")
        assertTrue(driver.top.javaClass.name, driver.top is SearchActivityV2)
        return driver
    }

    @Test
    fun aQueryFindsAMessageAndACallEachInItsTabAndATappedMessageOpensItsConversation() {
        // A message from Bob to Alice that the query Dan matches; the Dan Driver call is not added
        // here, so it comes from the server's own data.
        server.state.postMessage("user-bob", "user-bob", "user-alice", "Please call Dan back", null, System.currentTimeMillis())
        val driver = openSearch()

        // onNode requires exactly one match, and the search field is the only node with a set-text
        // action.
        compose.onNode(hasSetTextAction()).performTextInput("Dan")
        assertTrue(driver.texts().toString(), settle { shown("Please call Dan back") })
        driver.step("tap:Calls")
        assertTrue(driver.texts().toString(), settle { shown("Dan Driver") })
        driver.step("tap:Messages")
        settle { shown("Please call Dan back") }

        // Searches the unmerged tree so the text node itself is found inside its row, then clicks
        // the first match.
        compose.onAllNodes(hasText("Please call Dan back", substring = true), useUnmergedTree = true)[0].performClick()
        // Advances the main looper 100 ms so the click's navigation runs before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ConversationActivity::class.java.name, opened.component?.className)
        // The query reaches the conversation as its searchQuery extra.
        assertEquals("Dan", opened.getStringExtra("searchQuery"))
    }

    @Test
    fun theDialersRowUnderItsContactsOpensTheQuerysMessagesAndCalls() {
        server.state.postMessage("user-bob", "user-bob", "user-alice", "Please call Dan back", null, System.currentTimeMillis())
        // Same sign-in and launch as openSearch, but search is reached from the keypad instead of
        // the Search tap.
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose).apply { launch() }
        assertTrue(settle { shown("general") })
        driver.step("tap:Keypad")
        driver.step("type:Search=Dan")
        assertTrue(driver.texts().toString(), settle { "Search messages and calls" in driver.texts() })
        driver.step("tap:Search messages and calls")
        assertTrue(driver.texts().toString(), settle { shown("Please call Dan back") })
        driver.step("tap:Calls")
        assertTrue(driver.texts().toString(), settle { shown("Dan Driver") })
        // Without the experiments that the AI recaps test sets, the tab must be absent.
        assertFalse("a user without AI recaps has no AI recaps tab", "AI recaps" in driver.texts())
    }

    @Test
    fun theFromFilterNarrowsTheMessagesToOneSendersAndAQueryMatchingNothingShowsTheEmptyState() {
        val driver = openSearch()
        // The single letter e matches both the general welcome message and Bob's greeting.
        compose.onNode(hasSetTextAction()).performTextInput("e")
        assertTrue(settle { shown("Welcome to #general!") && shown("Hi everyone") })

        // From: Bob Baker, picked in the filter sheet by a search of the server's contacts, with the start's steps (its
        // apply link has no click action of its own: `tag:apply`).
        driver.step("tap:From")
        // fetchSemanticsNodes(false) does not require a Compose root, so the poll just returns
        // false until the sheet's query field appears.
        assertTrue(settle { compose.onAllNodes(hasTestTag("query")).fetchSemanticsNodes(false).isNotEmpty() })
        compose.onNode(hasTestTag("query")).performTextInput("Bob")
        assertTrue(settle { compose.onAllNodes(hasTestTag("contactRow")).fetchSemanticsNodes(false).isNotEmpty() })
        compose.onAllNodes(hasTestTag("contactRow"))[0].performClick()
        driver.step("tag:apply")
        // With the filter applied, the welcome message drops out, Bob's message stays, and the
        // chosen sender's name shows.
        assertTrue(settle { !shown("Welcome to #general!") && shown("Hi everyone") })
        assertTrue(shown("Bob Baker"))

        // Replacing rather than typing makes the query exactly zzzz instead of ezzzz.
        compose.onNode(hasSetTextAction()).performTextReplacement("zzzz")
        assertTrue(settle { shown("No messages match \"zzzz\"") })
        assertFalse(shown("Hi everyone"))
    }

    @Test
    fun theContactsTabFindsTheServersContactAndATapOpensItsConversation() {
        val driver = openSearch()
        compose.onNode(hasSetTextAction()).performTextInput("Carol")
        driver.step("tap:Contacts")
        // The tab's rows are views (the texts the start prints).
        assertTrue(driver.texts().toString(), settle { "Carol Chen" in driver.texts() })
        assertFalse("a user without AI recaps has no AI recaps tab", "AI recaps" in driver.texts())
        driver.step("tap:Carol Chen")
        assertEquals(ConversationActivity::class.java.name, driver.top.javaClass.name)
    }

    @Test
    fun theDeviceTabAsksForTheContactsPermissionFindsADeviceContactAndATappedNumberOpensItAsTheUsersContact() {
        // Registers a contacts provider at the system contacts authority that holds Frank Fields
        // with one number.
        Robolectric.setupContentProvider(DeviceContactsProvider::class.java, ContactsContract.AUTHORITY).add(7, "Frank Fields", "+14155550177")
        val driver = openSearch()
        compose.onNode(hasSetTextAction()).performTextInput("Frank")
        driver.step("tap:Device")
        // The Device tab first shows an Allow access prompt; the contact appears only after that
        // tap and the driver's allow step.
        assertTrue(driver.texts().toString(), settle { shown("Allow access") })
        driver.step("tap:Allow access")
        driver.step("allow")
        assertTrue(driver.texts().toString(), settle { shown("Frank Fields") })

        // The number's tap makes the device contact one of Alice's contacts on the server (DeviceContactsViewModel) and opens it.
        compose.onAllNodes(hasText("0177", substring = true), useUnmergedTree = true)[0].performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Peeks so the start stays queued, then takes it on the next line.
        assertTrue(settle { app.peekNextStartedActivity() != null })
        assertEquals(ConversationActivity::class.java.name, app.nextStartedActivity.component?.className)
        // endsWith accepts any stored form that ends in these digits, such as +14155550177.
        assertTrue(server.state.contacts.values.any { it.ownerKey == "user-alice" && it.displayName == "Frank Fields" && it.phone.endsWith("4155550177") })
    }

    @Test
    fun aDeviceContactWithTwoNumbersIsOneRowWithBothNumbers() {
        Robolectric.setupContentProvider(DeviceContactsProvider::class.java, ContactsContract.AUTHORITY).add(8, "Gina Gray", "+14155550181", "+14155550182")
        val driver = openSearch()
        compose.onNode(hasSetTextAction()).performTextInput("Gina")
        driver.step("tap:Device")
        assertTrue(driver.texts().toString(), settle { shown("Allow access") })
        driver.step("tap:Allow access")
        driver.step("allow")
        assertTrue(driver.texts().toString(), settle { shown("0181") && shown("0182") })
        // An exact match on the name finding one node means both numbers share one row.
        assertEquals(1, compose.onAllNodes(hasText("Gina Gray"), useUnmergedTree = true).fetchSemanticsNodes(false).size)
    }

    @Test
    fun theAiRecapsTabOfAUserWithAiRecapsFindsACallsRecapMomentAndATapOpensItsReviewPage() {
        // Alice's experiments are set before sign-in, so the fetched user already has them when
        // search opens.
        server.state.users.getValue("user-alice").settings["experiments"] = listOf("ably", "callai_recap")
        val call = server.state.calls.values.first { it.userKey == "user-alice" }
        call.fields["recap"] = "Dan asked for a pricing quote"
        val driver = openSearch()
        compose.onNode(hasSetTextAction()).performTextInput("pricing")
        assertTrue(driver.texts().toString(), settle { "AI recaps" in driver.texts() })
        driver.step("tap:AI recaps")
        assertTrue(driver.texts().toString(), settle { "Dan asked for a pricing quote" in driver.texts() })
        assertTrue(driver.texts().toString(), driver.texts().any { it.startsWith("Dan Driver") })

        // The row's tap, by hand: the start's steps take the browser's intent themselves.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // Finds the visible TextView that shows the recap in the top activity's view tree.
        val text = views(driver.top.window.decorView).first { it is TextView && it.isShown && it.text.toString() == "Dan asked for a pricing quote" }
        // Walks up from that text through its parents to the first clickable view and clicks it;
        // if none is clickable, first throws.
        generateSequence(text) { it.parent as? View }.first { it.isClickable }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The click starts an intent for the call's share link with an authorization query
        // parameter; the data string serves as the failure message.
        assertTrue(opened.dataString, opened.dataString!!.contains("/shared/callai/sharelink/${call.id}?authorization="))

        compose.onNode(hasSetTextAction()).performTextReplacement("zzzz")
        assertTrue(driver.texts().toString(), settle { "No AI recaps match \"zzzz\"" in driver.texts() })
    }
}
