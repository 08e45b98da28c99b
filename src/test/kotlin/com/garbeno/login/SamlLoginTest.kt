package com.garbeno.login

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import co.renmetor.permissionsonboarding.PermissionsOnboardingActivity
import co.renmetor.stubserver.StubServer
import com.garbeno.login.presentation.view.LoginActivity
import com.garbeno.login.presentation.view.LoginSamlActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SamlLoginTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun theSamlLinkSignsIn() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The browser on LoginSamlActivity's SAML page (the screen opens it only with a network
        // connection, which the connectivity manager confirms by reaching a public DNS server, out
        // of a test's reach): the backend sends it to the domain's identity provider, whose form
        // signs Alice in and posts the signed assertion back; the backend answers with the app's link.
        val link = browse("${server.baseUrl}auth/saml/request?source=android&domain=example.com",
            mapOf("email" to "alice@example.com", "password" to "password123"))
        val linkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(LoginSamlActivity::class.java.name, app.packageManager.resolveActivity(linkIntent, 0)?.activityInfo?.name)

        val returned = Robolectric.buildActivity(LoginSamlActivity::class.java, linkIntent).setup().get()
        val login = shadowOf(returned).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        val loginActivity = Robolectric.buildActivity(LoginActivity::class.java, login).setup().get()

        compose.awaitStarted(loginActivity, PermissionsOnboardingActivity::class.java)
    }
}
