/*
 * Dispatches each incoming payload to zero or more processors, chosen first by the payload's
 * runtime class and then by a type field. A UniversalPayload goes to the single processor that
 * matches its type string. A UniversalPayloadJson is broadcast to every JSON processor and then to
 * the user patch processor. An FcmPayload reaches a processor only when its type is CALL. Payloads
 * with an unmatched type or class are dropped without error.
 */
package co.renmetor.data

import co.renmetor.conversation.data.AddThreadMembershipPayloadProcessor
import co.renmetor.conversation.data.ChannelPayloadProcessor
import co.renmetor.conversation.data.FeedRecapProcessor
import co.renmetor.conversation.data.RemoveThreadMembershipPayloadProcessor
import co.renmetor.conversation.data.SystemMessagePayloadProcessor

import com.garbeno.core.data.payload.FcmPayload
import com.garbeno.core.data.payload.MembershipAffinityProcessor
import com.garbeno.core.data.payload.Payload
import com.garbeno.core.data.payload.PayloadPipeline
import com.garbeno.core.data.payload.PusherCallPayload
import com.garbeno.core.data.payload.UniversalPayload
import com.garbeno.core.data.payload.UniversalPayloadJson
import com.garbeno.core.data.payload.UniversalPayloadJsonProcessor
import com.garbeno.core.data.payload.UserPatchPayloadProcessor
import com.garbeno.core.data.payload.VideoCallProcessor
import com.garbeno.core.domain.FcmDataTypes

internal class PayloadPipelineImpl(
    private val addThreadMembershipProcessor: AddThreadMembershipPayloadProcessor,
    private val fcmCallProcessor: FcmCallPayloadProcessor,
    private val channelProcessor: ChannelPayloadProcessor,
    contactTypingPayloadProcessor: ContactTypingPayloadProcessor,
    private val contactUpdatedProcessor: ContactUpdatedPayloadProcessor,
    private val videoCallProcessor: VideoCallProcessor,
    private val incomingMessageProcessor: IncomingMessagePayloadProcessor,
    private val membershipAffinityProcessor: MembershipAffinityProcessor,
    recapUpdateFeedProcessor: FeedRecapProcessor,
    private val removeThreadMembershipProcessor: RemoveThreadMembershipPayloadProcessor,
    private val systemMessageProcessor: SystemMessagePayloadProcessor,
    userPatchPayloadProcessor: UserPatchPayloadProcessor,
) : PayloadPipeline {

    /**
     * These run in list order, so the feed recap processor sees each JSON payload before the
     * typing processor. The typing processor is held only in this list, not as a field.
     */
    private val jsonProcessors: List<UniversalPayloadJsonProcessor> = listOf(
        recapUpdateFeedProcessor,
        contactTypingPayloadProcessor,
    )

    /**
     * Kept apart from jsonProcessors because these processors are called with an extra true
     * argument, and they run only after all of the JSON processors have finished.
     */
    private val userPatchProcessors: List<UniversalPayloadJsonProcessor> = listOf(userPatchPayloadProcessor)

    /**
     * Routes the [Payload] to the processor matching its type.
     */
    override fun process(payload: Payload): Unit =
        when (payload) {
            is UniversalPayload -> when (payload.type) {
                "incoming_message" -> incomingMessageProcessor.process(payload)
                "thread_member_add" -> addThreadMembershipProcessor.process(payload)
                "thread_member_remove" -> removeThreadMembershipProcessor.process(payload)
                "video" -> videoCallProcessor.process(payload)
                "affinity" -> membershipAffinityProcessor.process(payload)
                "channel" -> channelProcessor.process(payload)
                "contact" -> contactUpdatedProcessor.process(payload)
                "system_message" -> systemMessageProcessor.process(payload)
                else -> Unit
            }
            is UniversalPayloadJson -> {
                // No type check happens here: each processor is handed every UniversalPayloadJson,
                // whatever its content.
                jsonProcessors.forEach { it.process(payload) }

                // Notify user patch processors with the payload
                userPatchProcessors.forEach { it.process(payload, true) }
            }
            is FcmPayload -> {
                // data["type"] must be a String or absent, because a value of any other class
                // makes the cast throw. When fromString yields null, the elvis returns Unit and
                // the payload is ignored.
                FcmDataTypes.fromString((payload.data["type"] as String?))?.let { type ->
                    when (type) {
                        FcmDataTypes.CALL -> fcmCallProcessor.process(payload)
                        // These constants are listed in place of an else branch, and the when's
                        // value is used. So a new FcmDataTypes constant will not compile until it
                        // is placed here or given its own branch.
                        FcmDataTypes.FEED,
                        FcmDataTypes.CHANNEL,
                        FcmDataTypes.USER,
                        FcmDataTypes.CONTACT,
                        FcmDataTypes.CONVERSATION,
                        FcmDataTypes.TXT_MSG,
                        FcmDataTypes.FAX_MSG,
                        FcmDataTypes.VERIFIED_PHONE,
                        FcmDataTypes.AFFINITY,
                        FcmDataTypes.VIDEO,
                        FcmDataTypes.TYPING,
                        FcmDataTypes.QUIT,
                        FcmDataTypes.FEED_ITEM_UPDATE,
                        FcmDataTypes.SEND_LOGS,
                        -> Unit
                    }
                } ?: Unit
            }
            is PusherCallPayload -> { /* no-op */ }
            else -> Unit
        }
}
