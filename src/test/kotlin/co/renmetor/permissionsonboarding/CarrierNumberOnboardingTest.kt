package co.renmetor.permissionsonboarding

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import co.renmetor.R
import co.renmetor.start.Driver
import co.renmetor.start.allowRequestedPermissions
import co.renmetor.stubserver.StubServer
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Dave's device is carrier-only, so after the permission steps the onboarding asks for the device's
 * carrier number (OnboardingCarrierNumberSelectionFragment, the nav graph's device-number step): the
 * number he picks or enters is verified by linking it to his device on the stand-in server, and the
 * onboarding then ends on the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class CarrierNumberOnboardingTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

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

    private val daveDevice get() = server.state.devices.values.single { it.userKey == "user-dave" }

    /** Logs Dave in from the program's start and follows the onboarding to its carrier-number step. */
    private val driver by lazy { Driver(compose) }

    private fun daveAtTheCarrierNumberStep(): PermissionsOnboardingActivity {
        driver.launch()
        listOf("tap:Log in", "type:login_email_input=dave@example.com", "type:login_password_input=password123").forEach(driver::step)
        compose.onNodeWithTag("login_button").performClick()
        val started = mutableListOf<Intent>()
        val application = shadowOf(RuntimeEnvironment.getApplication())
        settleUntil("the login's route") {
            generateSequence { application.nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == PermissionsOnboardingActivity::class.java.name }
        }
        val onboarding = Robolectric.buildActivity(PermissionsOnboardingActivity::class.java,
            started.single { it.component?.className == PermissionsOnboardingActivity::class.java.name }).setup().get()
        settleUntil("the permissions step") { shown("Get the most out of the app") }
        compose.onNodeWithTag("permissionsOnboardingNext").performClick()
        settleUntil("the calling step") { shown("Set up calling") }
        compose.onNodeWithTag("allow_Microphone").performClick()
        allowRequestedPermissions(onboarding)
        settleUntil("the microphone allowed") { shown("Allowed") }
        compose.onNodeWithTag("permissionsOnboardingNext").performClick()
        // The planner sends a user who must verify his number from the calling step to the device-number step.
        settleUntil("the carrier-number step") { shown("Choose your mobile number") }
        return onboarding
    }

    @Test
    fun aCarrierOnlyUserPicksHisDeviceNumberAndTheOnboardingEndsOnTheMainScreen() {
        val onboarding = daveAtTheCarrierNumberStep()
        // His device's number is listed; picking it and Next link it to the device.
        settleUntil("the device's number listed") { shown("+1 415-555-0104") }
        compose.onNodeWithTag("carrierPhonesOptionItemRadioBox").performClick()
        settleUntil("Next enabled by the pick") {
            compose.onAllNodes(hasTestTag("next") and isEnabled()).fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty()
        }
        compose.onNodeWithTag("next").performClick()
        settleUntil("the number linked to his device") { daveDevice.fields["phone_number"] == "+14155550104" }
        // The server's answer for the device is the stored user's device too (UserDeviceInterceptor on the app's client).
        val users = (RuntimeEnvironment.getApplication() as co.renmetor.RenmetorApplication).component.userRepository()
        settleUntil("the stored device's number") {
            kotlinx.coroutines.runBlocking { users.observeDeviceConfiguration().first() }?.forwardingNumber == "+14155550104"
        }
        // Linked, the onboarding goes on to the E911 step, which leads to the device-number step once more.
        settleUntil("the E911 step") { onboarding.findViewById<View>(R.id.allowButton) != null }
        val button = onboarding.findViewById<TextView>(R.id.allowButton)!!
        button.performClick()
        allowRequestedPermissions(onboarding)
        settleUntil("the location allowed") { button.text == "Next" }
        button.performClick()
        settleUntil("the carrier-number step again") { shown("Choose your mobile number") }
        // This time he adds another number: verified (linked), it ends the onboarding on the main screen.
        compose.onNodeWithTag("addNewNumber").performClick()
        settleUntil("the number entry") { shown("Enter your mobile number") }
        driver.step("type:Mobile number=+14155550199")
        compose.onNodeWithTag("callToVerify").performClick()
        settleUntil("the onboarding finished") { onboarding.isFinishing }
        assertEquals("+14155550199", daveDevice.fields["phone_number"])
    }

    /** A number verified at the step links it once and moves the onboarding on to E911 once (it stays there, the step beneath). */
    @Test
    fun aNumberVerifiedAtTheStepMovesTheOnboardingOnToE911Once() {
        val onboarding = daveAtTheCarrierNumberStep()
        compose.onNodeWithTag("addNewNumber").performClick()
        settleUntil("the number entry") { shown("Enter your mobile number") }
        driver.step("type:Mobile number=+14155550199")
        compose.onNodeWithTag("callToVerify").performClick()
        val steps = (onboarding.supportFragmentManager.findFragmentById(R.id.permissions_onboarding_nav_host) as androidx.navigation.fragment.NavHostFragment).navController
        settleUntil("the E911 step") { steps.currentDestination?.id == R.id.o2s_step_e911 }
        repeat(50) { ShadowLooper.idleMainLooper(); compose.waitForIdle(); Thread.sleep(20) }
        assertEquals(R.id.o2s_step_e911, steps.currentDestination?.id)
        assertTrue(steps.previousBackStackEntry?.destination?.id != R.id.o2s_step_e911)
    }

    @Test
    fun aNumberTheServerRefusesShowsTheVerificationErrorAndIsNotLinked() {
        daveAtTheCarrierNumberStep()
        compose.onNodeWithTag("addNewNumber").performClick()
        settleUntil("the number entry") { shown("Enter your mobile number") }
        driver.step("type:Mobile number=12345")
        compose.onNodeWithTag("callToVerify").performClick()
        settleUntil("the verification error") { shown("Verification failed") }
        assertTrue("phone_number" !in daveDevice.fields)
        // Dismissing the error leaves the verify screen idle.
        compose.onNodeWithText("OK").performClick()
        settleUntil("the error dismissed") { !shown("Verification failed") }
    }
}
