/*
 * Logs a user in on a StubServer, runs the logout use case and polls until the server no longer
 * holds the session token. It then checks that LaunchActivity, opened afresh, starts
 * StartActivity. The server's URL is published as a system property when the test instance is
 * built, before the test touches the application component, and the server stops after each test.
 */
package com.garbeno.settings

import co.renmetor.RenmetorApplication
import co.renmetor.activity.LaunchActivity
import co.renmetor.logIn
import co.renmetor.stubserver.StubServer
import com.garbeno.login.presentation.view.StartActivity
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
        val token = server.logIn("alice@example.com", "password123")
        runBlocking { app.component.loginUtil().login(token) }

        app.component.logoutUseCase().invoke()

        // Logout completes asynchronously. The loop idles the main looper so that posted work
        // runs, for up to ten seconds, and the assertion below reports a timeout.
        val deadline = System.currentTimeMillis() + 10_000
        while (token in server.state.sessions && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        assertFalse("the server still holds the session", token in server.state.sessions)
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        assertEquals(StartActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
