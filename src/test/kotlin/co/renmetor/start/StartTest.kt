/*
 * Two Robolectric tests drive the program through Driver: launching leaves StartActivity on top
 * showing the node tagged startScreen, and tapping "Log in" brings LoginActivity to the top.
 */
package co.renmetor.start

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import com.garbeno.login.presentation.view.LoginActivity
import com.garbeno.login.presentation.view.StartActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * An empty compose rule starts no activity itself, so each test's Driver launches the program
     * before any node is queried.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun launchingTheProgramShowsStartScreen() {
        val driver = Driver(compose)
        driver.launch()
        assertTrue(driver.top is StartActivity)
        compose.onNodeWithTag("startScreen").assertExists()
    }

    @Test
    fun theLoginButtonStartsTheLoginActivity() {
        val driver = Driver(compose)
        driver.launch()
        driver.step("tap:Log in")
        assertTrue(driver.top is LoginActivity)
    }
}
