package com.garbeno.settings.ui

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import co.renmetor.activity.LaunchActivity
import co.renmetor.signInAlice
import co.renmetor.stubserver.StubServer
import com.garbeno.login.presentation.view.StartActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The settings screen as the profile drawer's "Settings" opens it (RouterImpl.routeToSettings), injected by
 * the DI root. It is launched directly: the main screen that opens it still fails on the home's contact SQL.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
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

    @Test
    fun logOutAndItsConfirmationEndTheSessionAndTheLauncherShowsTheStartScreen() {
        val component = server.signInAlice()
        // As after a login: the user is stored (the logout first asks whether a VoIP call runs here).
        runBlocking { component.userRepository().fetchUser() }
        val token = server.state.sessions.keys.single()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup()

        compose.onNodeWithTag("logOutSetting").performScrollTo().performClick()
        compose.onNode(hasText("LOG OUT") and hasClickAction() and hasAnyAncestor(isDialog())).performClick()

        val application = shadowOf(RuntimeEnvironment.getApplication())
        settleUntil("the logout's route") { settings.get().isFinishing && token !in server.state.sessions }
        assertFalse("credentials are still stored", component.loginUtil().isLoggedIn())
        assertEquals(LaunchActivity::class.java.name, application.nextStartedActivity.component!!.className)
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        assertEquals(StartActivity::class.java.name, application.nextStartedActivity.component!!.className)
    }
}
