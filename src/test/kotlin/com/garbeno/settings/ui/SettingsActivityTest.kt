/*
 * Drives SettingsActivity through Compose semantics. One test taps log out, confirms in the
 * dialog, and then checks the server's sessions, the stored credentials and the launcher's route.
 * The other sets a settings password as a remote config override and checks that only the exact
 * password unlocks the listing. Each test signs in on a fresh StubServer whose URL is published as
 * a system property, and settleUntil pumps the main looper and Compose until a condition holds.
 */
package com.garbeno.settings.ui

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import co.renmetor.activity.LaunchActivity
import co.renmetor.signInAlice
import co.renmetor.stubserver.StubServer
import com.garbeno.login.presentation.view.StartActivity
import com.garbeno.remoteconfig.RemoteConfigKeys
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

    /**
     * Polls for up to 15 seconds, idling the Robolectric main looper and waiting for Compose on
     * each 20 ms round, because coroutine and UI work only advance while the looper is idled. It
     * fails with the given label if done never becomes true.
     */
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
        // single() also asserts that the sign-in left exactly one session, and its token is the
        // one the logout must remove.
        val token = server.state.sessions.keys.single()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup()

        compose.onNodeWithTag("logOutSetting").performScrollTo().performClick()
        // Matches the confirm button only inside a dialog, so a LOG OUT text elsewhere on the
        // screen cannot be clicked instead.
        compose.onNode(hasText("LOG OUT") and hasClickAction() and hasAnyAncestor(isDialog())).performClick()

        val application = shadowOf(RuntimeEnvironment.getApplication())
        // Waits for both the activity finishing and the server dropping the token, without
        // assuming which happens first.
        settleUntil("the logout's route") { settings.get().isFinishing && token !in server.state.sessions }
        assertFalse("credentials are still stored", component.loginUtil().isLoggedIn())
        // The logout routes to LaunchActivity, which, with no credentials stored, routes on to
        // StartActivity.
        assertEquals(LaunchActivity::class.java.name, application.nextStartedActivity.component!!.className)
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        assertEquals(StartActivity::class.java.name, application.nextStartedActivity.component!!.className)
    }

    @Test
    fun whileASettingsPasswordIsSetOnlyThatPasswordOpensTheListing() {
        val component = server.signInAlice()
        val password = RemoteConfigKeys.SETTINGS_PASSWORD
        runBlocking { component.remoteConfigDataStore().setStringValue(password.configKey, "s3cret") }
        // The override is written asynchronously, so the test waits until the value use case reads
        // it back before it opens the screen.
        settleUntil("the password override") { component.getRemoteConfigValueUseCase().getStringValue(password) == "s3cret" }
        Robolectric.buildActivity(SettingsActivity::class.java).setup()
        // With atLeastOneRootRequired set to false, the check returns false instead of throwing
        // while no Compose root exists yet.
        val listing = { compose.onAllNodes(hasTestTag("logOutSetting")).fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty() }
        val unlock = { entered: String ->
            compose.onNode(hasSetTextAction()).performTextReplacement(entered)
            compose.onNode(hasText("Unlock settings") and hasClickAction()).performClick()
            compose.waitForIdle()
        }

        settleUntil("the password screen") { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty() }
        // A password one character short of the stored one must not unlock the listing.
        unlock("s3cre")
        assertFalse("a wrong password opened the listing", listing())
        unlock("s3cret")
        // The listing is polled because it may appear only after the click's work has run.
        settleUntil("the listing") { listing() }
    }
}
