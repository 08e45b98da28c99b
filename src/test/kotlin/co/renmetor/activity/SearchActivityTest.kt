/*
 * Opens SearchActivity with a number the server refuses. It checks for a toast giving the reason,
 * that the activity finishes, and that no other activity starts. The answer comes back off the
 * main thread, so the test runs the main looper itself until the screen finishes or a timeout
 * passes.
 */
package co.renmetor.activity

import androidx.core.os.bundleOf
import co.renmetor.signInAlice
import co.renmetor.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** SearchActivity as RouterImpl.routeToSendSms opens it (a number's "Message number"), on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    /** A number the server refuses (too short to be one) opens no conversation: the screen says why and closes. */
    @Test
    fun aNumberTheServerRefusesShowsWhyAndOpensNothing() {
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val app = RuntimeEnvironment.getApplication()
        // The open intent carries the SEARCH layout's ordinal and a bundle holding the number
        // under the key number.
        val activity = Robolectric.buildActivity(SearchActivity::class.java,
            SearchActivity.createOpenIntentWithBundle(app, SearchActivityLayout.SEARCH.ordinal, bundleOf("number" to "12"))).setup().get()
        // Polls for at most 20 seconds. Each pass runs the main looper's due tasks, then sleeps so
        // background threads can deliver the server's answer.
        val end = System.currentTimeMillis() + 20_000
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(activity.isFinishing)
        assertEquals("This phone number is not valid", ShadowToast.getTextOfLatestToast())
        // nextStartedActivity is null when nothing was started, which means no conversation was
        // opened.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
