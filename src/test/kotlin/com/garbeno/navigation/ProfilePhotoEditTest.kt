package com.garbeno.navigation

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import co.renmetor.signInAlice
import co.renmetor.start.Driver
import co.renmetor.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The profile drawer's avatar opens the photo sheet (ProfilePhotoEditFragment, injected by the DI root):
 * it offers the camera (not on a tablet) and the gallery.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilePhotoEditTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    /** The main screen, with the drawer avatar's click done (the drawer is composed while it is closed). */
    private fun photoSheet(): Driver {
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose).apply { launch() }
        val label = RuntimeEnvironment.getApplication().getString(R.string.avatar_click_label)
        val avatar = SemanticsMatcher("click labelled '$label'") { it.config.getOrNull(SemanticsActions.OnClick)?.label == label }
        // The drawer is closed: its avatar row's click action is run as a screen reader runs it.
        compose.onAllNodes(avatar and hasText("Alice", substring = true))[0].performSemanticsAction(SemanticsActions.OnClick)
        driver.idle()
        return driver
    }

    /** The drawer's avatar opens the sheet; a phone offers the camera and the gallery. */
    @Test
    @Config(qualifiers = "w411dp-h900dp")
    fun theDrawersAvatarOpensThePhotoSheetWithTheCameraAndTheGallery() {
        val texts = photoSheet().texts()
        assertTrue(texts.toString(), "Take photo" in texts && "Choose from gallery" in texts)
    }

    /** A tablet offers no camera: only the gallery. */
    @Test
    @Config(qualifiers = "sw600dp-w800dp-h1280dp")
    fun aTabletOffersOnlyTheGallery() {
        val texts = photoSheet().texts()
        assertTrue(texts.toString(), "Choose from gallery" in texts && "Take photo" !in texts)
    }
}
