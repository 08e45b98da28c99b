/*
 * Checks FileLoggingTree end to end. Lines logged through Timber reach app-latest.txt. Each
 * rollover turns the latest file into app.1.txt, shifts older files up one number and drops
 * anything past app.5.txt.
 */
package com.garbeno.loggingimpl

import co.renmetor.RenmetorApplication
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class FileLoggingTreeTest {
    /**
     * Polls every 20 ms for up to 10 s, since the line can reach the file after Timber.i returns.
     * It fails with a message naming the file if the text never shows up.
     */
    private fun awaitLine(file: File, text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (!(file.exists() && file.readText().contains(text))) {
            check(System.currentTimeMillis() < end) { "\"$text\" never reached ${file.name}" }
            Thread.sleep(20)
        }
    }

    @Test
    fun linesLandInTheLogFileAndRolloverKeepsTheFiveNewestFiles() = runBlocking {
        val tree = (RuntimeEnvironment.getApplication() as RenmetorApplication).component.fileLoggingTree()
        // Timber's forest outlives each test's Application in the shared sandbox: only this tree
        // writes (FileLoggingTree.uproot() plants its Timber tree again).
        Timber.uprootAll()
        tree.uproot()
        val dir = File(tree.logDirectory)
        val latest = File(dir, "app-latest.txt")

        Timber.tag("ActiveCall: ringing").i("first line")
        awaitLine(latest, "ActiveCall: ringing +0ms first line")
        for (i in 1..6) {
            Timber.i("line $i")
            awaitLine(latest, "line $i")
            // Each rollover comes only after its line is on disk, so every rolled file holds a
            // known line.
            tree.rollover()
        }

        val rolled = dir.list().orEmpty().filter { it.matches(Regex("""app\.\d+\.txt""")) }.sorted()
        assertEquals((1..5).map { "app.$it.txt" }, rolled)
        assertTrue(File(dir, "app.5.txt").readText().contains("line 2"))
        // "first line" was in the first rolled file, which was pushed past app.5.txt and deleted.
        assertFalse(dir.listFiles().orEmpty().any { it.readText().contains("first line") })
    }
}
