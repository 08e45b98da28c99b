package co.renmetor.activity.navigation

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import co.renmetor.signInAlice
import co.renmetor.start.Driver
import co.renmetor.stubserver.StubServer
import com.garbeno.navigation.presentation.view.HomeScreenFragment
import com.garbeno.router.calling.CallingRouter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A signed-in user's launch lands on the main screen, NavigationActivity, as the DI root injects it: the home
 * screen loads alice's favorite contact, her recent contact and her channel from the stand-in server (a tall
 * screen, so that every section is laid out). Robolectric rethrows what the main looper throws.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class NavigationActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun theHomeScreenShowsTheUsersContactsAndChannelsFromTheServer() {
        val component = server.signInAlice()
        // The login stores the user before it routes on.
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose)
        driver.launch()

        // The home data comes from the stand-in server on other threads: settle until it is drawn.
        val end = System.currentTimeMillis() + 15_000
        fun shown() = driver.texts().let { "Recents" in it && "Favorites" in it && it.count { t -> t == "Bob Baker" } == 2 && "general" in it }
        while (!shown() && System.currentTimeMillis() < end) {
            driver.idle()
            Thread.sleep(20)
        }
        assertTrue(driver.texts().toString(), shown())
        val main = driver.top as NavigationActivity
        assertTrue(main.supportFragmentManager.fragments.any { it is HomeScreenFragment && it.isResumed })
    }

    @Test
    fun aPlaceCallIntentDeliveredToTheRunningScreenIsTakenUp() {
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose)
        driver.launch()
        val end = System.currentTimeMillis() + 15_000
        while (driver.top !is NavigationActivity && System.currentTimeMillis() < end) {
            driver.idle()
            Thread.sleep(20)
        }
        val main = driver.top as NavigationActivity
        val placeCall = NavigationActivity.placeCallIntent(main, "user-bob", "user-alice", CallingRouter.Trigger.MISSED_CALL)

        // A call back (a missed call's) reaches the main screen that is already running.
        main.onMAMNewIntent(placeCall)

        // The screen takes the call from the intent's extra, which it removes before it places the call.
        assertFalse(placeCall.hasExtra("PLACE_CALL"))
    }
}
