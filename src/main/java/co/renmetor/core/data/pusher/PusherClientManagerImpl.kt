/*
 * Opens the Pusher connection, subscribes the current user's private channel and routes each
 * incoming event to one payload processor. All of this starts in init, and only when the
 * active-call experiment is enabled. connect is called first. A coroutine then reads the first
 * user value and, if that user has channels enabled, defers the subscription until the client
 * reports CONNECTED. Events reach onEvent because this object is the listener passed in that
 * subscription.
 */
package co.renmetor.core.data.pusher

import co.renmetor.core.di.AppCoroutineScope
import co.renmetor.core.domain.model.ActiveCallExperiment
import co.renmetor.core.domain.repository.UserRepository
import co.renmetor.core.util.AppLog
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PusherClientManagerImpl @Inject constructor(
    private val appLog: AppLog,
    @AppCoroutineScope private val externalScope: CoroutineScope,
    private val pusherClient: PusherClient,
    private val pusherConnectedOperationRunner: PusherConnectedOperationRunner,
    private val pusherCallPayloadProcessor: PusherCallPayloadProcessor,
    private val pusherConnectedEndPointProcessor: PusherConnectedEndPointProcessor,
    private val pusherAffinityPayloadProcessor: PusherAffinityPayloadProcessor,
    private val userRepository: UserRepository,
    moshi: Moshi
) : PusherClientManager, PrivateChannelEventListener {

    private val dataAdapter = moshi.adapter(Payload::class.java)

    init {
        if (ActiveCallExperiment.isActiveCallExperimentEnabled()) {
            pusherClient.connect()

            externalScope.launch {
                // Only the first emitted user is used, so later user changes do not resubscribe.
                val user = userRepository.get().first()
                if (user.areChannelsEnabled) {
                    pusherConnectedOperationRunner.runWhenConnected {
                        pusherClient.subscribeToPrivateChannel(
                            user.privateChannel,
                            this@PusherClientManagerImpl
                        )
                    }
                }
            }
        }
    }

    // region: Pusher
    override fun onEvent(event: PusherEvent?) {
        appLog.d(TAG, "Received pusher event: ${event?.data}")

        // A null event, null data or a body that parses to null ends handling with no error.
        val conversationJson = event?.data ?: return
        val feedItemData = dataAdapter.fromJson(conversationJson) ?: return

        appLog.d(TAG, "type: ${feedItemData.data.type}")
        // Branches are tried in order and only the first match runs, so a payload with both call
        // and affinity set goes only to the call processor. A connected-endpoint payload also
        // needs user_id, and a payload matching no branch is ignored.
        when {
            feedItemData.data.call != null -> pusherCallPayloadProcessor.process(
                dto = feedItemData.data.call,
                type = PusherType.CALL.name
            )

            feedItemData.data.affinity != null -> pusherAffinityPayloadProcessor.process(
                dto = feedItemData.data.affinity,
                type = PusherType.AFFINITY.name
            )

            feedItemData.data.connected_endpoint != null && feedItemData.data.user_id != null ->
                pusherConnectedEndPointProcessor.process(
                    dto = feedItemData.data,
                    type = PusherType.CONNECTED_ENDPOINT.name
                )
        }
    }

    override fun onSubscriptionSucceeded(channelName: String?) {
        appLog.d(TAG, "Successfully subscribed to $channelName")
    }

    override fun onAuthenticationFailure(message: String?, e: Exception?) {
        appLog.e(TAG, "Error authenticating pusher channel! $message", e)
    }
    // endregion: Pusher

    enum class PusherType(type: String) {
        CALL("call"),
        CONNECTED_ENDPOINT("Connected_endpoint"),
        AFFINITY("affinity")
    }

    companion object {
        private const val TAG = "PusherClientManager"
    }
}
