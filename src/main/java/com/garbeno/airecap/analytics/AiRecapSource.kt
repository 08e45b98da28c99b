package com.garbeno.airecap.analytics

/**
 * Enum class for analytics event sources. Used for the
 * "source" field of an event.
 */
enum class AiRecapSource(
    val value: String,
) {
    /**
     * The event was triggered from the DPM exit page.
     */
    DPM_EXIT_PAGE("dpm exit page"),

    /**
     * The event was triggered from the call pill.
     */
    CALL_PILL("call pill"),

    /**
     * The event was triggered from the calls tab of the inbox page.
     */
    INBOX_CALLS_TAB("inbox calls tab"),

    /**
     * The event was triggered from global search.
     */
    GLOBAL("global"),
    ;

    companion object {
        /**
         * Built once per class load. If two constants shared a value, associateBy would keep only
         * the last one. Unknown strings resolve to CALL_PILL, so a mistyped source is recorded as
         * call pill instead of failing.
         */
        private val map = values().associateBy(AiRecapSource::value)

        /**
         * Gets the corresponding [AiRecapSource] from the [value] string.
         * Defaults to [CALL_PILL] if the [value] string is unknown.
         */
        fun fromValue(value: String): AiRecapSource = map[value] ?: CALL_PILL
    }
}
