package co.renmetor.conversation

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import co.renmetor.conversation.presentation.view.ConversationActivity
import co.renmetor.conversation.presentation.view.ConversationFragment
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
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The timezone assistant banner (GetContactTimezoneAssistantBannerUseCaseImpl, TimezoneAssistantBanner): for a user in the
 * `timezone_assistant` experiment, a contact whose local time is outside working hours (08:00 to 19:00) in another time
 * zone than the user's gets the banner above the composer, with the contact's local time. Its texts stand under their
 * hidden names (n3 with its two placeholders), not decoded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TimezoneBannerTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun aContactOutsideWorkingHoursInAnotherTimeZoneShowsTheBanner() {
        // Alice is in Los Angeles (the stand-in's user time zone); Bob's zone is one where it is night now and the clock differs.
        val userHour = ZonedDateTime.now(ZoneId.of("America/Los_Angeles")).hour
        val zone = ZoneId.getAvailableZoneIds().sorted().first {
            val hour = ZonedDateTime.now(ZoneId.of(it)).hour
            (hour in 0..6 || hour in 20..23) && hour != userHour
        }
        server.state.users.getValue("user-alice").experiments += "timezone_assistant"
        server.state.users.getValue("user-bob").settings["timezone"] = zone

        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose)
        driver.launch()
        settle(driver, "home") { "Recents" in driver.texts() }
        driver.step("tap:Bob Baker")
        settle(driver, "banner") {
            driver.top is ConversationActivity && driver.texts().any { it.startsWith("n3 ") && it.endsWith(" Bob") }
        }
        val fragment = (driver.top as ConversationActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<ConversationFragment>().single()
        assertTrue(fragment.binding.composeView3.isShown)
    }

    private fun settle(driver: Driver, what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            driver.idle()
            Thread.sleep(20)
        }
        assertTrue("$what: ${driver.texts()}", done())
    }
}
