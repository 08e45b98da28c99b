/*
 * Builds AblyPayloadProcessorImpl by hand, using the component's channel repository and
 * remote-config use case. The call, conference-update, affinity and endpoint processors throw if
 * reached, so any event routed to them fails the test. The pipeline appends every payload it is
 * handed to a list, which each test compares with what should get through. Raw JSON member_remove
 * events go in through onPayloadReceived, whose subscribe callback also throws. One test repeats a
 * send_uuid; the other turns the DISABLE_ABLY remote-config key on first.
 */
package com.garbeno.core.data.runtime

import co.renmetor.RenmetorApplication
import com.garbeno.analyticsimpl.RealtimeEventsAnalyticsImpl
import com.garbeno.core.data.network.model.Call
import com.garbeno.core.data.network.model.Contact
import com.garbeno.core.data.network.model.FeedItem
import com.garbeno.core.data.payload.Payload
import com.garbeno.core.data.payload.PayloadPipeline
import com.garbeno.core.data.payload.PusherCallPayloadProcessor
import com.garbeno.core.data.payload.PusherPayload
import com.garbeno.core.data.payload.UniversalPayload
import com.garbeno.core.data.pusher.Payload as RealtimePayload
import com.garbeno.core.data.pusher.PusherAffinityPayloadProcessor
import com.garbeno.core.data.pusher.PusherConnectedEndPointProcessor
import com.garbeno.core.data.pusher.PusherConversationUpdateProcessor
import com.garbeno.loggingimpl.AppLogImpl
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules AblyPayloadProcessorImpl decides before an event reaches the payload pipeline. */
@RunWith(RobolectricTestRunner::class)
class AblyPayloadProcessorImplTest {
    private val application = RuntimeEnvironment.getApplication() as RenmetorApplication
    private val component = application.component
    /**
     * Holds every payload the pipeline receives, in order; JUnit builds a new test instance per
     * test, so each test starts with this list empty.
     */
    private val received = mutableListOf<Payload>()
    /**
     * Dispatchers.Unconfined runs work launched in this scope on the calling thread until its
     * first suspension, so such work can reach the list before onPayloadReceived returns and the
     * assertions run.
     */
    private val processor = AblyPayloadProcessorImpl(
        AppLogImpl(),
        object : PusherCallPayloadProcessor { override fun process(payload: PusherPayload<Call>) = error("no call in these events") },
        component.channelRepository(),
        object : PusherConversationUpdateProcessor { override fun process(payload: FeedItem, type: String) = error("no conference in these events") },
        component.getRemoteConfigValueUseCase(),
        CoroutineScope(Dispatchers.Unconfined),
        Json,
        Moshi.Builder().build(),
        object : PusherAffinityPayloadProcessor { override fun process(payload: Contact, type: String) = error("no affinity in these events") },
        object : PusherConnectedEndPointProcessor { override fun process(payload: RealtimePayload.Data, type: String) = error("no endpoint in these events") },
        object : PayloadPipeline { override fun process(payload: Payload) { received += payload } },
        RealtimeEventsAnalyticsImpl(application),
    )

    /**
     * A channel member_remove event in raw JSON form; the expected payloads below keep event and
     * channel_key but not send_uuid.
     */
    private fun memberRemoved(channelKey: String, sendUuid: String) =
        """{"type":"channel","event":"member_remove","channel_key":"$channelKey","send_uuid":"$sendUuid"}"""

    @Test
    fun anEventDeliveredTwiceWithTheSameSendUuidIsHandledOnce() {
        processor.onPayloadReceived(memberRemoved("channel-1", "uuid-1")) { error("nothing to subscribe") }
        // Repeats channel-1 with uuid-1, so it must be dropped; the next call has a new uuid and
        // must pass. That gives exactly two payloads, in arrival order.
        processor.onPayloadReceived(memberRemoved("channel-1", "uuid-1")) { error("nothing to subscribe") }
        processor.onPayloadReceived(memberRemoved("channel-2", "uuid-2")) { error("nothing to subscribe") }

        assertEquals(
            listOf(
                UniversalPayload(mapOf("event" to "member_remove", "channel_key" to "channel-1"), "channel"),
                UniversalPayload(mapOf("event" to "member_remove", "channel_key" to "channel-2"), "channel"),
            ),
            received,
        )
    }

    @Test
    fun noEventIsHandledWhileTheRemoteConfigDisablesAbly() = runBlocking {
        // Sets DISABLE_ABLY to true in the remote-config store. The loop then polls the use case
        // every 20 ms until it reads true, or until 10 seconds pass, so the event below is sent
        // only after the flag is seen.
        component.remoteConfigDataStore().setBooleanValue(RemoteConfigKeys.DISABLE_ABLY.configKey, true)
        val end = System.currentTimeMillis() + 10_000
        while (!component.getRemoteConfigValueUseCase().getBooleanValue(RemoteConfigKeys.DISABLE_ABLY) && System.currentTimeMillis() < end) Thread.sleep(20)

        // A fresh uuid, so a drop here comes from the flag and not from the repeat check.
        processor.onPayloadReceived(memberRemoved("channel-1", "uuid-3")) { error("nothing to subscribe") }

        assertEquals(emptyList<Payload>(), received)
    }
}
