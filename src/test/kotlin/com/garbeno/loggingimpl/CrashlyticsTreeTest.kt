package com.garbeno.loggingimpl

import java.io.IOException
import java.net.SocketTimeoutException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import timber.log.Timber

/** The Application plants CrashlyticsTree at the start: logged errors are recorded, network failures are not. */
@RunWith(RobolectricTestRunner::class)
class CrashlyticsTreeTest {
    private fun recorded(t: Throwable) = ShadowLog.getLogsForTag("FirebaseCrashlytics").count { it.throwable === t }

    @Test
    fun anErrorIsRecordedUnlessItIsANetworkFailure() {
        val failure = IOException("disk full")
        val timeout = SocketTimeoutException("timeout")
        Timber.tag("ActiveCall: ringing").e(failure, "saving failed")
        Timber.tag("ActiveCall: ringing").e(timeout, "request failed")
        // Trees of earlier tests' Applications may still be planted in this sandbox: each records once.
        assertTrue(recorded(failure) >= 1)
        assertEquals(0, recorded(timeout))
    }
}
