package co.renmetor.conversation.data

import com.garbeno.core.data.payload.UniversalPayloadProcessor

// Routes system messages to the persistence layer
interface SystemMessagePayloadProcessor : UniversalPayloadProcessor
