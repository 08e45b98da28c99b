package co.renmetor.conversation

import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.getOrNull
import androidx.paging.PagingDataAdapter
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.room.Room
import androidx.recyclerview.widget.LinearLayoutManager
import co.renmetor.conversation.domain.model.ConversationDateViewItem
import co.renmetor.conversation.domain.model.ConversationServerViewItem
import co.renmetor.conversation.domain.model.ConversationThreadParentSeparatorViewItem
import co.renmetor.conversation.domain.model.ConversationViewItem
import co.renmetor.conversation.presentation.view.ChannelFragment
import co.renmetor.conversation.presentation.view.ConversationActivity
import co.renmetor.conversation.presentation.view.ConversationFragment
import co.renmetor.conversation.presentation.view.ConversationFragmentArgs
import co.renmetor.conversation.presentation.view.ThreadFragment
import co.renmetor.conversation.presentation.viewmodel.ConversationViewModel
import co.renmetor.RenmetorApplication
import co.renmetor.signInAlice
import co.renmetor.start.Driver
import co.renmetor.stubserver.StubServer
import com.garbeno.core.data.store.CollectionConverter
import com.garbeno.core.data.store.DialpadDatabase
import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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
import org.robolectric.annotation.GraphicsMode

/**
 * The old conversation screens as a user reaches them: from the home screen, a tap on a recent
 * contact or a channel goes through RouterImpl to ConversationActivity, which shows the messages
 * the stand-in server holds; a typed message is sent through the composer, MessagingRepositoryImpl
 * and MessageSendingWorker to the server. Robolectric rethrows what the main looper throws.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConversationActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    private fun home(): Driver {
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose)
        driver.launch()
        driver.settle("home") { driver.texts().let { "Recents" in it && "general" in it } }
        return driver
    }

    @Test
    fun aRecentContactOpensItsConversationAndAMessageReachesTheServer() {
        val driver = home()
        driver.step("tap:Bob Baker")
        driver.settle("conversation") { driver.top is ConversationActivity && "Hey Alice, do you have a minute?" in driver.texts() }
        val activity = driver.top as ConversationActivity
        val fragment = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ConversationFragment>().single()
        // The contact the conversation reads carries its name and the number the server holds for it.
        driver.settle("contact") {
            fragment.baseConversationViewModel.contactTyping.value.first.let { it.contact.displayName == "Bob Baker" && it.phoneNumbers.map { n -> n.dialString } == listOf("+14155550102") }
        }

        // An empty message is not sent: the composer checks it before anything is queued.
        driver.step("tap:Send")
        driver.step("type:message=Sure, call me")
        // The first character typed tells the server Alice is typing; the emptied composer after the send tells it she stopped.
        driver.settle("typing") { "user-alice" in server.state.typing.values }
        driver.step("tap:Send")
        driver.settle("typing stopped") { "user-alice" !in server.state.typing.values }
        driver.settle("sent") { server.state.feed.values.any { it.text == "Sure, call me" } }
        val sent = server.state.feed.values.single { it.text == "Sure, call me" }
        assertEquals("user-alice", sent.senderKey)
        assertTrue("user-bob" in server.state.participants(sent))
        assertEquals(1, server.state.feed.values.count { it.senderKey == "user-alice" && it.conversation == sent.conversation })
        driver.settle("shown") { "Sure, call me" in driver.texts() }
    }

    @Test
    fun openingAConversationWithUnreadMessagesMarksItReadOnTheServer() {
        val realtime = co.renmetor.stubserver.StubRealtime(server.state).begin().also { System.setProperty("renmetor.pusher.port", it.port.toString()) }
        try { openAndRead() } finally { realtime.stop() }
    }

    private fun openAndRead() {
        val driver = home()
        val conversation = server.state.conversationId("user-alice", "user-bob")
        assertEquals(1, server.state.unreadFor("user-alice", conversation))
        driver.settle("home row unread") { rowTexts("Bob Baker").any { "1" in it } }
        driver.step("tap:Bob Baker")
        driver.settle("conversation") { driver.top is ConversationActivity && "Hey Alice, do you have a minute?" in driver.texts() }
        // Once the feed's first load has ended, ConversationFragment marks the conversation read (MarkContactAsReadUseCaseImpl).
        driver.settle("read") { server.state.unreadFor("user-alice", conversation) == 0 }
        // Back home, Bob's row no longer shows an unread count.
        driver.step("back")
        driver.settle("home row read") { driver.top !is ConversationActivity && rowTexts("Bob Baker").let { it.isNotEmpty() && it.none { r -> "1" in r } } }
    }

    /** The Inbox's row opens the conversation as Recents' does, at its newest message: read on the server once loaded. */
    @Test
    fun aConversationOpenedFromTheInboxIsMarkedReadOnTheServer() {
        val driver = home()
        val conversation = server.state.conversationId("user-alice", "user-bob")
        driver.step("tap:Inbox")
        driver.settle("inbox") { "Hey Alice, do you have a minute? · " in driver.texts().joinToString("") }
        driver.step("tap:Bob Baker")
        driver.settle("conversation") { driver.top is ConversationActivity && "Hey Alice, do you have a minute?" in driver.texts() }
        driver.settle("read") { server.state.unreadFor("user-alice", conversation) == 0 }
    }

    /** With no access date known, the first load of Bob's conversation dates the line that marks messages new by his unread message. */
    @Test
    fun theFirstLoadOfAConversationMarksItsUnreadMessageNew() {
        val driver = home()
        driver.step("tap:general")
        val channel = { (driver.top as? ConversationActivity)?.supportFragmentManager?.fragments?.flatMap { it.childFragmentManager.fragments }?.filterIsInstance<ChannelFragment>()?.singleOrNull()?.takeIf { it.view != null } }
        driver.settle("channel") { channel() != null }
        // Bob's unread message is stored as the conversation's pager stores it.
        val repository = (RuntimeEnvironment.getApplication() as RenmetorApplication).component.feedItemRepository()
        val scope = CoroutineScope(Dispatchers.Default)
        val stored = object : PagingDataPresenter<FeedItemWithDetails>(Dispatchers.Default) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<FeedItemWithDetails>) {}
        }
        scope.launch { repository.getPagedConversationItems(contactKey = "user-bob", targetKey = "user-alice").flow.collectLatest { stored.collectFrom(it) } }
        driver.settle("stored") { stored.snapshot().items.isNotEmpty() }
        // Bob's conversation as its screen loads it, before anything marks it read.
        val viewModel = channel()!!.viewModelProviderFactory.create(ConversationViewModel::class.java)
        viewModel.initialize(ConversationFragmentArgs(contactKey = "user-bob", targetKey = "user-alice"))
        val presenter = object : PagingDataPresenter<ConversationViewItem>(Dispatchers.Default) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<ConversationViewItem>) {}
        }
        scope.launch { presenter.collectFrom(viewModel.conversationPagingItems.first()) }
        driver.settle("rows") { presenter.snapshot().items.any { it is ConversationDateViewItem } }
        scope.cancel()
        assertTrue(presenter.snapshot().items.filterIsInstance<ConversationDateViewItem>().single().isNew)
    }

    /** The texts of each home row (merged node) that shows [name]: the name, the last message, the unread count. */
    private fun rowTexts(name: String) = compose.onAllNodes(androidx.compose.ui.test.hasText(name)).fetchSemanticsNodes()
        .map { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    @Test
    fun theContactTypingShowsAboveTheComposer() {
        val realtime = co.renmetor.stubserver.StubRealtime(server.state).begin().also { System.setProperty("renmetor.pusher.port", it.port.toString()) }
        try {
            val driver = home()
            driver.step("tap:Bob Baker")
            driver.settle("conversation") { driver.top is ConversationActivity && "Hey Alice, do you have a minute?" in driver.texts() }
            assertTrue(realtime.awaitSubscribed("private-alice"))
            // Bob starts typing to Alice: the stand-in tells her app (a typing event), whose open conversation shows it.
            val token = server.state.newToken().also { server.state.sessions[it] = co.renmetor.stubserver.StubSession(it, "user-bob", null, System.currentTimeMillis()) }
            val connection = java.net.URL("${server.baseUrl}api/feed/typing").openConnection() as java.net.HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Authorization", "Bearer $token")
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write("""{"contact_key":"user-alice","target_key":"user-bob","is_typing":true}""".toByteArray()) }
            assertEquals(200, connection.responseCode)
            driver.settle("typing") { "Bob Baker is typing" in driver.texts() }
            // Bob sends no further typing event: once the 30 s typing timeout has run out, the indicator is gone.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(31, java.util.concurrent.TimeUnit.SECONDS)
            driver.settle("typing over") { "Bob Baker is typing" !in driver.texts() }
        } finally {
            realtime.stop()
        }
    }

    @Test
    fun aDraftIsKeptWhenTheConversationIsLeft() {
        val driver = home()
        driver.step("tap:Bob Baker")
        driver.settle("conversation") { driver.top is ConversationActivity && "Hey Alice, do you have a minute?" in driver.texts() }
        driver.step("type:message=Half a thought")
        driver.step("back")
        driver.settle("home") { driver.top !is ConversationActivity }
        driver.step("tap:Bob Baker")
        // The reopened conversation's composer holds the text left in it; nothing was sent.
        driver.settle("draft") {
            (driver.top as? ConversationActivity)?.supportFragmentManager?.fragments?.flatMap { it.childFragmentManager.fragments }
                ?.filterIsInstance<ConversationFragment>()?.singleOrNull()?.takeIf { it.view != null }?.binding?.messageToolbar?.messageText == "Half a thought"
        }
        assertTrue(server.state.feed.values.none { it.text == "Half a thought" })
    }

    @Test
    fun aMessageTheServerDoesNotTakeShowsAsNotSent() {
        val driver = home()
        driver.step("tap:Bob Baker")
        driver.settle("conversation") { driver.top is ConversationActivity && "Hey Alice, do you have a minute?" in driver.texts() }
        // The server goes away: the worker's request fails and the stored message turns from sending to failed.
        server.stop()
        driver.step("type:message=Are you there?")
        driver.step("tap:Send")
        driver.settle("not sent") { "Are you there?" in driver.texts() && "H5" in driver.texts() }
    }

    @Test
    fun aPictureTakenWithTheCameraIsSentAsAnMms() {
        val driver = home()
        driver.step("tap:Bob Baker")
        driver.settle("conversation") { driver.top is ConversationActivity && "Hey Alice, do you have a minute?" in driver.texts() }
        driver.step("tap:Camera")
        driver.step("photo")
        driver.step("wait")
        driver.step("tap:Send")
        driver.settle("mms") { server.state.feed.values.any { it.senderKey == "user-alice" && it.mmsUrl != null } }
        val mms = server.state.feed.values.single { it.senderKey == "user-alice" && it.mmsUrl != null }
        val upload = co.renmetor.stubserver.ConversationRouteState.of(server.state).uploads.values.single()
        assertEquals("${server.baseUrl}api/mms/${upload.blobKey}", mms.mmsUrl)
        // The file that reached the server is the picture the camera took (a JPEG).
        assertEquals(0xFF.toByte(), upload.bytes[0])
        assertEquals(0xD8.toByte(), upload.bytes[1])
    }

    @Test
    fun aPictureRemovedByItsMarkIsNotSent() {
        val driver = home()
        driver.step("tap:Bob Baker")
        driver.settle("conversation") { driver.top is ConversationActivity && "Hey Alice, do you have a minute?" in driver.texts() }
        driver.step("tap:Camera")
        driver.step("photo")
        driver.step("wait")
        // The picture's remove mark, found by its name as a screen reader reads it, takes it out: the text goes alone.
        driver.step("tap:Remove attachment")
        driver.step("type:message=No picture after all")
        driver.step("tap:Send")
        driver.settle("sent") { server.state.feed.values.any { it.text == "No picture after all" } }
        assertEquals(null, server.state.feed.values.single { it.text == "No picture after all" }.mmsUrl)
        assertTrue(co.renmetor.stubserver.ConversationRouteState.of(server.state).uploads.isEmpty())
    }

    @Test
    fun aPictureReceivedOpensInTheViewer() {
        // Bob sent a picture: the server keeps the file and the message names it.
        val png = java.io.ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        co.renmetor.stubserver.ConversationRouteState.of(server.state).uploads["blob-bob"] =
            co.renmetor.stubserver.StubUpload("blob-bob", "user-bob", "user-alice", null, "image/png", "picture.png", png)
        val url = "${server.baseUrl}api/mms/blob-bob"
        server.state.postMessage("user-bob", "user-bob", "user-alice", null, null, System.currentTimeMillis() - 30_000).mmsUrl = url
        val driver = home()
        driver.step("tap:Bob Baker")
        // The picture in the feed: a clickable, long-clickable node with no text.
        val picture = androidx.compose.ui.test.hasClickAction() and
            androidx.compose.ui.test.SemanticsMatcher.keyIsDefined(androidx.compose.ui.semantics.SemanticsActions.OnLongClick) and
            androidx.compose.ui.test.SemanticsMatcher("no text") { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).isNullOrEmpty() }
        driver.settle("picture") { driver.top is ConversationActivity && compose.onAllNodes(picture).fetchSemanticsNodes(false).isNotEmpty() }
        compose.onAllNodes(picture)[0].performClick()
        // The viewer opens on the conversation's pictures from the stored feed, titled with the sender.
        val pages = { (driver.top.findViewById<androidx.viewpager2.widget.ViewPager2>(co.renmetor.conversation.R.id.pager)?.adapter
            as? co.renmetor.conversation.presentation.adapter.ViewMmsAdapter)?.currentList.orEmpty() }
        driver.settle("viewer") { driver.top is co.renmetor.conversation.presentation.view.ViewMmsActivity && pages().isNotEmpty() }
        assertEquals(listOf(url), pages().map { (it as co.renmetor.conversation.presentation.viewmodel.ImageViewItem).url })
        assertEquals("Bob Baker", (driver.top as androidx.appcompat.app.AppCompatActivity).supportActionBar?.title)
    }

    @Test
    fun aVideoReceivedPlaysInTheViewer() {
        // Bob sent a video: the server gives its MMS the upload's kind, so the viewer shows it on its video page.
        co.renmetor.stubserver.ConversationRouteState.of(server.state).uploads["blob-clip"] =
            co.renmetor.stubserver.StubUpload("blob-clip", "user-bob", "user-alice", null, "video/mp4", "clip.mp4", ByteArray(64))
        val url = "${server.baseUrl}api/mms/blob-clip"
        server.state.postMessage("user-bob", "user-bob", "user-alice", null, null, System.currentTimeMillis() - 30_000).mmsUrl = url
        val driver = home()
        driver.step("tap:Bob Baker")
        driver.settle("video item") {
            if (driver.top is ConversationActivity) runCatching { driver.step("media") }
            driver.top is co.renmetor.conversation.presentation.view.ViewMmsActivity
        }
        // The video page's player view plays the link on the viewer's ExoPlayer (VideoPlayer's progressive source).
        val player = { driver.top.findViewById<androidx.media3.ui.PlayerView>(co.renmetor.conversation.R.id.player_view)?.player }
        driver.settle("video") { driver.top is co.renmetor.conversation.presentation.view.ViewMmsActivity && player() != null }
        assertEquals(url, player()!!.currentMediaItem?.localConfiguration?.uri.toString())
    }

    @Test
    fun theViewersVideoPlayerIsReleasedWhenTheScreenIsMadeAgain() {
        co.renmetor.stubserver.ConversationRouteState.of(server.state).uploads["blob-clip"] =
            co.renmetor.stubserver.StubUpload("blob-clip", "user-bob", "user-alice", null, "video/mp4", "clip.mp4", ByteArray(64))
        server.state.postMessage("user-bob", "user-bob", "user-alice", null, null, System.currentTimeMillis() - 30_000).mmsUrl =
            "${server.baseUrl}api/mms/blob-clip"
        val driver = home()
        driver.step("tap:Bob Baker")
        driver.settle("video item") {
            if (driver.top is ConversationActivity) runCatching { driver.step("media") }
            driver.top is co.renmetor.conversation.presentation.view.ViewMmsActivity
        }
        val player = { driver.top.findViewById<androidx.media3.ui.PlayerView>(co.renmetor.conversation.R.id.player_view)?.player }
        driver.settle("video") { player() != null }
        val shown = player() as androidx.media3.exoplayer.ExoPlayer
        // The device turns: the viewer is made again with no back press, and the old page's player goes with it.
        driver.top.recreate()
        driver.settle("released") { shown.isReleased }
    }

    @Test
    fun aMessageLinkTypedInTheComposerShowsItsPreview() {
        val welcome = server.state.feed.values.single { it.text == "Welcome to #general!" }
        val driver = home()
        driver.step("tap:Bob Baker")
        driver.settle("conversation") { driver.top is ConversationActivity && "Hey Alice, do you have a minute?" in driver.texts() }
        assertTrue("Welcome to #general!" !in driver.texts())
        // The server answers the link's preview (POST /api/textmessage/rich_media/preview): the linked message and its sender.
        driver.step("type:message=See https://app.example.com/app/messages/${welcome.key} ")
        driver.settle("preview") { "Welcome to #general!" in driver.texts() && "Alice Anders" in driver.texts() }
        // A link deleted from the text takes its preview away; typed again, the preview is back.
        driver.step("type:message=See you")
        driver.settle("link deleted") { "Welcome to #general!" !in driver.texts() }
        driver.step("type:message=See https://app.example.com/app/messages/${welcome.key} ")
        driver.settle("preview again") { "Welcome to #general!" in driver.texts() }
        // The preview's remove mark, by its name, takes it out of the composer; the text is sent as typed.
        driver.step("tap:Remove link preview")
        driver.settle("preview removed") { "Welcome to #general!" !in driver.texts() }
        driver.step("tap:Send")
        driver.settle("sent") { server.state.feed.values.any { it.text?.trim() == "See https://app.example.com/app/messages/${welcome.key}" } }
    }

    @Test
    fun aVoicemailInTheConversationPlays() {
        // The device's media player knows the recording's length once it has its source.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(4_000, 0) }
        co.renmetor.stubserver.ConversationRouteState.of(server.state).leaveVoicemail(server.state, server.baseUrl, "user-bob", "user-alice", 4, "Call me back", System.currentTimeMillis() - 900_000)
        val driver = home()
        driver.step("tap:Bob Baker")
        driver.settle("voicemail") { driver.top is ConversationActivity && "Call me back" in driver.texts() }
        val frag = (driver.top as ConversationActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ConversationFragment>().single()
        val voicemail = { (frag.binding.recyclerView.adapter as PagingDataAdapter<*, *>).snapshot().items
            .filterIsInstance<co.renmetor.conversation.domain.model.ConversationVoicemailViewItem>().single() }
        // A finger on the card's transcription: the card takes the touch (the driver's tap clicks the middle of the
        // row, where the card's seek bar lies), plays the recording, and the card shows it playing.
        compose.onNode(androidx.compose.ui.test.hasText("Call me back"), useUnmergedTree = true)
            .performTouchInput { click(androidx.compose.ui.geometry.Offset(2f, height / 2f)) }
        driver.settle("playing") { voicemail().isPlaying.value }
    }

    @Test
    fun aVoicemailStoppedByAnotherAppTakingTheAudioPlaysAgainOnTheNextTap() {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(4_000, 0) }
        co.renmetor.stubserver.ConversationRouteState.of(server.state).leaveVoicemail(server.state, server.baseUrl, "user-bob", "user-alice", 4, "Call me back", System.currentTimeMillis() - 900_000)
        val driver = home()
        driver.step("tap:Bob Baker")
        driver.settle("voicemail") { driver.top is ConversationActivity && "Call me back" in driver.texts() }
        val tap = { compose.onNode(androidx.compose.ui.test.hasText("Call me back"), useUnmergedTree = true)
            .performTouchInput { click(androidx.compose.ui.geometry.Offset(2f, height / 2f)) } }
        tap()
        // The app's one recording player (RecordingPlayerImpl) is the audio focus listener it asked with.
        val audio = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.media.AudioManager::class.java))
        driver.settle("playing") { audio.lastAudioFocusRequest?.listener is com.garbeno.recording.RecordingPlayer }
        val player = audio.lastAudioFocusRequest.listener as com.garbeno.recording.RecordingPlayer
        driver.settle("playing") { player.state.value is com.garbeno.recording.RecordingPlayerState.Playing }
        // Another app takes the audio for good: the player stops and resets.
        audio.lastAudioFocusRequest.listener.onAudioFocusChange(android.media.AudioManager.AUDIOFOCUS_LOSS)
        driver.settle("stopped") { player.state.value is com.garbeno.recording.RecordingPlayerState.Empty }
        driver.idle()
        tap()
        driver.settle("playing again") { player.state.value is com.garbeno.recording.RecordingPlayerState.Playing }
    }

    @Test
    fun aPausedVoicemailsSpeakerControlShowsTheRouteItSwitchesTo() {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(4_000, 0) }
        co.renmetor.stubserver.ConversationRouteState.of(server.state).leaveVoicemail(server.state, server.baseUrl, "user-bob", "user-alice", 4, "Call me back", System.currentTimeMillis() - 900_000)
        val driver = home()
        driver.step("tap:Bob Baker")
        driver.settle("voicemail") { driver.top is ConversationActivity && "Call me back" in driver.texts() }
        val frag = (driver.top as ConversationActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ConversationFragment>().single()
        val voicemail = { (frag.binding.recyclerView.adapter as PagingDataAdapter<*, *>).snapshot().items
            .filterIsInstance<co.renmetor.conversation.domain.model.ConversationVoicemailViewItem>().single() }
        val tap = { compose.onNode(androidx.compose.ui.test.hasText("Call me back"), useUnmergedTree = true)
            .performTouchInput { click(androidx.compose.ui.geometry.Offset(2f, height / 2f)) } }
        tap()
        driver.settle("playing") { voicemail().isPlaying.value }
        tap()
        driver.settle("paused") { !voicemail().isPlaying.value }
        val speakerOn = voicemail().isSpeakerphoneOn.value
        // The card's speaker control: the rightmost control beside its seek bar.
        val controls = compose.onAllNodes(androidx.compose.ui.test.hasClickAction() and androidx.compose.ui.test.hasAnySibling(
            androidx.compose.ui.test.SemanticsMatcher.keyIsDefined(androidx.compose.ui.semantics.SemanticsActions.SetProgress)), useUnmergedTree = true)
        controls[controls.fetchSemanticsNodes().withIndex().maxBy { it.value.boundsInRoot.left }.index].performClick()
        driver.settle("speaker switched") { voicemail().isSpeakerphoneOn.value != speakerOn }
    }

    @Test
    fun aLinkInAMessageOpensInTheBrowser() {
        val url = "${server.baseUrl}docs/setup"
        val now = System.currentTimeMillis()
        server.state.postMessage("user-bob", "user-bob", "user-alice", url, null, now - 60_000)
        val last = server.state.postMessage("user-bob", "user-bob", "user-alice", "That page has it", null, now - 30_000)
        val driver = home()
        driver.openOnceStored(last.key, "Bob Baker")
        driver.settle("link") { driver.top is ConversationActivity && url in driver.texts() }
        // A finger on the link (the text's start) opens it in the device's browser.
        compose.onNode(androidx.compose.ui.test.hasText(url), useUnmergedTree = true)
            .performTouchInput { click(androidx.compose.ui.geometry.Offset(2f, height / 2f)) }
        val app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
        val opened = (1..200).firstNotNullOfOrNull { org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(20); app.nextStartedActivity }
        assertEquals(android.content.Intent.ACTION_VIEW to url, opened?.action to opened?.dataString)
    }

    @Test
    fun aLinkInAMessageShowsItsPreviewCard() {
        // A page of this machine (kept by the stand-in) and an outside site, which the stand-in does not fetch.
        val url = "${server.baseUrl}docs/setup"
        co.renmetor.stubserver.ConversationRouteState.of(server.state).keepPage("docs/setup", """<html><head><title>Setup</title>
            <meta property="og:site_name" content="Renmetor Help"><meta property="og:title" content="Setting up your phone">
            <meta name="description" content="Three steps to your first call"></head><body>Step one</body></html>""")
        val now = System.currentTimeMillis()
        server.state.postMessage("user-bob", "user-bob", "user-alice", "The guide: $url", null, now - 60_000)
        val prices = server.state.postMessage("user-bob", "user-bob", "user-alice", "Prices at https://www.example.org/pricing", null, now - 30_000)
        val driver = home()
        driver.openOnceStored(prices.key, "Bob Baker")
        // The feed row shows each link's preview card (the message's link_preview rich media, WebLink).
        driver.settle("cards") { driver.top is ConversationActivity &&
            listOf("Renmetor Help", "Setting up your phone", "Three steps to your first call", "example.org").all { it in driver.texts() } }
        // The card's title opens the page in the device's browser (a finger on the title's start, as on a link in the text).
        compose.onNode(androidx.compose.ui.test.hasText("Setting up your phone"), useUnmergedTree = true)
            .performTouchInput { click(androidx.compose.ui.geometry.Offset(2f, height / 2f)) }
        val app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
        val opened = (1..200).firstNotNullOfOrNull { org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(20); app.nextStartedActivity }
        assertEquals(android.content.Intent.ACTION_VIEW to url, opened?.action to opened?.dataString)
    }

    @Test
    fun aReplyShowsItsBannerAndGoesOutQuotingTheMessage() {
        server.state.users.getValue("user-alice").experiments += "direct_reply"
        val bobs = "Hey Alice, do you have a minute?"
        val driver = home()
        driver.step("tap:Bob Baker")
        driver.settle("conversation") { driver.top is ConversationActivity && bobs in driver.texts() }
        driver.step("hold:$bobs")
        driver.settle("action sheet") { "Reply" in driver.texts() }
        driver.step("tap:Reply")
        // The banner above the composer names the sender of the message replied to (DirectReplyBanner), the contact
        // ContactInterceptor stored from the API's answers.
        driver.settle("banner") { "Replying to Bob Baker" in driver.texts() && driver.texts().count { it == bobs } == 2 }
        driver.step("type:message=Yes, go ahead")
        driver.step("tap:Send")
        driver.settle("sent") { server.state.feed.values.any { it.text == "Yes, go ahead" } }
        val reply = server.state.feed.values.single { it.text == "Yes, go ahead" }
        assertEquals(server.state.feed.values.single { it.text == bobs }.key, co.renmetor.stubserver.ConversationRouteState.of(server.state).quotes[reply.key])
        // The send ends the reply: the banner goes; the own message's row names its sender, Alice.
        driver.settle("banner gone") { driver.texts().none { it.startsWith("Replying to ") } && driver.texts().containsAll(listOf("Yes, go ahead", "Alice Anders")) }
    }

    @Test
    fun aPhoneNumberInAMessageOpensItsActionsAndCallOpensTheKeypadWithIt() {
        val number = "+14155550177"
        server.state.postMessage("user-bob", "user-bob", "user-alice", number, null, System.currentTimeMillis() - 30_000)
        val driver = home()
        driver.step("tap:Bob Baker")
        driver.settle("number") { driver.top is ConversationActivity && number in driver.texts() }
        // A finger on the number opens the sheet of its actions (LinkProcessingViewModel, openPhoneNumberActions).
        compose.onNode(androidx.compose.ui.test.hasText(number), useUnmergedTree = true)
            .performTouchInput { click(androidx.compose.ui.geometry.Offset(2f, height / 2f)) }
        driver.settle("actions") { driver.texts().containsAll(listOf("Call number", "Message number", "Copy number")) }
        driver.step("tap:Call number")
        driver.settle("keypad") { driver.top is co.renmetor.activity.navigation.NavigationActivity }
        assertEquals(number, driver.top.intent.getStringExtra("KEYPAD_QUERY"))
    }

    @Test
    fun scrollingUpLoadsOlderPages() {
        // 150 older messages: more than the first load (90) and the server's first page hold.
        val start = System.currentTimeMillis() - 10_000_000
        repeat(150) { server.state.postMessage("user-bob", "user-bob", "user-alice", "Old note ${it + 1}", null, start + it * 1_000L) }
        val driver = home()
        driver.step("tap:Bob Baker")
        driver.settle("conversation") { driver.top is ConversationActivity && "Hey Alice, do you have a minute?" in driver.texts() }
        val list = (driver.top as ConversationActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ConversationFragment>().single().binding.recyclerView
        // The oldest message is not among the first pages.
        assertTrue("Old note 1" !in driver.texts())
        driver.settle("older pages") {
            list.adapter?.itemCount?.let { if (it > 0) list.scrollToPosition(it - 1) }
            "Old note 1" in driver.texts()
        }
    }

    /** A colleague's message on an older page of a channel shows its sender's name (the page's senders stored with it), never C2. */
    @Test
    fun anOlderPageOfAChannelShowsItsSendersName() {
        val general = server.state.channels.values.first { it.name == "general" }.key
        val start = System.currentTimeMillis() - 10_000_000
        server.state.postMessage("user-carol", general, general, "Carol's old note", null, start)
        repeat(120) { server.state.postMessage("user-alice", general, general, "Note ${it + 1}", null, start + (it + 1) * 1_000L) }
        val driver = home()
        driver.openOnceStored(server.state.feed.values.single { it.text == "Note 120" }.key)
        driver.settle("channel") { driver.top is ConversationActivity && "Note 120" in driver.texts() }
        val list = (driver.top as ConversationActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ChannelFragment>().single().binding.recyclerView
        driver.settle("older page") {
            list.adapter?.itemCount?.let { if (it > 0) list.scrollToPosition(it - 1) }
            "Carol's old note" in driver.texts() && "Carol Chen" in driver.texts() // once the page's senders are stored
        }
        val fallback = RuntimeEnvironment.getApplication().getString(com.garbeno.coreui.R.string.C2)
        assertTrue(driver.texts().toString(), "Carol Chen" in driver.texts() && fallback !in driver.texts())
    }

    @Test
    fun aChannelOpensWithItsMessages() {
        val driver = home()
        driver.step("tap:general")
        driver.settle("channel") { driver.top is ConversationActivity && "Welcome to #general!" in driver.texts() && "Hi everyone" in driver.texts() }
        val activity = driver.top as ConversationActivity
        assertTrue(activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is ChannelFragment })
        // The Inbox's #general row opens the channel too, not a conversation with a contact.
        driver.step("back")
        driver.settle("home again") { driver.top !is ConversationActivity }
        driver.step("tap:Inbox")
        driver.settle("inbox") { "Hi everyone · " in driver.texts().joinToString("") }
        driver.step("tap:general")
        driver.settle("channel from the inbox") {
            (driver.top as? ConversationActivity)?.supportFragmentManager?.fragments?.flatMap { it.childFragmentManager.fragments }?.any { it is ChannelFragment && it.view != null } == true
        }
    }

    @Test
    fun aThreadOpensFromItsParentAndAReplyReachesTheServer() {
        // Carol has answered Bob's message in a thread; the reply stays out of the channel's list.
        val general = server.state.channels.values.single { it.name == "general" }
        val parent = server.state.feed.values.single { it.text == "Hi everyone" }
        val carolsReply = server.state.postMessage("user-carol", "user-carol", general.key, "Count me in", parent.key, System.currentTimeMillis() - 1_000_000)
        server.state.joinThread(parent.key, "user-alice", System.currentTimeMillis() - 2_000_000) // Alice follows the thread.
        val driver = home()
        driver.openOnceStored(parent.key)
        driver.settle("channel") { driver.top is ConversationActivity && "Hi everyone" in driver.texts() }
        assertTrue("Count me in" !in driver.texts())
        // A tap on the message opens its thread: the parent over the replies the server holds.
        driver.step("tap:Hi everyone")
        val fragments = { (driver.top as ConversationActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments } }
        driver.settle("thread") {
            fragments().filterIsInstance<ThreadFragment>().singleOrNull()?.takeIf { it.view != null }?.let { thread ->
                (thread.binding.recyclerView.adapter as PagingDataAdapter<*, *>).snapshot().items
                    .filterIsInstance<ConversationServerViewItem>().map { it.feedKey }.containsAll(listOf(parent.key, carolsReply.key))
            } == true && "Count me in" in driver.texts() && "Hi everyone" in driver.texts()
        }
        // A thread lists oldest first, top to bottom: the parent, its "N replies" row, then the replies.
        val thread = fragments().filterIsInstance<ThreadFragment>().single()
        assertTrue(!(thread.binding.recyclerView.layoutManager as LinearLayoutManager).reverseLayout)
        val rows = (thread.binding.recyclerView.adapter as PagingDataAdapter<*, *>).snapshot().items
        val parentRow = rows.indexOfFirst { (it as? ConversationServerViewItem)?.feedKey == parent.key }
        assertTrue("$rows", rows[parentRow + 1] is ConversationThreadParentSeparatorViewItem)
        assertTrue("$rows", rows.indexOfFirst { (it as? ConversationServerViewItem)?.feedKey == carolsReply.key } > parentRow + 1)
        // Opening the thread stores Alice's membership from GET /api/thread (read through the app's database).
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DialpadDatabase::class.java, "core.db")
            .addTypeConverter(CollectionConverter(Moshi.Builder().build())).allowMainThreadQueries().build()
        driver.settle("thread member") { db.getThreadMemberDao().findByParentFeedKey(parent.key)?.memberKey == "user-alice" }
        db.close()
        driver.step("type:message=Sounds good")
        driver.step("tap:Send")
        driver.settle("reply sent") { server.state.feed.values.any { it.text == "Sounds good" } }
        val reply = server.state.feed.values.single { it.text == "Sounds good" }
        assertEquals(parent.key, reply.parentKey)
        assertEquals(2L, parent.numReplies)
        driver.settle("reply shown") { "Sounds good" in driver.texts() }
        // Back leaves the thread for its channel.
        driver.step("back")
        driver.settle("channel again") { fragments().any { it is ChannelFragment && it.view != null } }
    }

    @Test
    fun aLinkToAMessageSomeChannelMembersCannotSeeAsksBeforeItIsSent() {
        // The check runs for a user in the share_message_link experiment (GET /api/contact/{target}/restriction-check).
        server.state.users.getValue("user-alice").experiments += "share_message_link"
        val direct = server.state.feed.values.single { it.text == "Hey Alice, do you have a minute?" }
        val welcome = server.state.feed.values.single { it.text == "Welcome to #general!" }
        val driver = home()
        driver.openOnceStored(welcome.key)
        driver.settle("channel") { driver.top is ConversationActivity && "Welcome to #general!" in driver.texts() }
        // Carol, in #general, can't see Bob's direct message: its link asks first, and Cancel sends nothing.
        driver.step("type:message=Look https://app.example.com/app/messages/${direct.key}")
        driver.step("tap:Send")
        driver.settle("asked") { "Share this message link?" in driver.texts() }
        driver.step("tap:Cancel")
        driver.settle("closed") { "Share this message link?" !in driver.texts() }
        assertTrue(server.state.feed.values.none { it.text?.startsWith("Look ") == true })
        driver.step("type:message=Look again https://app.example.com/app/messages/${direct.key}")
        driver.step("tap:Send")
        driver.settle("asked again") { "Share this message link?" in driver.texts() }
        driver.step("tap:Send anyway")
        driver.settle("sent anyway") { server.state.feed.values.any { it.text?.startsWith("Look again ") == true } }
        assertEquals(welcome.conversation, server.state.feed.values.single { it.text?.startsWith("Look again ") == true }.conversation)
        // Every member reads #general's own message: its link goes out without asking.
        driver.step("type:message=Read https://app.example.com/app/messages/${welcome.key}")
        driver.step("tap:Send")
        driver.settle("sent") { server.state.feed.values.any { it.text?.startsWith("Read ") == true } }
        assertTrue("Share this message link?" !in driver.texts())
    }

    @Test
    fun withMessagingOffTheSmsBannerTakesTheComposersPlaceAndCallsTheContact() {
        // Messaging is off for the user (the no_messaging experiment): GetSmsBannerStateUseCaseImpl offers a call instead.
        server.state.users.getValue("user-alice").experiments += "no_messaging"
        val driver = home()
        driver.step("tap:Bob Baker")
        driver.settle("banner") { driver.top is ConversationActivity && "You can't message Bob Baker here. Call instead?" in driver.texts() }
        val fragment = (driver.top as ConversationActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ConversationFragment>().single()
        assertTrue(!fragment.binding.messageToolbar.isShown)
        // The banner's call goes the user's preferred way: here the device's dialer with Bob's number (as the start prints it).
        val printed = StringBuilder()
        val out = System.out
        System.setOut(object : java.io.PrintStream(out, true) {
            override fun println(x: String?) { synchronized(printed) { printed.append(x).append('\n') }; super.println(x) }
            override fun println(x: Any?) = println(x.toString())
        })
        try {
            driver.step("tap:You can't message Bob Baker here. Call instead?")
            driver.settle("dialer") { synchronized(printed) { "android.intent.action.DIAL tel:%2B14155550102" in printed } }
        } finally {
            System.setOut(out)
        }
    }

    @Test
    fun aConversationOpenedToRateACallShowsTheRatingBarAndItsStarsReachTheCall() {
        val id = server.state.nextId()
        server.state.calls[id] = co.renmetor.stubserver.StubCall(id, "user-alice", "user-bob", "+14155550102", "inbound", System.currentTimeMillis())
            .apply { state = "hangup" }
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose)
        driver.launch()
        driver.settle("home") { driver.texts().let { "Recents" in it && "general" in it } }
        // A call with Bob goes on and ends while the main screen is shown (as CallRatingPromptTest).
        val call = com.garbeno.core.data.store.model.ActiveCall(uuid = "uuid-$id", direction = com.garbeno.core.domain.model.Direction.INBOUND, id = id,
            contactKey = "user-bob", targetKey = "user-alice", localCallState = com.garbeno.core.domain.model.LocalCallState.CONNECTED)
        runBlocking { component.activeCallRepository().updateCall(call) }
        driver.idle()
        runBlocking { component.activeCallRepository().removeCall(call.uuid) }
        driver.idle()
        // The rating asked for after the call opens Bob's conversation with the call's id (ObserveCallRating); its rating bar shows.
        runBlocking { (driver.top as co.renmetor.activity.navigation.NavigationActivity).callRatingNotifier.get().notifyShowCallRating(id, "user-bob", "user-alice") }
        fun bar() = (driver.top as? ConversationActivity)?.supportFragmentManager?.fragments?.flatMap { it.childFragmentManager.fragments }
            ?.filterIsInstance<ConversationFragment>()?.singleOrNull()?.takeIf { it.view != null }?.binding?.callRatingBar
        val end = System.currentTimeMillis() + 20_000
        while (bar()?.isShown != true && System.currentTimeMillis() < end) {
            driver.idle()
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
        assertTrue("rating bar: ${driver.texts()}", bar()?.isShown == true)
        // Four stars, touched as the start's stars step touches them, go straight to the call (PATCH /api/call/{id}).
        driver.step("stars:4")
        driver.settle("rated") { server.state.calls.getValue(id).fields["rating"] == 4.0 }
    }

    @Test
    fun savingAPictureBeforeAndroid13WithStorageAllowedStartsOnTheFirstTap() {
        val png = java.io.ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        co.renmetor.stubserver.ConversationRouteState.of(server.state).uploads["blob-bob"] =
            co.renmetor.stubserver.StubUpload("blob-bob", "user-bob", "user-alice", null, "image/png", "picture.png", png)
        server.state.postMessage("user-bob", "user-bob", "user-alice", null, null, System.currentTimeMillis() - 30_000).mmsUrl =
            "${server.baseUrl}api/mms/blob-bob"
        val driver = home()
        driver.step("tap:Bob Baker")
        val picture = androidx.compose.ui.test.hasClickAction() and
            androidx.compose.ui.test.SemanticsMatcher.keyIsDefined(androidx.compose.ui.semantics.SemanticsActions.OnLongClick) and
            androidx.compose.ui.test.SemanticsMatcher("no text") { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).isNullOrEmpty() }
        driver.settle("picture") { driver.top is ConversationActivity && compose.onAllNodes(picture).fetchSemanticsNodes(false).isNotEmpty() }
        compose.onAllNodes(picture)[0].performClick()
        val page = { (driver.top as? co.renmetor.conversation.presentation.view.ViewMmsActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<co.renmetor.conversation.presentation.view.ViewMmsFragment>()?.singleOrNull() }
        driver.settle("viewer") { (page()?.view?.findViewById<androidx.viewpager2.widget.ViewPager2>(co.renmetor.conversation.R.id.pager)?.adapter?.itemCount ?: 0) > 0 }
        val viewModel = androidx.lifecycle.ViewModelProvider(page()!!)[co.renmetor.conversation.presentation.viewmodel.ViewMmsViewModel::class.java]
        // A device before Android 13 on which the user allowed storage earlier: the download tap saves at once.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val sdk = android.os.Build.VERSION.SDK_INT
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION::class.java, "SDK_INT", android.os.Build.VERSION_CODES.S_V2)
        try {
            org.robolectric.Shadows.shadowOf(driver.top).clickMenuItem(co.renmetor.conversation.R.id.a1)
        } finally {
            org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION::class.java, "SDK_INT", sdk)
        }
        assertTrue(runBlocking { viewModel.downloadStateFlow.first() } != co.renmetor.conversation.presentation.viewmodel.State.Idle)
    }
}
