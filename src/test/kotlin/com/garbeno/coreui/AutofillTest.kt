/*
 * Opens ForgotPasswordActivity with Robolectric and types into its only text field. It then finds
 * the Compose host view in the window and reads its autofill tree by reflection to count the nodes
 * registered for the autofill service.
 */
package com.garbeno.coreui

import androidx.compose.ui.autofill.AutofillTree
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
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

/**
 * The fields that offer autofill (LabelledInputField's email, password and phone fields, through Modifier.autofill) as
 * the autofill service sees them: the nodes of their window's autofill tree.
 */
@RunWith(RobolectricTestRunner::class)
class AutofillTest {
    /**
     * An empty compose rule starts no activity of its own; it finds the Compose content of the
     * activity the test builds.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun anEmailFieldTypedIntoStaysOneFieldForTheAutofillService() {
        val screen = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        // onNode fails if the set-text action matches no node or more than one, so the screen must
        // have exactly one text field.
        val field = compose.onNode(hasSetTextAction())
        "alice".forEach { field.performTextInput(it.toString()) }
        compose.waitForIdle()
        // Walks the view tree one level at a time from the decor view: each step maps the current
        // level to its children, and ifEmpty ends the sequence at the leaves. flatten then yields
        // every view, so the first ViewRootForTest found is the Compose host.
        val composeView = generateSequence(listOf<android.view.View>(screen.window.decorView)) { views ->
            views.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null }
        }.flatten().first { it is androidx.compose.ui.platform.ViewRootForTest }
        // getAutofillTree is looked up on the host's runtime class and invoked reflectively.
        val tree = composeView.javaClass.getMethod("getAutofillTree").invoke(composeView) as AutofillTree
        // Five single-character inputs leave one node, so typing registers no extra field.
        assertEquals(1, tree.children.size)
    }
}
