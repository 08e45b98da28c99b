/*
 * Checks incoming universal payloads for the "typing" type, decodes their data into a
 * TypingPayload and passes the typing flag and keys to ContactTypingProvider. The provider call is
 * launched on the external scope, so process returns before the typing state is set. A payload
 * that fails to decode is logged and dropped, so no update is launched.
 */
package co.renmetor.data

import co.renmetor.conversation.usecase.ContactTypingProvider
import com.garbeno.core.data.payload.UniversalPayloadJson
import com.garbeno.core.data.payload.getPayloadType
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

internal class ContactTypingPayloadProcessorImpl(
    private val contactTypingProvider: ContactTypingProvider,
    private val externalScope: CoroutineScope,
    private val networkJson: Json,
    private val appLog: AppLog,
) : ContactTypingPayloadProcessor {
    companion object {
        private val TAG = ContactTypingPayloadProcessorImpl::class.java.simpleName
    }

    override fun process(payload: UniversalPayloadJson, isQueueable: Boolean) {
        val type = payload.getPayloadType()
        // Any other payload type returns at once, with no decoding and no logging.
        if (type != "typing") {
            return
        }

        // Only SerializationException is caught; any other exception from decoding leaves process.
        val featureUpdatedPayload = try {
            networkJson.decodeFromJsonElement(TypingPayload.serializer(), payload.data)
        } catch (e: SerializationException) {
            appLog.logError(TAG, "Failed to process recap payload", e)
            return
        }

        // The launch lets process, which is not a suspend function, hand the update to the
        // suspending provider call.
        externalScope.launch {
            contactTypingProvider.setContactTyping(
                contactIsTyping = featureUpdatedPayload.isTyping,
                contactKey = featureUpdatedPayload.contactKey,
                targetKey = featureUpdatedPayload.targetKey,
            )
        }
    }

    /**
     * All three fields lack defaults, so a payload missing any of them fails decoding and lands in
     * the catch above.
     */
    @Serializable
    private data class TypingPayload(
        @SerialName("is_typing")
        val isTyping: Boolean,
        @SerialName("contact_key")
        val contactKey: String,
        @SerialName("target_key")
        val targetKey: String,
    )
}
