package com.garbeno.login

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import co.renmetor.permissionsonboarding.PermissionsOnboardingActivity
import co.renmetor.stubserver.StubServer
import com.garbeno.login.presentation.view.LoginActivity
import com.garbeno.login.presentation.view.LoginSamlActivity
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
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

        awaitStarted(loginActivity, PermissionsOnboardingActivity::class.java)
    }

    /** Follows refresh links and posts forms (filling [fields]) until a link leaves http. */
    private fun browse(start: String, fields: Map<String, String>): String {
        var url = start
        var form: Map<String, String>? = null
        repeat(8) {
            if (!url.startsWith("http")) return url
            val page = request(url, form)
            val refresh = Regex("url=([^\"]+)\"").find(page)
            if (refresh != null) {
                url = refresh.groupValues[1]
                form = null
            } else {
                url = Regex("<form[^>]* action=\"([^\"]+)\"").find(page)?.groupValues?.get(1) ?: error("no link or form in $page")
                form = Regex("<input type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\"").findAll(page)
                    .associate { it.groupValues[1] to it.groupValues[2] } +
                    Regex("<input type=\"(?:email|password)\" name=\"([^\"]+)\"").findAll(page)
                        .associate { it.groupValues[1] to fields.getValue(it.groupValues[1]) }
            }
        }
        error("the browser never reached the app's link: $url")
    }

    private fun request(url: String, form: Map<String, String>?): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        if (form != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { out ->
                out.write(form.entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray())
            }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return stream.bufferedReader().use { it.readText() }
    }

    private fun awaitStarted(activity: Activity, next: Class<*>) {
        var started = false
        compose.waitUntil(15_000) {
            ShadowLooper.idleMainLooper()
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { if (it.component?.className == next.name) started = true }
            started
        }
    }
}
