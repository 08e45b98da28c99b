package com.garbeno.core.util

import co.renmetor.RenmetorApplication
import co.renmetor.stubserver.StubServer
import co.renmetor.stubserver.StubSession
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Logging out uploads the logs, then purges the uploaded log files older than 7 days (LogManagerImpl.deleteOldLogs, PurgeLogFilesWorker). */
@RunWith(RobolectricTestRunner::class)
class LogManagerImplTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun logoutPurgesOnlyUploadedLogsOlderThanSevenDays() {
        val app = RuntimeEnvironment.getApplication() as RenmetorApplication
        // The process keeps the WorkManager made with an earlier test's Application: this one's is made for the purge.
        listOf("sDefaultInstance", "sDelegatedInstance").forEach {
            androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        val uploaded = File(app.cacheDir, "uploadedLogs").apply { mkdirs() }
        val now = System.currentTimeMillis()
        val old = File(uploaded, "logs-old.txt").apply { writeText("old"); setLastModified(now - TimeUnit.DAYS.toMillis(8)) }
        val recent = File(uploaded, "logs-recent.txt").apply { writeText("recent"); setLastModified(now - TimeUnit.DAYS.toMillis(6)) }
        val token = server.state.newToken()
        server.state.sessions[token] = StubSession(token, "user-alice", null, now)
        runBlocking { app.component.loginUtil().login(token) }

        app.component.logoutUseCase().invoke()
        // The logout request, which ends the session, is sent after the upload and the purge.
        val deadline = System.currentTimeMillis() + 10_000
        // The purge runs as PurgeLogFilesWorker, which WorkManager starts at once (no constraints).
        while ((token in server.state.sessions || old.exists()) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        assertEquals(false, token in server.state.sessions)
        assertEquals(false, old.exists())
        assertEquals(true, recent.exists())
    }
}
