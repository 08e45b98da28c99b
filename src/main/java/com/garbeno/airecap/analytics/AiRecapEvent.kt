package com.garbeno.airecap.analytics

/**
 * Enum class for analytics event names. Appended to the "voiceai: "
 * prefix of an event name.
 */
internal enum class AiRecapEvent(
    val value: String,
) {
    /**
     * Each value follows "voiceai: ", for example "voiceai: easy share".
     */
    CALENDAR("calendar"),
    EASY_SHARE("easy share"),
    RECAP("recap"),
    SEARCH("search"),
}
