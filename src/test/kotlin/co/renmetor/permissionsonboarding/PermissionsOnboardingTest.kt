package co.renmetor.permissionsonboarding

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import co.renmetor.R
import co.renmetor.activity.navigation.NavigationActivity
import co.renmetor.start.Driver
import co.renmetor.start.allowRequestedPermissions
import co.renmetor.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * After a good login from the program's start, the onboarding steps run in order and the user ends
 * on the main screen. The login's route starts the main screen (NavigationActivity) with the
 * onboarding on top of it; the main screen itself is not opened here (its view models are not
 * bound yet), so the test checks its intent and that the onboarding finishes onto it.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionsOnboardingTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    // Alice has no phone of her own, so no caller-ID number: the onboarding skips the device-number
    // step (a user with a number goes from calling to it) and ends on the E911 step.
    private val server = StubServer(0).apply { state.users.getValue("user-alice").phone = "" }.start()
        .also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    private fun settleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            compose.waitForIdle()
            Thread.sleep(20)
        }
        assertTrue("never: $what", done())
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty()

    @Test
    fun aGoodLoginRunsTheOnboardingStepsInOrderAndEndsOnTheMainScreen() {
        val driver = Driver(compose)
        driver.launch()
        listOf("tap:Log in", "type:login_email_input=alice@example.com", "type:login_password_input=password123").forEach(driver::step)
        compose.onNodeWithTag("login_button").performClick()
        val started = mutableListOf<Intent>()
        val application = shadowOf(RuntimeEnvironment.getApplication())
        settleUntil("the login's route") {
            generateSequence { application.nextStartedActivity }.forEach { started += it }
            started.size >= 2
        }
        val main = started.single { it.component?.className == NavigationActivity::class.java.name }
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        val onboarding = Robolectric.buildActivity(PermissionsOnboardingActivity::class.java,
            started.single { it.component?.className == PermissionsOnboardingActivity::class.java.name }).setup().get()

        settleUntil("the permissions step") { shown("Get the most out of the app") }
        compose.onNodeWithTag("permissionsOnboardingNext").performClick()
        // The calling step: the user allows the microphone when the system asks.
        settleUntil("the calling step") { shown("Set up calling") }
        compose.onNodeWithTag("allow_Microphone").performClick()
        allowRequestedPermissions(onboarding)
        settleUntil("the microphone allowed") { shown("Allowed") }
        compose.onNodeWithTag("allow_Microphone").assertDoesNotExist()
        compose.onNodeWithTag("permissionsOnboardingNext").performClick()
        // The E911 step: the location allowed, its button turns into Next, which ends the onboarding.
        settleUntil("the E911 step") { onboarding.findViewById<View>(R.id.allowButton) != null }
        val button = onboarding.findViewById<TextView>(R.id.allowButton)!!
        button.performClick()
        allowRequestedPermissions(onboarding)
        settleUntil("the location allowed") { button.text == "Next" }
        button.performClick()
        settleUntil("the onboarding finished") { onboarding.isFinishing }
        // Both allowed when asked: no dialog sends the user to the app's settings for either.
        val messages = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }
            .mapNotNull { it.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        assertTrue(messages.toString(), messages.none { it.endsWith("access in the app's settings.") })
    }
}
