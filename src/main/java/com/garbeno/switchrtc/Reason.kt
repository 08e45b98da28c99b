package com.garbeno.switchrtc

enum class Reason(internal val value: Int) {
    /** The service is initializing */
    INITIALIZING(1),

    /** Generic failure */
    FAILED(2),

    /** Internal error */
    INTERNAL_ERROR(3),

    /** Task is not initialized */
    NOT_INITIALIZED(4),

    /** Invalid arguments */
    INVALID_ARG(5),

    /** Invalid state */
    INVALID_STATE(6),

    /** Invalid config */
    INVALID_CFG(7),

    /** Unsupported operation */
    UNSUPPORTED_OPERATION(8),

    /** operation canceled because the local party clearing */
    LOCAL_CLEARING(9),

    /** operation canceled because the remote party clearing */
    REMOTE_CLEARING(10),

    /** The device does not have any Internet connections */
    NO_NETWORKS(11),

    /** Not authorized */
    UNAUTHORIZED(12),

    /** Timeout */
    TIMEOUT(13),

    /** Service unavailable */
    SERVICE_UNAVAILABLE(14);

    /**
     * The message reads "text (TIMEOUT)", or just "TIMEOUT" when no text is given.
     */
    class Exception(val error: Reason, message: String? = null) :
        java.lang.Exception(if (message != null) "$message ($error)" else "$error")

    fun <T> toResult(errorMessage: String? = null) = Result.failure<T>(Exception(this, errorMessage))

    companion object {
        @JvmStatic
        internal fun fromInt(value: Int): Reason {
            val values = Reason.values()
            // Codes are 1-based and looked up by position, so constants must stay in value order
            // with no gaps. For example, 5 gives INVALID_ARG, and 0 or 15 gives INTERNAL_ERROR.
            return if (value - 1 in 0..values.lastIndex) {
                values[value - 1]
            } else {
                INTERNAL_ERROR
            }
        }
    }
}
