/*
 * Drives LoginViewModel inside a Robolectric-built LoginActivity and records every LoginStatus its
 * loginStatus flow emits, so each test can assert the first LoginError one email login produces. A
 * StubServer on a free port is started for each test instance, and its base URL is published
 * through a system property before any activity is built. stop() shuts the server after each test.
 * errorShownFor first waits until the view model is no longer in progress and clears what it saw.
 * It then logs in and waits for an error, with await pumping the main looper between polls.
 */
package com.garbeno.login

import androidx.lifecycle.ViewModelProvider
import co.renmetor.stubserver.StubServer
import com.garbeno.login.presentation.CredentialsInputValidationError
import com.garbeno.login.presentation.ErrorDialog
import com.garbeno.login.presentation.LoginError
import com.garbeno.login.presentation.LoginStatus
import com.garbeno.login.presentation.view.LoginActivity
import com.garbeno.login.presentation.viewmodel.LoginViewModel
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** How the login screen's view model maps what the email login meets (input, server answers, no server) to the error it shows. */
@RunWith(RobolectricTestRunner::class)
class LoginErrorMappingTest {
    /**
     * Port 0 lets the server take any free port, and the property is set at construction, so it is
     * in place before the test builds its activity.
     */
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    private fun errorShownFor(email: String, password: String): LoginError {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[LoginViewModel::class.java]
        val seen = CopyOnWriteArrayList<LoginStatus>()
        // Unconfined starts the collector in the launching thread, so emissions are appended as
        // they come, and the CopyOnWriteArrayList lets await read the list while the collector
        // writes to it.
        val watcher = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.loginStatus.collect { seen += it } }
        // Start-up statuses are dropped once the latest replayed status is not InProgress, so the
        // error found later belongs to this login alone.
        await(seen) { viewModel.loginStatus.replayCache.lastOrNull() !is LoginStatus.InProgress }
        seen.clear()
        viewModel.loginEmail(activity, email, password)
        await(seen) { seen.any { it is LoginError } }
        watcher.cancel()
        // Only the first error is returned; any statuses after it are ignored.
        return seen.first { it is LoginError } as LoginError
    }

    /**
     * Polls every 10 ms for at most 10 seconds; on timeout check throws an IllegalStateException
     * whose message lists the statuses seen, for example an empty list when nothing was emitted.
     */
    private fun await(seen: List<LoginStatus>, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "no login error; statuses seen: $seen" }
            // Main-looper work posted by the view model or the activity runs only when the
            // Robolectric looper is idled here.
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    @Test
    fun malformedInputIsMarkedOnBothFieldsWithoutAskingTheServer() {
        // Both inputs are rejected on the device, so no server state is set up, and the error
        // carries one message for each field.
        assertEquals(CredentialsInputValidationError(R.string.invalidEmail, R.string.invalidPassword), errorShownFor("alice", "abc12"))
    }

    @Test
    fun aLockedAccountGetsTheLockedDialog() {
        // The seeded user stays locked for one minute from now; !! fails the test if the stub
        // server holds no such user.
        server.state.userByEmail("alice@example.com")!!.lockedUntil = System.currentTimeMillis() + 60_000
        assertEquals(ErrorDialog(R.string.accountLockedTitle, R.string.accountLockedMessage), errorShownFor("alice@example.com", "password123"))
    }

    @Test
    fun anUnreachableServerGetsTheGenericDialog() {
        // With the server stopped, the published URL points at a closed port, so the login request
        // gets no answer at all.
        server.stop()
        assertEquals(ErrorDialog(R.string.genericErrorTitle, R.string.genericErrorMessage), errorShownFor("alice@example.com", "password123"))
    }
}
