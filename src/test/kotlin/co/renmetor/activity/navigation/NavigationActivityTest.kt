package co.renmetor.activity.navigation

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import co.renmetor.permissionsonboarding.PermissionsOnboardingActivity
import co.renmetor.start.Driver
import co.renmetor.stubserver.StubServer
import com.garbeno.navigation.presentation.view.HomeScreenFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A new user, from the program's start: logs in, goes through the onboarding's steps and lands on
 * the main screen, NavigationActivity, which shows the home screen (HomeScreenFragment).
 */
@RunWith(RobolectricTestRunner::class)
class NavigationActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    /** Settles the program (requests to the stand-in server run on other threads) until [done]. */
    private fun Driver.settleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        assertTrue("never: $what", done())
    }

    @Test
    fun theOnboardingsEndRoutesANewUserToTheHomeScreen() {
        val driver = Driver(compose)
        driver.launch()
        listOf("tap:Log in", "type:login_email_input=alice@example.com", "type:login_password_input=password123", "tap:Log in")
            .forEach(driver::step)
        driver.settleUntil("the onboarding") { driver.top is PermissionsOnboardingActivity && "Get the most out of the app" in driver.texts() }
        driver.step("tap:Next")
        driver.settleUntil("the calling step") { "Set up calling" in driver.texts() }
        driver.step("tap:Next")
        driver.settleUntil("the E911 step") { "Emergency calls" in driver.texts() }
        // The location allowed when the system asks, the step's button turns into Next, which ends the onboarding.
        listOf("tap:Allow", "allow").forEach(driver::step)
        driver.settleUntil("the location allowed") { "Allowed" in driver.texts() }
        driver.step("tap:Next")
        driver.settleUntil("the home screen") {
            val main = driver.top as? NavigationActivity
            main?.supportFragmentManager?.fragments.orEmpty().any { it is HomeScreenFragment && it.isResumed } &&
                "Channels" in driver.texts()
        }
    }
}
