/*
 * Covers Google sign-in from LoginActivity. With a Google account added to the device, tapping the
 * button labelled "I" signs in through the StubServer. A user the server knows gets a session and
 * moves on to permissions onboarding. An unknown user sees the wrong-credentials error, and no
 * session is created.
 */
package com.garbeno.login

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import co.renmetor.permissionsonboarding.PermissionsOnboardingActivity
import co.renmetor.start.StartDevice
import co.renmetor.stubserver.StubServer
import com.garbeno.login.presentation.view.LoginActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GoogleLoginTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun theDevicesGoogleAccountSignsIn() {
        // The account's email decides which of the two outcomes the server gives.
        StartDevice.addGoogleAccount("alice@example.com")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        compose.onNodeWithText("I").performClick()

        compose.awaitStarted(activity, PermissionsOnboardingActivity::class.java)
        // A session carrying Alice's user key shows the server accepted the sign-in, not only that
        // the screen changed.
        assertTrue(server.state.sessions.values.any { it.userKey == "user-alice" })
    }

    @Test
    fun anAccountTheServerDoesNotHoldIsRefused() {
        StartDevice.addGoogleAccount("zoe@example.org")
        Robolectric.buildActivity(LoginActivity::class.java).setup()

        compose.onNodeWithText("I").performClick()

        // The server answers "no_user", which the login screen shows as a wrong email or password.
        compose.waitUntil(15_000) {
            ShadowLooper.idleMainLooper()
            compose.onAllNodes(hasText("Wrong email or password.")).fetchSemanticsNodes().isNotEmpty()
        }
        // No session exists for any user, so the refused sign-in left nothing behind on the
        // server.
        assertTrue(server.state.sessions.isEmpty())
    }
}
