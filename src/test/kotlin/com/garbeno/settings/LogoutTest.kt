package com.garbeno.settings

import co.renmetor.RenmetorApplication
import co.renmetor.activity.LaunchActivity
import co.renmetor.stubserver.StubServer
import com.garbeno.login.presentation.view.StartActivity
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    /** The settings screen's logout (SettingsViewModel.onLogout runs this use case, then the launcher). */
    @Test
    fun logoutEndsTheSessionAndTheLauncherShowsTheStartScreen() {
        val app = RuntimeEnvironment.getApplication() as RenmetorApplication
        val token = signIn("alice@example.com", "password123")
        runBlocking { app.component.loginUtil().login(token) }

        app.component.logoutUseCase().invoke()

        val deadline = System.currentTimeMillis() + 10_000
        while (token in server.state.sessions && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        assertFalse("the server still holds the session", token in server.state.sessions)
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        assertEquals(StartActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** The access token the login API hands out for a good email and password. */
    private fun signIn(email: String, password: String): String {
        val connection = URL("${server.baseUrl}api/auth/client").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            it.write("""{"email":"$email","password":"$password","g-recaptcha-response":"none"}""".toByteArray())
        }
        val body = connection.inputStream.bufferedReader().use { it.readText() }
        return Regex("\"access_token\":\"([^\"]+)\"").find(body)!!.groupValues[1]
    }
}
