package com.garbeno.grouppaging

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import co.renmetor.signInAlice
import co.renmetor.start.Driver
import co.renmetor.stubserver.DataRouteState
import co.renmetor.stubserver.StubPagingFarEnd
import co.renmetor.stubserver.StubPagingGroup
import co.renmetor.stubserver.StubServer
import com.garbeno.grouppaging.presentation.view.GroupPagingActivity
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord

/**
 * Group paging: GroupPagingActivity lists the office's paging groups; a live page (the live sheet) or a recorded one
 * (GroupPagingLiveStreamImpl, as the record sheet streams it) is sent to the group as RTP with its RTCP reports, and
 * the group's far end (a stand-in on this machine) receives it and plays back the sound.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class GroupPagingTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    private val farEnd = StubPagingFarEnd().start()

    @After
    fun stop() {
        server.stop()
        farEnd.stop()
        ShadowAudioRecord.clearSource()
    }

    /**
     * Signs Alice in with a paging group whose far end is the stand-in, and opens GroupPagingActivity from the home's toolbar:
     * its paging icon shows for a user in the store experiment where remote config's override turns its office navigation on.
     */
    private fun openGroupPaging(): Pair<co.renmetor.di.AppComponent, Driver> {
        server.state.users.getValue("user-alice").experiments += "tractor_supply_store"
        val component = server.signInAlice()
        DataRouteState.of(server.state).pagingGroups[7] = StubPagingGroup(7, "office-1", "Warehouse", "127.0.0.1", farEnd.port)
        runBlocking {
            component.remoteConfigDataStore().setBooleanValue("android_tractor_supply_bottom_nav_office_enabled", true)
            awaitTrue { component.remoteConfigDataStore().getBooleanValue("android_tractor_supply_bottom_nav_office_enabled") == true }
            component.userRepository().fetchUser()
            // As the home refresh does where group paging is enabled (RefreshPagingGroupsUseCaseImpl).
            assertTrue(component.groupPagingRepository().refreshGroups())
        }
        val driver = Driver(compose)
        driver.launch()
        driver.settle("the store's navigation") { "Office" in driver.texts() }
        driver.step("tap:Group paging")
        assertTrue(driver.top is GroupPagingActivity)
        awaitTrue { "Warehouse" in driver.texts().also { driver.idle() } }
        return component to driver
    }

    private fun awaitTrue(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(check())
    }

    /** How closely what the group played follows what was sent (1: the same sound). */
    private fun correlation(sent: ShortArray, played: ShortArray): Double {
        val n = minOf(sent.size, played.size)
        val dot = (0 until n).sumOf { sent[it].toDouble() * played[it] }
        return dot / sqrt((0 until n).sumOf { sent[it].toDouble() * sent[it] } * (0 until n).sumOf { played[it].toDouble() * played[it] })
    }

    private fun tone(i: Int) = (8000 * sin(2 * PI * 400 * i / 8000)).toInt().toShort()

    @Test
    fun aLivePageFromTheMicrophoneReachesTheSelectedGroupUntilItIsStopped() {
        // The microphone hears a 400 Hz tone, 20 ms a read, as a device records it.
        var next = 0
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                Thread.sleep(sizeInBytes / 16L)
                val buffer = ByteBuffer.wrap(audioData, offsetInBytes, sizeInBytes).order(ByteOrder.LITTLE_ENDIAN)
                repeat(sizeInBytes / 2) { buffer.putShort(tone(next++)) }
                return sizeInBytes
            }
        })
        val (_, driver) = openGroupPaging()
        driver.step("allow")
        driver.step("tap:Warehouse")
        driver.step("tap:Live")
        // The sheet's view model starts and stops the page on the main thread.
        awaitTrue { driver.idle(); farEnd.rtp.size >= 25 }
        assertTrue("Broadcasting" in driver.texts())
        driver.step("tap:Stop broadcasting")
        awaitTrue { driver.idle(); 203 in farEnd.rtcpTypes }
        assertTrue(farEnd.rtcpTypes.containsAll(listOf(200, 202)))
        assertTrue(correlation(ShortArray(farEnd.rtp.size * 160) { tone(it) }, farEnd.pcm()) > 0.95)
    }

    @Test
    fun aRecordedPageIsSentToItsGroupAndPlayedBackThere() {
        val (component, _) = openGroupPaging()

        // Half a second of a 400 Hz tone, as the recorder writes it: 16-bit PCM at 8 kHz.
        val samples = ShortArray(4000) { tone(it) }
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "page.pcm").apply {
            writeBytes(ByteBuffer.allocate(samples.size * 2).order(ByteOrder.LITTLE_ENDIAN).apply { samples.forEach { putShort(it) } }.array())
        }
        val stream = component.groupPagingLiveStream()
        runBlocking {
            val group = component.groupPagingRepository().getGroup(7).filterNotNull().first()
            stream.startFromFile(file, group)
            withTimeout(10_000) { stream.streamType.first { it == null } }
        }
        awaitTrue { 203 in farEnd.rtcpTypes }

        // 25 packets of 20 ms, in order, PCMU, the first marked; sender reports, the user's CNAME and a goodbye.
        val rtp = farEnd.rtp.sortedBy { it.sequence }
        assertEquals(25, rtp.size)
        assertTrue(rtp.zipWithNext().all { (a, b) -> b.sequence == (a.sequence + 1) and 0xffff && b.timestamp - a.timestamp == 160 })
        assertTrue(rtp.all { it.payloadType == 0 && it.payload.size == 160 } && rtp.first().marker && rtp.drop(1).none { it.marker })
        assertTrue(farEnd.rtcpTypes.toString(), farEnd.rtcpTypes.containsAll(listOf(200, 202, 203)))
        assertEquals("1@pager.example", farEnd.cnames.first())

        // What the group plays back follows the recorded tone.
        assertTrue(correlation(samples, farEnd.pcm()) > 0.95)
    }
}
