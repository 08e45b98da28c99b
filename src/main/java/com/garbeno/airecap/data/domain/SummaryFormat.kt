package com.garbeno.airecap.data.domain

/**
 * Represents the various formats in which a call summary can be generated.
 *
 * @property format A corresponding string value in the API contract.
 */
enum class SummaryFormat(val format: String) {
    /** Summary in bullet point format. */
    BULLET("bullet"),

    /** Summary in long format, providing a detailed response. */
    LONG("long"),

    /** Summary in medium format, providing a moderately detailed response. */
    MEDIUM("medium"),

    /** Summary in short format, providing a concise response. */
    SHORT("short"),
    ;

    companion object {
        /**
         * Keyed by the API strings. A null or unrecognised value finds no entry and resolves to
         * MEDIUM, so an unexpected format from the API never throws. Duplicate strings would keep
         * only the last constant.
         */
        private val map = values().associateBy(SummaryFormat::format)

        /**
         * Gets the corresponding [SummaryFormat] from the [value] string.
         * Defaults to [MEDIUM] if the [value] string is unknown or null.
         *
         * @param value The string value of the [SummaryFormat].
         */
        fun fromString(value: String?): SummaryFormat = map[value] ?: MEDIUM
    }
}
