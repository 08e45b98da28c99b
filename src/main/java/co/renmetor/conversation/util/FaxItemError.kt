/*
 * Maps fax error code strings to enum entries, each paired with the string resource of the message
 * to show. fromCode looks the code up in a map built once from all entries. A code that is absent,
 * or that differs in letter case, returns null.
 */
package co.renmetor.conversation.util

import co.renmetor.conversation.R

/**
 * Errors that fax messages could return when sending them.
 */
enum class FaxItemError(
    private val errorCode: String,
    val resourceCode: Int,
) {
    /**
     * Several entries, such as this one, share the generic fax error string.
     */
    ATTEMPT_ABANDONED(
        errorCode = "attempt_abandoned",
        resourceCode = R.string.fax_error_generic,
    ),
    CONVERSION_FAILURE(
        errorCode = "conversion_failure",
        resourceCode = R.string.fax_error_conversion_failure,
    ),
    CONVERSION_GCS_ERROR(
        errorCode = "conversion_gcs_error",
        resourceCode = R.string.fax_error_generic,
    ),
    CONVERSION_SERVICE_TIMEOUT(
        errorCode = "conversion_service_timeout",
        resourceCode = R.string.fax_error_conversion_timeout,
    ),
    CONVERSION_SERVICE_UNAVAILABLE(
        errorCode = "conversion_service_unavailable",
        resourceCode = R.string.fax_error_conversion_unavailable,
    ),
    FAX_CALL_FAILURE(
        errorCode = "fax_call_failure",
        resourceCode = R.string.fax_error_generic,
    ),
    FS_GCS_FAILURE(
        errorCode = "fs_gcs_failure",
        resourceCode = R.string.fax_error_generic,
    ),
    INVALID_ARGS(
        errorCode = "invalid_args",
        resourceCode = R.string.fax_error_generic,
    ),
    /**
     * The code here is "busy", not the entry name in lowercase as it is for the other entries.
     */
    RECIPIENT_BUSY(
        errorCode = "busy",
        resourceCode = R.string.fax_error_recipient_busy,
    ),
    TOO_MANY_PAGES(
        errorCode = "too_many_pages",
        resourceCode = R.string.fax_error_too_many_pages,
    ),
    TOO_MANY_BYTES(
        errorCode = "too_many_bytes",
        resourceCode = R.string.fax_error_too_many_bytes,
    ),
    UNSUPPORTED_FORMAT(
        errorCode = "unsupported_format",
        resourceCode = R.string.fax_error_unsupported_format,
    ),
    ZERO_PAGE(
        errorCode = "zero_page",
        resourceCode = R.string.fax_error_zero_page,
    ),
    ;

    companion object {
        /**
         * associateBy keys each entry by its errorCode, and the codes are all distinct, so every
         * entry can be found.
         */
        val errorsByCode = entries.associateBy { it.errorCode }

        fun fromCode(error: String): FaxItemError? {
            return errorsByCode[error]
        }
    }
}
