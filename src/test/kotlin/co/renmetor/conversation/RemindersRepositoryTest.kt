package co.renmetor.conversation

import co.renmetor.conversation.domain.model.Reminder
import co.renmetor.di.DaggerAppComponent
import co.renmetor.signInAlice
import co.renmetor.stubserver.StubServer
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * RemindersRepositoryImpl as the DI root makes it (RemindersApi on the kotlinx-serialization Retrofit): a reminder
 * about a message comes back with the message and its due time; an answer the server refuses gives null, not a throw.
 */
@RunWith(RobolectricTestRunner::class)
class RemindersRepositoryTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun aReminderComesBackDueLaterAndARefusedOneIsNull() = runBlocking {
        val repository = (server.signInAlice() as DaggerAppComponent).remindersRepository()
        val message = server.state.feed.values.single { it.text == "Hey Alice, do you have a minute?" }
        val now = ZonedDateTime.now()

        val reminder = repository.scheduleReminder(message.key, Reminder.ScheduledTime.Offset(30, Reminder.ScheduledTime.Offset.TimeUnit.MINUTES), now)!!
        assertEquals(message.text, reminder.content)
        assertEquals(now.plusMinutes(30).toInstant().epochSecond, reminder.dateTime.toInstant().epochSecond)

        // A custom time in the past is refused: the repository logs it and answers null.
        assertNull(repository.scheduleReminder(message.key, Reminder.ScheduledTime.Custom(now.minusHours(1)), now))
        assertTrue(repository.scheduleReminder("feed-none", Reminder.ScheduledTime.Tomorrow, now) == null)
    }
}
