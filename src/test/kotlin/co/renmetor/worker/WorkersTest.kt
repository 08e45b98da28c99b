package co.renmetor.worker

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import co.renmetor.signInAlice
import co.renmetor.stubserver.StubServer
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The workers run through WorkManager as the Application configures it (AppWorkerFactory from the DI
 * root): a log file enqueued for upload reaches the stand-in server and is deleted, a purge deletes
 * the files whose upload work has finished, and the stale-contact worker is scheduled once.
 */
@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshWorkManager() {
        // The process keeps one WorkManager; this test's Application configures it anew.
        WorkManagerImpl.setDelegate(null)
    }

    @After
    fun stop() {
        WorkManager.getInstance(app).cancelAllWork()
        server.stop()
    }

    private fun <T : Any> await(what: String, read: () -> T?): T {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            read()?.let { return it }
            Thread.sleep(50)
        }
        error("no $what")
    }

    @Test
    fun aLogFileEnqueuedForUploadIsSentAndDeletedAndAPurgeDeletesFinishedFiles() {
        server.signInAlice()
        val logFile = File(app.cacheDir, "logs-upload.txt").apply { writeText("a line to upload") }
        UploadLogFileWorker.enqueueUpload(app, logFile.path, "csr_request", "call-7", "Bearer token")

        val log = await("the uploaded log") { server.state.appLogs.firstOrNull() }
        assertEquals("csr_request", log.subType)
        assertEquals("call-7", log.callId)
        await("the uploaded file deleted") { (!logFile.exists()).takeIf { it } }

        val old = listOf(File(app.cacheDir, "old-1.txt"), File(app.cacheDir, "old-2.txt")).onEach { it.writeText("old") }
        PurgeLogFilesWorker.enqueue(app, old.map { it.path })
        await("the purged files") { old.none { it.exists() }.takeIf { it } }
    }

    @Test
    fun theStaleContactScheduleKeepsTheFirstRequestAndTheUserRefreshReplacesItsPendingOne() {
        StaleContactWorker.schedule(app, Duration.ofDays(1), Duration.ofDays(7))
        StaleContactWorker.schedule(app, Duration.ofDays(2), Duration.ofDays(3))
        val stale = WorkManager.getInstance(app).getWorkInfosForUniqueWork("StaleContactWorker").get()
        assertEquals(1, stale.size)
        assertEquals(Duration.ofDays(7).toMillis(), stale.single().periodicityInfo?.repeatIntervalMillis)

        RefreshAppUserWorker.schedule(app, kotlin.time.Duration.parse("1h"))
        RefreshAppUserWorker.schedule(app, kotlin.time.Duration.parse("2h"))
        val refresh = WorkManager.getInstance(app).getWorkInfosForUniqueWork("refreshAppUserWorker").get()
        // The second schedule replaced the first: one request waits, the first is no longer pending.
        assertEquals(1, refresh.count { it.state == WorkInfo.State.ENQUEUED })
        assertEquals(Duration.ofHours(2).toMillis(), refresh.single { it.state == WorkInfo.State.ENQUEUED }.initialDelayMillis)
    }
}
