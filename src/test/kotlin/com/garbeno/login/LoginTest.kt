package com.garbeno.login

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import co.renmetor.permissionsonboarding.PermissionsOnboardingActivity
import co.renmetor.stubserver.StubServer
import com.garbeno.login.presentation.view.LoginActivity
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    private fun field(tag: String) = compose.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag(tag)))

    private fun logIn(email: String, password: String) {
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        field("login_email_input").performTextInput(email)
        field("login_password_input").performTextInput(password)
        compose.onNodeWithTag("login_button").performClick()
    }

    private fun awaitText(text: String) = try {
        compose.waitUntil(10_000) {
            ShadowLooper.idleMainLooper()
            compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
    } catch (e: Throwable) {
        throw AssertionError("\"$text\" never shown:\n" + compose.onRoot().printToString(), e)
    }

    @Test
    fun aWrongPasswordShowsTheError() {
        logIn("alice@example.com", "wrong-password")
        awaitText("Wrong email or password.")
    }

    @Test
    fun anMfaAccountAsksForTheCodeItWasSent() {
        logIn("bob@example.com", "password123")
        awaitText("V ***@example.com")
    }

    @Test
    fun anMfaAccountsRightCodeLogsInAndRoutesToTheOnboardingAfterAWrongOneShowsTheError() {
        logIn("bob@example.com", "password123")
        awaitText("V ***@example.com")
        // Six digits submit by themselves.
        val code = compose.onNode(hasSetTextAction() and hasTestTag("otpTextField"))
        code.performTextReplacement("654321")
        awaitText("Incorrect code. 3 attempts left.")
        code.performTextReplacement("123456")
        awaitText("good to go")
        compose.onNodeWithTag("gotItButton").performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = mutableListOf<String?>()
        compose.waitUntil(10_000) {
            ShadowLooper.idleMainLooper()
            generateSequence { app.nextStartedActivity }.forEach { started += it.component?.className }
            PermissionsOnboardingActivity::class.java.name in started
        }
    }
}
