/*
 * Maps raw delivery result code strings to enum values by exact match.
 */
package co.renmetor.conversation.util.mapper

internal enum class DeliveryResultCode(private val value: String) {
    ACCEPTED("accepted"),
    INTERNAL_ERROR("internal_error"),
    INVALID_DESTINATION("invalid_destination"),
    INVALID_SOURCE("invalid_source"),
    NO_ROUTE("no_route"),
    NOT_SUPPORTED("not_supported"),
    REJECTED("rejected"),
    REJECTED_SPAM("rejected_spam"),
    TIMED_OUT("timed_out");

    companion object {
        /**
         * Built once from all constants, keyed by each constant's lowercase value.
         */
        private val codeMap = DeliveryResultCode.values().associateBy { it.value }

        /**
         * A null code, an unknown string or a different casing, such as "Rejected", falls back to
         * TIMED_OUT.
         */
        fun fromValue(code: String?) = codeMap[code] ?: TIMED_OUT
    }
}
