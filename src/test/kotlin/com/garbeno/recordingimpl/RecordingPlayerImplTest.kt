package com.garbeno.recordingimpl

import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTouchInput
import androidx.paging.PagingDataAdapter
import co.renmetor.conversation.domain.model.ConversationVoicemailViewItem
import co.renmetor.conversation.presentation.view.ConversationActivity
import co.renmetor.conversation.presentation.view.ConversationFragment
import co.renmetor.signInAlice
import co.renmetor.start.Driver
import co.renmetor.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The app's one recording player (RecordingPlayerImpl, as DaggerAppComponent makes it) as a voicemail card in a
 * conversation plays through it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecordingPlayerImplTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun aVoicemailStoppedByAnotherAppTakingTheAudioPlaysAgainOnTheNextTap() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(4_000, 0) }
        co.renmetor.stubserver.ConversationRouteState.of(server.state).leaveVoicemail(server.state, server.baseUrl, "user-bob", "user-alice", 4, "Call me back", System.currentTimeMillis() - 900_000)
        runBlocking { server.signInAlice().userRepository().fetchUser() }
        val driver = Driver(compose)
        driver.launch()
        driver.settle("home") { driver.texts().let { "Recents" in it && "general" in it } }
        driver.step("tap:Bob Baker")
        driver.settle("voicemail") { driver.top is ConversationActivity && "Call me back" in driver.texts() }
        val frag = (driver.top as ConversationActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ConversationFragment>().single()
        val voicemail = { (frag.binding.recyclerView.adapter as PagingDataAdapter<*, *>).snapshot().items
            .filterIsInstance<ConversationVoicemailViewItem>().single() }
        // A finger on the card's transcription plays the recording (as ConversationActivityTest's voicemail case).
        val tap = { compose.onNode(androidx.compose.ui.test.hasText("Call me back"), useUnmergedTree = true)
            .performTouchInput { click(androidx.compose.ui.geometry.Offset(2f, height / 2f)) } }
        tap()
        driver.settle("playing") { voicemail().isPlaying.value }
        // Another app takes the audio for good: the player stops and the card is idle.
        val audio = RuntimeEnvironment.getApplication().getSystemService(android.media.AudioManager::class.java)
        shadowOf(audio).lastAudioFocusRequest.listener.onAudioFocusChange(android.media.AudioManager.AUDIOFOCUS_LOSS)
        driver.settle("stopped") { !voicemail().isPlaying.value }
        tap()
        driver.settle("playing again") { voicemail().isPlaying.value }
    }
}
