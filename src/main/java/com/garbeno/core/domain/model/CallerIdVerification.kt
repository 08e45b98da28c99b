/*
 * Lists the verification levels, which are parsed from and printed as their lowercase string
 * values.
 */
package com.garbeno.core.domain.model

enum class CallerIdVerification(val stringValue: String) {
    FULL("full"),
    PARTIAL("partial"),
    GATEWAY("gateway"),
    FAILED("failed"),
    UNAVAILABLE("unavailable");

    override fun toString() = stringValue

    /**
     * Only FULL counts as verified, so PARTIAL and GATEWAY do not.
     */
    fun isVerified() = this == FULL

    companion object {
        private val map = values().associateBy(CallerIdVerification::stringValue)
        /**
         * A null or unknown string returns null.
         */
        fun fromString(stringValue: String?) = map[stringValue]
    }
}
