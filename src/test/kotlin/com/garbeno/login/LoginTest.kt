/*
 * Runs the email login end to end through LoginActivity's Compose UI against a StubServer: the
 * test types into the tagged fields, taps the button, and waits for text or for the next started
 * activity. Each wait pumps the Robolectric main looper inside the compose rule's waitUntil, with
 * a 10-second limit. The tests cover a wrong password, and an MFA code screen that gets a wrong
 * code and then the right one. They also cover a logout followed by another user's login, and
 * storing the session's SIP account and then placing a call the server records as connected.
 * createEmptyComposeRule works on whichever activity the test builds itself.
 */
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
import androidx.room.Room
import co.renmetor.RenmetorApplication
import co.renmetor.permissionsonboarding.PermissionsOnboardingActivity
import co.renmetor.stubserver.StubServer
import com.garbeno.core.data.store.CollectionConverter
import com.garbeno.core.data.store.DialpadDatabase
import com.garbeno.login.presentation.view.LoginActivity
import com.garbeno.switchrtcinfra.data.CallOrigin
import com.garbeno.switchrtcinfra.data.LegResult
import com.garbeno.switchrtcinfra.data.SwitchRTCLegConnectionState
import com.garbeno.switchrtcinfra.data.SwitchRtcCallInfo
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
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

    /**
     * The tag is matched on an ancestor, so the field found is the editable node nested under the
     * tagged container.
     */
    private fun field(tag: String) = compose.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag(tag)))

    /**
     * Returns the ActivityController, so a test can later move this screen through pause, stop and
     * destroy.
     */
    private fun logIn(email: String, password: String) = Robolectric.buildActivity(LoginActivity::class.java).setup().also {
        field("login_email_input").performTextInput(email)
        field("login_password_input").performTextInput(password)
        compose.onNodeWithTag("login_button").performClick()
    }

    /**
     * If the wait times out or fails, the whole semantics tree is printed into the AssertionError,
     * so the screen shown instead can be read.
     */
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
        // Substring matching lets the masked address be found inside the longer prompt text.
        awaitText("V ***@example.com")
    }

    @Test
    fun anMfaAccountsRightCodeLogsInAndRoutesToTheOnboardingAfterAWrongOneShowsTheError() {
        logIn("bob@example.com", "password123")
        awaitText("V ***@example.com")
        // Six digits submit by themselves.
        val code = compose.onNode(hasSetTextAction() and hasTestTag("otpTextField"))
        code.performTextReplacement("654321")
        // The first code is refused and the remaining attempts are shown; the second replacement
        // is the accepted code.
        awaitText("Incorrect code. 3 attempts left.")
        code.performTextReplacement("123456")
        awaitText("good to go")
        compose.onNodeWithTag("gotItButton").performClick()
        awaitOnboarding()
    }

    private fun awaitOnboarding() {
        // Each poll drains the started intents from the shadow application and keeps their class
        // names, because nextStartedActivity removes each one; the wait ends once
        // PermissionsOnboardingActivity is among them.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = mutableListOf<String?>()
        compose.waitUntil(10_000) {
            ShadowLooper.idleMainLooper()
            generateSequence { app.nextStartedActivity }.forEach { started += it.component?.className }
            PermissionsOnboardingActivity::class.java.name in started
        }
    }

    /**
     * After a logout the next login screen starts at its form (the last login's success does not route it on), and
     * another user's login routes on as his session (the stored user is his).
     */
    @Test
    fun afterALogoutAnotherUserLogsInAndRoutesOn() {
        val alice = logIn("alice@example.com", "password123")
        awaitOnboarding()
        alice.pause().stop().destroy()
        (RuntimeEnvironment.getApplication() as RenmetorApplication).component.logoutUseCase().invoke()
        logIn("bob@example.com", "password123")
        awaitText("V ***@example.com")
        compose.onNode(hasSetTextAction() and hasTestTag("otpTextField")).performTextReplacement("123456")
        awaitText("good to go")
        compose.onNodeWithTag("gotItButton").performClick()
        awaitOnboarding()
    }

    /** The login saves the session it requests: Alice's SIP account is stored, and a leg placed with it connects. */
    @Test
    fun aLoginStoresTheSessionsSipAccountWithWhichACallConnects() = runBlocking {
        logIn("alice@example.com", "password123")
        // This opens a second Room handle on the app's database file, and it needs a
        // CollectionConverter instance supplied through addTypeConverter, as Room requires for a
        // provided type converter.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DialpadDatabase::class.java, "core.db")
            .addTypeConverter(CollectionConverter(Moshi.Builder().build())).build()
        compose.waitUntil(10_000) {
            ShadowLooper.idleMainLooper()
            // Each poll reads one value of the flow; null means the SIP config for user-alice is
            // not stored yet.
            runBlocking { db.getUserDao().observeSipConfig("user-alice").first() } != null
        }
        assertEquals("sip-1", db.getUserDao().observeSipConfig("user-alice").first()!!.username)
        // Only this test's handle is closed; the app keeps its own.
        db.close()

        val component = (RuntimeEnvironment.getApplication() as RenmetorApplication).component
        val leg = SwitchRtcCallInfo("leg-1", null, "user-bob", "user-alice", "+14155550102",
            mapOf("X-UV-TARGET" to "user-alice", "X-UV-CONTACT" to "user-bob"), CallOrigin.OUTGOING)
        // startCall is expected to report success with the same id the leg was given.
        assertEquals(LegResult.Success("leg-1"), withTimeout(10_000) { component.dpSwitchRtcManager().startCall(leg) })
        withTimeout(10_000) { component.switchRtcLegConnectionManager().connectionState.first { it is SwitchRTCLegConnectionState.Connected } }
        // The server must also hold exactly one open call (no end date) for contact user-bob, in
        // state connected; single fails on zero or several.
        assertEquals("connected", server.state.calls.values.single { it.contactKey == "user-bob" && it.dateEnded == null }.state)
    }
}
