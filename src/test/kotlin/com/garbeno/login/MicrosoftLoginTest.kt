package com.garbeno.login

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import co.renmetor.permissionsonboarding.PermissionsOnboardingActivity
import co.renmetor.start.StartDevice
import co.renmetor.start.webViewPage
import co.renmetor.stubserver.MicrosoftIdentityService
import co.renmetor.stubserver.StubServer
import com.garbeno.login.presentation.view.LoginActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

// MSAL keeps one HTTP client per process, made at its first use with the SSL context of that moment
// (other tests' logins reset the Microsoft sign-in through MSAL too): instrumenting its network package
// gives this class a sandbox of its own, in which the client is made after the stand-in is trusted.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.microsoft.identity.common.java.net"])
class MicrosoftLoginTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    private val microsoft =
        StartDevice.startMicrosoftIdentity(MicrosoftIdentityService(mapOf("alice@example.com" to "password123", "zoe@example.org" to "password123")))

    @After
    fun stop() {
        microsoft.stop()
        server.stop()
    }

    @Test
    fun aMicrosoftAccountSignsInThroughMsal() {
        val login = signInWithMicrosoft("alice@example.com")

        compose.awaitStarted(login, PermissionsOnboardingActivity::class.java)
        assertTrue(server.state.sessions.values.any { it.userKey == "user-alice" })
    }

    @Test
    fun aMicrosoftAccountTheServerDoesNotHoldIsRefused() {
        signInWithMicrosoft("zoe@example.org")

        // The server checks the tokens and answers "no_user", which the screen shows as a wrong email or password.
        compose.waitUntil(15_000) {
            ShadowLooper.idleMainLooper()
            compose.onAllNodes(hasText("Wrong email or password.")).fetchSemanticsNodes().isNotEmpty()
        }
        assertTrue(server.state.sessions.isEmpty())
    }

    @Test
    fun aCancelledMicrosoftSignInCanBeStartedAgain() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val (authorization, _) = tapMicrosoft(login)

        // Back on MSAL's page cancels the sign-in: the screen closes its progress dialog without an error.
        authorization.onBackPressed()
        await { ShadowDialog.getLatestDialog()?.takeIf { !it.isShowing } }
        assertTrue(server.state.sessions.isEmpty())

        signIn(tapMicrosoft(login).second, "alice@example.com")
        compose.awaitStarted(login, PermissionsOnboardingActivity::class.java)
    }

    /** Taps the Microsoft button on the login screen and signs in on the page MSAL's web view is given. */
    private fun signInWithMicrosoft(email: String): Activity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        signIn(tapMicrosoft(login).second, email)
        return login
    }

    /** MSAL opens its authorization activity, whose web view is given Microsoft's sign-in page. */
    private fun tapMicrosoft(login: Activity): Pair<Activity, WebView> {
        compose.onNodeWithText("J").performClick()
        val authorization = await { shadowOf(login).nextStartedActivity?.takeIf { it.component?.className?.endsWith("AuthorizationActivity") == true } }
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(authorization.component!!.className) as Class<Activity>, authorization).setup().get()
        return activity to await { findWebView(activity.window.decorView)?.takeIf { shadowOf(it).lastLoadedUrl != null } }
    }

    /** The user signs in on the web view's page, which hands the redirect to the web view's client. */
    private fun signIn(webView: WebView, email: String) {
        webViewPage(webView).fill("email", email).fill("password", "password123").submit()
    }

    private fun <T : Any> await(find: () -> T?): T {
        var found: T? = null
        compose.waitUntil(15_000) {
            ShadowLooper.idleMainLooper()
            found = find()
            found != null
        }
        return found!!
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
