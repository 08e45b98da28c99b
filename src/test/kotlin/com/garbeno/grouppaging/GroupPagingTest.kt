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

/**
 * Group paging: GroupPagingActivity lists the office's paging groups, and a recorded page is sent to the group
 * (GroupPagingLiveStreamImpl, as the record sheet streams it) as RTP with its RTCP reports; the group's far end
 * (a stand-in on this machine) receives it and plays back the recorded sound.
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
    }

    @Test
    fun aRecordedPageIsSentToItsGroupAndPlayedBackThere() {
        val component = server.signInAlice()
        DataRouteState.of(server.state).pagingGroups[7] = StubPagingGroup(7, "office-1", "Warehouse", "127.0.0.1", farEnd.port)
        runBlocking {
            component.userRepository().fetchUser()
            // As the home refresh does where group paging is enabled (RefreshPagingGroupsUseCaseImpl).
            assertTrue(component.groupPagingRepository().refreshGroups())
        }
        val driver = Driver(compose)
        driver.launch()
        (component.aiRecapRouter() as com.garbeno.router.grouppaging.GroupPagingRouter).routeToGroupPaging(driver.top)
        driver.idle()
        assertTrue(driver.top is GroupPagingActivity)
        val end = System.currentTimeMillis() + 10_000
        while ("Warehouse" !in driver.texts() && System.currentTimeMillis() < end) { driver.idle(); Thread.sleep(20) }
        assertTrue(driver.texts().toString(), "Warehouse" in driver.texts())

        // Half a second of a 400 Hz tone, as the recorder writes it: 16-bit PCM at 8 kHz.
        val samples = ShortArray(4000) { (8000 * sin(2 * PI * 400 * it / 8000)).toInt().toShort() }
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "page.pcm").apply {
            writeBytes(ByteBuffer.allocate(samples.size * 2).order(ByteOrder.LITTLE_ENDIAN).apply { samples.forEach { putShort(it) } }.array())
        }
        val stream = component.groupPagingLiveStream()
        runBlocking {
            val group = component.groupPagingRepository().getGroup(7).filterNotNull().first()
            stream.startFromFile(file, group)
            withTimeout(10_000) { stream.streamType.first { it == null } }
        }
        val deadline = System.currentTimeMillis() + 5_000
        while (203 !in farEnd.rtcpTypes && System.currentTimeMillis() < deadline) Thread.sleep(20)

        // 25 packets of 20 ms, in order, PCMU, the first marked; sender reports, the user's CNAME and a goodbye.
        val rtp = farEnd.rtp.sortedBy { it.sequence }
        assertEquals(25, rtp.size)
        assertTrue(rtp.zipWithNext().all { (a, b) -> b.sequence == (a.sequence + 1) and 0xffff && b.timestamp - a.timestamp == 160 })
        assertTrue(rtp.all { it.payloadType == 0 && it.payload.size == 160 } && rtp.first().marker && rtp.drop(1).none { it.marker })
        assertTrue(farEnd.rtcpTypes.toString(), farEnd.rtcpTypes.containsAll(listOf(200, 202, 203)))
        assertEquals("1@pager.example", farEnd.cnames.first())

        // What the group plays back follows the recorded tone.
        val played = farEnd.pcm()
        val dot = samples.indices.sumOf { samples[it].toDouble() * played[it] }
        val correlation = dot / sqrt(samples.sumOf { it.toDouble() * it } * played.sumOf { it.toDouble() * it })
        assertTrue("correlation $correlation", correlation > 0.95)
    }
}
