/*
 * Drives the app under Robolectric and Compose, as a user would, to set a reminder on Bob's
 * message and checks that the StubServer recorded it. reminderSheet prepares Alice's experiment
 * and remote-config flag, launches the app and walks through home, the conversation, the
 * long-press action sheet and the reminder sheet. The test then picks Tomorrow and Set reminder,
 * checks the stored reminder's message, user and date, and waits for the sheets to close and the
 * toast to appear.
 */
package co.renmetor.conversation

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import co.renmetor.conversation.presentation.view.ConversationActivity
import co.renmetor.signInAlice
import co.renmetor.start.Driver
import co.renmetor.stubserver.MessageActionState
import co.renmetor.stubserver.StubServer
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Setting a reminder as a user does: the message's action sheet offers "Remind me" (the user in the
 * `message_reminders` experiment, remote config's `reminders` on), which opens CreateReminderSheetDialogFragment;
 * an option and "Set reminder" create the reminder on the stand-in server (CreateReminderViewModel.submit).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateReminderSheetTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The server's baseUrl goes into renmetor.api.url before any component is built, so every app
     * call in this test reaches it.
     */
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    private val bobsMessage = "Hey Alice, do you have a minute?"

    private fun reminderSheet(): Driver {
        // The experiment is added before signInAlice, and fetchUser below reloads the user so that
        // it carries the experiment.
        server.state.users.getValue("user-alice").experiments += "message_reminders"
        val component = server.signInAlice()
        // runBlocking stores the flag and the user before launch; without them "Remind me" might
        // not be offered.
        runBlocking {
            component.remoteConfigDataStore().setBooleanValue("reminders", true)
            component.userRepository().fetchUser()
        }
        val driver = Driver(compose)
        driver.launch()
        // Each settle waits until its condition holds before the next step runs.
        driver.settle("home") { "Recents" in driver.texts() }
        driver.step("tap:Bob Baker")
        driver.settle("conversation") { driver.top is ConversationActivity && bobsMessage in driver.texts() }
        driver.step("hold:$bobsMessage")
        driver.settle("action sheet") { "Remind me" in driver.texts() }
        driver.step("tap:Remind me")
        driver.settle("reminder sheet") { "Set reminder" in driver.texts() }
        return driver
    }

    @Test
    fun tomorrowAndSetReminderCreateTheReminderOnTheServer() {
        val driver = reminderSheet()
        driver.step("tap:Tomorrow")
        driver.step("tap:Set reminder")
        // The settle below polls this same reminders collection.
        val reminders = MessageActionState.of(server.state).reminders
        driver.settle("reminder") { reminders.isNotEmpty() }
        // single() fails if Set reminder created more than one reminder.
        val reminder = reminders.single()
        assertEquals(server.state.feed.values.single { it.text == bobsMessage }.key, reminder.feedItemKey)
        assertEquals("user-alice", reminder.userKey)
        // Tomorrow means today plus one day, so a run on the 10th expects the 11th; only the date
        // is compared, not the time.
        assertEquals(LocalDate.now().plusDays(1), reminder.due.toLocalDate())
        // The sheet leaves with the actions menu; the conversation shows the stored reminder's toast (ReminderToastCollector).
        driver.settle("sheets gone") { "Set reminder" !in driver.texts() && "Copy text" !in driver.texts() }
        // The toast is matched by prefix because the rest of its text depends on the date.
        driver.settle("reminder's toast") { driver.texts().any { it.startsWith("Reminder set for") } }
    }
}
