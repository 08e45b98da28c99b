package co.renmetor.worker

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import co.renmetor.signInAlice
import co.renmetor.stubserver.StubServer
import java.io.File
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The workers as WorkManager makes them with the Application's configuration (AppWorkerFactory from the
 * DI root): a log file enqueued for upload waits for the network, and its run reaches the stand-in server
 * and deletes it; a purge deletes the files whose upload work has finished and keeps one whose upload waits; the stale-contact schedule
 * keeps its first request and the user refresh replaces its pending one.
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

    /**
     * Runs the work enqueued under [name] as WorkManager's processor does once its constraints hold (Robolectric's
     * JobScheduler starts no job): the worker that the app's factory makes for the request, with the request's input.
     */
    private fun done() = SettableFuture.create<Void>().apply { set(null) }

    private fun runEnqueued(name: String): ListenableWorker.Result = runBlocking(Dispatchers.IO) {
        val workManager = WorkManagerImpl.getInstance(app)
        val specs = workManager.workDatabase.workSpecDao()
        val id = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().last().id.toString()
        val spec = specs.getWorkSpec(id) ?: error("no work spec $id for $name")
        // Where WorkManager has already started it (its constraints held), its own run's outcome counts.
        if (spec.state != WorkInfo.State.ENQUEUED) {
            while (!specs.getWorkSpec(id)!!.state.isFinished) Thread.sleep(50)
            return@runBlocking if (specs.getWorkSpec(id)!!.state == WorkInfo.State.SUCCEEDED) ListenableWorker.Result.success() else ListenableWorker.Result.failure()
        }
        val factory = workManager.configuration.workerFactory
        val parameters = WorkerParameters(UUID.fromString(id), spec.input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            Executors.newSingleThreadExecutor(), Dispatchers.Default, workManager.workTaskExecutor, factory, { _, _, _ -> done() }, { _, _, _ -> done() })
        (factory.createWorkerWithDefaultFallback(app, spec.workerClassName, parameters) as CoroutineWorker).doWork()
    }

    @Test
    fun anUploadWaitsForTheNetworkAndItsRunSendsTheFileAndDeletesItAndAPurgeDeletesTheFinishedFiles() {
        server.signInAlice()
        val logFile = File(app.cacheDir, "logs-upload.txt").apply { writeText("a line to upload") }
        UploadLogFileWorker.enqueueUpload(app, logFile.path, "csr_request", "call-7", "Bearer token")
        val upload = WorkManager.getInstance(app).getWorkInfosForUniqueWork("uploadLogs").get().single()
        assertEquals(NetworkType.CONNECTED, upload.constraints.requiredNetworkType)

        assertEquals(ListenableWorker.Result.success(), runEnqueued("uploadLogs"))
        val log = server.state.appLogs.firstOrNull() ?: error("no log on the server; upload: " +
            WorkManager.getInstance(app).getWorkInfosForUniqueWork("uploadLogs").get().map { it.state })
        assertEquals("csr_request" to "call-7", log.subType to log.callId)
        assertFalse(logFile.exists())

        val old = listOf(File(app.cacheDir, "old-1.txt"), File(app.cacheDir, "old-2.txt")).onEach { it.writeText("old") }
        // A file whose upload still waits (for the network) is kept.
        val pending = File(app.cacheDir, "old-pending.txt").apply { writeText("pending") }
        UploadLogFileWorker.enqueueUpload(app, pending.path, "csr_request", null, null)
        PurgeLogFilesWorker.enqueue(app, (old + pending).map { it.path })
        assertEquals(ListenableWorker.Result.success(), runEnqueued("purgeLogFiles"))
        assertTrue(old.none { it.exists() })
        assertTrue(pending.exists())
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
