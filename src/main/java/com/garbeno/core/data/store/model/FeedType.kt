package com.garbeno.core.data.store.model

/**
 * The kind of a feed item, by the feedType string the server sends ("TextMessage", "Call", ...).
 */
enum class FeedType(val type: String) {
    CALL("Call"),
    CALL_BEHAVIOR("CallBehavior"),
    CALL_COMMENT("CallComment"),
    CALL_MOMENT("CallMoment"),
    CALL_POPUP("CallPopup"),
    CALL_RECOMMENDATION("CallRecommendation"),
    CALL_RECORDING("CallRecording"),
    CALL_TOPIC("CallTopic"),
    CALL_TOPIC_SUMMARY("CallTopicSummary"),
    CALL_TRANSCRIPTION("CallTranscription"),
    CONFERENCE("Conference"),
    CONVERSATION("Conversation"),
    FAX_MESSAGE("FaxMessage"),
    FEED_ITEM_CHANGE_LOG("FeedItemChangeLog"),
    SYSTEM_MESSAGE("SystemMessage"),
    TEXT_MESSAGE("TextMessage"),
    VIDEO("Video"),
    VOICE_RECORDING("VoiceRecording");

    companion object {
        private val map = entries.associateBy(FeedType::type)

        /** Null or unmatched strings fall back to TEXT_MESSAGE; matching is exact. */
        fun fromString(type: String?): FeedType = map[type] ?: TEXT_MESSAGE
    }
}
