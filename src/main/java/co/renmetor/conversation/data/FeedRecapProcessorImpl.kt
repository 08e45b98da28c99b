/*
 * Handles a payload whose type is recap by decoding its data into the private RecapPayload shape.
 * For a notify event it logs the call and launches a DAO update of that call's flags on the
 * injected external scope, so process returns before the write finishes.
 */
package co.renmetor.conversation.data

import com.garbeno.core.data.payload.UniversalPayloadJson
import com.garbeno.core.data.payload.getPayloadType
import com.garbeno.core.data.store.dao.FeedItemDao
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

class FeedRecapProcessorImpl(
    private val appLog: AppLog,
    private val externalScope: CoroutineScope,
    private val feedItemDao: FeedItemDao,
    private val networkJson: Json,
) : FeedRecapProcessor {

    companion object {
        private val tag = FeedRecapProcessorImpl::class.java.simpleName
    }

    override fun process(
        payload: UniversalPayloadJson,
        isQueueable: Boolean,
    ) {
        // Payloads of any other type return at once, with no log and no side effect.
        if (payload.getPayloadType() != "recap") {
            return
        }
        // A decode failure is logged and ends processing before any update is launched. Neither
        // event nor the nested call_id and is_uc_call fields has a default, so a payload missing
        // any of them fails here.
        val parsedPayload = try {
            networkJson.decodeFromJsonElement(RecapPayload.serializer(), payload.data)
        } catch (exception: SerializationException) {
            appLog.logError(tag, "Failed to process recap payload", exception)
            return
        }
        // Other events decode successfully but change nothing.
        if (parsedPayload.event == "notify") {
            val callId = parsedPayload.payload.callId
            // This flag is used only in the log line, and the DAO update below does not depend on
            // it.
            val isDmCall = parsedPayload.payload.isUcCall
            appLog.logInfo(tag, "Recap generated for call id = $callId, is DM = $isDmCall")
            // The update runs asynchronously, so an exception thrown inside it is not caught here
            // and goes to the scope's exception handling.
            externalScope.launch {
                feedItemDao.updateCallFlags(callId, true, true)
            }
        }
    }

    /**
     * Property names are the JSON keys, except where SerialName maps the snake_case keys.
     */
    @Serializable
    private data class RecapPayload(
        val event: String,
        val payload: Payload,
    ) {
        @Serializable
        data class Payload(
            @SerialName("call_id") val callId: Long,
            @SerialName("is_uc_call") val isUcCall: Boolean,
        )
    }
}
