package co.renmetor.conversation

import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.room.Room
import androidx.work.WorkManager
import co.renmetor.conversation.messaging.MessageSendingWorker
import co.renmetor.conversation.presentation.view.ConversationActivity
import co.renmetor.conversation.share.domain.model.SendAsContact
import co.renmetor.conversation.share.domain.model.ShareMedia
import co.renmetor.conversation.share.domain.model.ShareMediaType
import co.renmetor.conversation.share.domain.model.ShareWithContact
import co.renmetor.conversation.share.domain.usecase.SendFaxUseCaseImpl
import co.renmetor.conversation.share.presentation.view.ShareActivity
import co.renmetor.signInAlice
import co.renmetor.start.Driver
import co.renmetor.stubserver.StubServer
import com.garbeno.core.data.TransactionRunner
import com.garbeno.core.data.network.api.ConversationApi
import com.garbeno.core.data.network.model.FeedItem as NetworkFeedItem
import com.garbeno.core.data.store.CollectionConverter
import com.garbeno.core.data.store.DialpadDatabase
import com.garbeno.core.data.store.model.FeedType
import com.garbeno.core.domain.model.testUser
import com.garbeno.loggingimpl.AppLogImpl
import com.garbeno.search.domain.model.QueryTextMatch
import com.garbeno.settings.util.MiscellaneousText
import com.garbeno.util.toast.ToastManager
import com.squareup.moshi.Moshi
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Sharing into the app: a text another app shares opens ShareActivity (its manifest filter), which lists the
 * user's recent contacts as the server gives them; the text sent to a picked one stands on the server. A fax the server
 * takes stands in its conversation in place of the "sending" placeholder stored while it was sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    private var driver: Driver? = null

    @After
    fun stop() {
        // The screens the share left open (the conversation it routed to) close, so nothing of theirs runs on into a later test.
        driver?.close()
        server.stop()
        // The probe's port was this test's server's: a later test's server may be given that port again.
        System.clearProperty("renmetor.dns.port")
    }

    @Test
    fun aSharedTextReachesTheRecentContactPicked() {
        // A connected device (the share screen's recents wait for the connectivity probe, which reaches the stand-in).
        System.setProperty("renmetor.dns.port", java.net.URI(server.baseUrl).port.toString())
        co.renmetor.start.StartDevice.connectNetwork()
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose).apply { clockStep = 100 }.also { this.driver = it }
        driver.launch()
        driver.step("share:Look at this https://example.com/report")
        driver.settle("share screen") { driver.top is ShareActivity && "M" in driver.texts() }
        driver.step("tap:M")
        // The recent contacts the server lists for Alice that she marked a favorite (her conversation with Bob).
        driver.settle("recents") { "Bob Baker" in driver.texts() }
        driver.step("tap:Bob Baker")
        driver.settle("picked") { "M" !in driver.texts() && "Bob Baker" in driver.texts() }
        // The share button is enabled once the connectivity probe has answered.
        driver.settle("can send") { compose.onNodeWithTag("actionIconButton").let { SemanticsProperties.Disabled !in it.fetchSemanticsNode().config } }
        compose.onNodeWithTag("actionIconButton").performClick()
        driver.settle("sent") {
            server.state.feed.values.any { it.senderKey == "user-alice" && it.conversation == "user-alice|user-bob" && it.text == "Look at this https://example.com/report" }
        }
        // The app has taken the server's answer (the sending work has ended) and shows the conversation the share routed to.
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        driver.settle("routed") {
            driver.top is ConversationActivity && work.getWorkInfosByTag(MessageSendingWorker::class.java.name).get().let { w -> w.isNotEmpty() && w.all { it.state.isFinished } }
        }
    }

    @Test
    fun aFaxTheServerTookStandsInItsConversationInPlaceOfItsSendingPlaceholder() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(app, DialpadDatabase::class.java)
            .addTypeConverter(CollectionConverter(Moshi.Builder().build())).allowMainThreadQueries().build()
        val dao = db.getFeedItemDao()
        // The server takes the fax and answers its feed item.
        val taken = NetworkFeedItem(contact_key = "contact-bob", target_key = "faxline-1", feed_key = "feed-fax-1", feed_target = "faxline-1",
            feed_type = FeedType.FAX_MESSAGE.type, sender_key = "user-1", date = 1_000L)
        val api = Proxy.newProxyInstance(ConversationApi::class.java.classLoader, arrayOf(ConversationApi::class.java)) { _, method, _ ->
            if (method.name == "createFax") retrofit2.Response.success(taken) else error("unexpected ${method.name}")
        } as ConversationApi
        val toasts = Proxy.newProxyInstance(ToastManager::class.java.classLoader, arrayOf(ToastManager::class.java)) { _, _, _ -> null } as ToastManager
        val direct = object : TransactionRunner {
            override suspend fun runInTransaction(block: suspend () -> Unit) = block()
        }
        val page = File(app.cacheDir, "page.pdf").apply { writeText("%PDF-1.4") }
        val media = ShareMedia(uri = Uri.fromFile(page), name = "page", type = ShareMediaType.OTHER, size = page.length(), fileId = null,
            mimeType = "application/pdf", isCaptured = true)
        val faxLine = SendAsContact.FaxLineContact(MiscellaneousText("Fax line"), MiscellaneousText("(415) 555-0100"), "", "faxline-1")
        val bobsFax = ShareWithContact.Description("(415) 555-0142", "+14155550142")
        val bob = ShareWithContact.MultipleDescriptionContact("contact-bob", QueryTextMatch("Bob Baker", emptyList()), true, null, null,
            listOf(bobsFax), listOf(bobsFax), null)

        // The send runs in the scope given, which waits for it.
        coroutineScope {
            SendFaxUseCaseImpl(AppLogImpl(), this, app, api, dao, Dispatchers.IO, direct, toasts).sendFax(media, faxLine, bob, testUser())
        }

        assertNull(dao.getByFeedKey(""))
        assertEquals("feed-fax-1", dao.getByFeedKey("feed-fax-1")?.feedKey)
        assertEquals(1, dao.countByContactAndTarget("contact-bob", "faxline-1"))
        db.close()
    }
}
