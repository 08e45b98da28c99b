/*
 * Drives ForgotPasswordActivity against the StubServer. Typing an email and tapping "Send reset
 * link" must show a confirmation, and the server must record exactly one reset request, for that
 * address.
 */
package com.garbeno.login

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import co.renmetor.stubserver.StubServer
import com.garbeno.login.forgotpassword.ForgotPasswordActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Port 0 lets the server pick a free port. The API URL property points the app at that server
     * before the test builds any activity.
     */
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun forgotPasswordSendsTheRequestAndConfirms() {
        Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup()
        compose.onNode(hasSetTextAction()).performTextInput("alice@example.com")
        compose.onNodeWithText("Send reset link").performClick()
        // Idling the main looper on each poll lets work posted to the main thread run. The
        // substring match allows text around the phrase.
        compose.waitUntil(10_000) {
            ShadowLooper.idleMainLooper()
            compose.onAllNodes(androidx.compose.ui.test.hasText("Check your email", substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
        // Comparing the whole list also catches a duplicate or missing request.
        assertEquals(listOf("alice@example.com"), server.state.passwordResets.map { it.first })
    }
}
