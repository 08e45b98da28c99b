package com.garbeno.loggingimpl

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import co.renmetor.RenmetorApplication
import co.renmetor.start.StartDevice
import com.garbeno.login.presentation.view.StartActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import timber.log.Timber

/** "Send logs" on the start screen: EmailLogsUseCaseImpl, LogManagerImpl and LogRepositoryImpl's "email" path. */
@RunWith(RobolectricTestRunner::class)
class SendLogsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun <T : Any> await(what: String, read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            ShadowLooper.idleMainLooper()
            read()?.let { return it }
            check(System.currentTimeMillis() < end) { "$what never happened" }
            Thread.sleep(20)
        }
    }

    @Test
    fun sendLogsJoinsTheLogFilesAndHandsTheCopyToAMailApp() {
        val app = RuntimeEnvironment.getApplication() as RenmetorApplication
        // A mail app on the device takes the logs.
        StartDevice.offerMailApp()
        // Timber's forest outlives each test's Application in the shared sandbox: only this app's tree writes.
        val tree = app.component.fileLoggingTree()
        Timber.uprootAll()
        tree.uproot()
        Timber.tag("SendLogsTest").i("a line before sending")
        await("the line in the log file") { File(tree.logDirectory, "app-latest.txt").takeIf { it.exists() && it.readText().contains("a line before sending") } }

        Robolectric.buildActivity(StartActivity::class.java).setup()
        compose.onNodeWithText("Send logs").performClick()

        val chooser = await("the mail app's chooser") { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        @Suppress("DEPRECATION")
        val logs = mail.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("co.renmetor.fileprovider", logs.authority)
        // The provider's copy under cacheDir/tempShare (file_paths.xml), read as a file: closing a provider's
        // stream needs java.io opened to Robolectric on this JDK. The joined file holds the header, then the
        // session's log lines (the latest file was rolled over first).
        assertEquals("shared_logs", logs.pathSegments.first())
        val text = File(File(app.cacheDir, "tempShare"), logs.lastPathSegment!!).readText()
        assertTrue(text, text.startsWith("App version: "))
        assertTrue(text, text.contains("Device id: "))
        assertTrue(text, text.contains("SendLogsTest +0ms a line before sending"))
        assertTrue(File(tree.logDirectory, "app.1.txt").readText().contains("a line before sending"))
    }
}
