/*
 * Follows a SAML sign-in from LoginSamlActivity through a browser and back. The domain is typed
 * once connectivity is found, the browser intent's page is walked with PageBrowser, and the
 * returned link is resolved back to LoginSamlActivity, which starts LoginActivity. The test
 * asserts which package or activity each intent resolves to and then waits for the onboarding
 * screen. The stub server's URL and port are published as system properties at construction,
 * before any activity is built.
 */
package com.garbeno.login

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import co.renmetor.permissionsonboarding.PermissionsOnboardingActivity
import co.renmetor.start.PageBrowser
import co.renmetor.start.StartDevice
import co.renmetor.stubserver.StubServer
import com.garbeno.login.presentation.view.LoginActivity
import com.garbeno.login.presentation.view.LoginSamlActivity
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SamlLoginTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also {
        System.setProperty("renmetor.api.url", it.baseUrl)
        // The connectivity probe (renmetor.dns.v4: this machine) reaches the stand-in server.
        System.setProperty("renmetor.dns.port", URI(it.baseUrl).port.toString())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theDomainsIdentityProviderSignsInThroughTheBrowser() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Both run before the activity is built, so the screen starts on a connected network and
        // the browser intent has a package to resolve to.
        StartDevice.connectNetwork()
        StartDevice.offerBrowser()
        val saml = Robolectric.buildActivity(LoginSamlActivity::class.java).setup().get()
        // The screen takes a domain once the connectivity probe has found the connection.
        compose.waitUntil(15_000) {
            ShadowLooper.idleMainLooper()
            // The wait ends as soon as the offline notice is gone, or after 15 seconds.
            compose.onAllNodesWithText("No internet connection").fetchSemanticsNodes().isEmpty()
        }
        // The screen has a single editable field; onNode fails if the matcher finds more than one.
        compose.onNode(hasSetTextAction()).performTextInput("example.com")
        compose.onNodeWithText("Continue").performClick()

        // The browser opens the screen's SAML page: the backend sends it to the domain's identity provider,
        // whose form signs Alice in and posts the signed assertion back; the backend answers with the app's link.
        val page = shadowOf(saml).nextStartedActivity
        // MATCH_DEFAULT_ONLY requires the browser to take the plain VIEW intent as a default
        // choice would.
        assertEquals(StartDevice.BROWSER, app.packageManager.resolveActivity(page, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo?.packageName)
        // dataString is the SAML page's URL; submitting the provider's form yields the link the
        // backend ends on.
        val link = PageBrowser().open(page.dataString!!).fill("email", "alice@example.com").fill("password", "password123").submit().link
        val linkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // The link is given the BROWSABLE category, as a browser sends it, and it must resolve to
        // LoginSamlActivity.
        assertEquals(LoginSamlActivity::class.java.name, app.packageManager.resolveActivity(linkIntent, 0)?.activityInfo?.name)

        val returned = Robolectric.buildActivity(LoginSamlActivity::class.java, linkIntent).setup().get()
        // The screen built with the link must start LoginActivity, and that intent, extras
        // included, builds the screen that completes the sign-in.
        val login = shadowOf(returned).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        val loginActivity = Robolectric.buildActivity(LoginActivity::class.java, login).setup().get()

        compose.awaitStarted(loginActivity, PermissionsOnboardingActivity::class.java)
    }
}
