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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The profile drawer's avatar opens the photo sheet (ProfilePhotoEditFragment, injected by the DI root):
 * it offers the camera (not on a tablet) and the gallery, and the photo taken or chosen becomes the user's profile photo.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilePhotoEditTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    /** The main screen, with the drawer avatar's click done (the drawer is composed while it is closed). */
    private lateinit var component: co.renmetor.di.AppComponent

    private fun photoSheet(): Driver {
        component = server.signInAlice()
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

    /**
     * The chosen photo becomes the user's profile photo: its bytes reach the stand-in server (/api/media), which makes it
     * the user's image_url, and the stored user the drawer's avatar reads takes that url.
     */
    private fun Driver.awaitProfilePhoto() {
        val alice = server.state.users.getValue("user-alice")
        val end = System.currentTimeMillis() + 15_000
        while (alice.settings["image_url"] == null && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        val url = alice.settings["image_url"]?.toString()
        assertTrue(server.state.media.values.toString(), url != null && server.state.media.values.single().size > 1000)
        fun stored() = runBlocking { component.userRepository().observeUser().first().imageUrl }
        while (stored() != url && System.currentTimeMillis() < end + 10_000) { idle(); Thread.sleep(20) }
        assertEquals(url, stored())
    }

    @Test
    @Config(qualifiers = "w411dp-h900dp")
    fun aPhotoTakenWithTheCameraBecomesTheProfilePhoto() = photoSheet().run {
        step("tap:Take photo")
        step("photo")
        awaitProfilePhoto()
    }

    /** The device turns while the camera app is in front: the screen and its sheet are made again before the photo returns. */
    @Test
    @Config(qualifiers = "w411dp-h900dp")
    fun aPhotoTakenWhileTheScreenIsRecreatedStillBecomesTheProfilePhoto() = photoSheet().run {
        step("tap:Take photo")
        top.recreate()
        idle()
        step("photo")
        awaitProfilePhoto()
    }

    @Test
    @Config(qualifiers = "w411dp-h900dp")
    fun aPhotoChosenFromTheGalleryBecomesTheProfilePhoto() = photoSheet().run {
        step("tap:Choose from gallery")
        step("photo")
        awaitProfilePhoto()
    }

    /** A tablet offers no camera: only the gallery. */
    @Test
    @Config(qualifiers = "sw600dp-w800dp-h1280dp")
    fun aTabletOffersOnlyTheGallery() {
        val texts = photoSheet().texts()
        assertTrue(texts.toString(), "Choose from gallery" in texts && "Take photo" !in texts)
    }
}
