/*
 * Maps network type strings to constants through a lookup table built once from all constants.
 */
package com.garbeno.core.domain

enum class FcmDataTypes(private val networkValue: String) {
    AFFINITY("affinity"),
    CALL("call"),
    CHANNEL("channel"),
    CONTACT("contact"),
    CONVERSATION("conversation"),
    FAX_MSG("fax_message"),
    FEED("feed"),
    FEED_ITEM_UPDATE("feed_item_update"),
    QUIT("quit"),
    SEND_LOGS("send_logs"),
    TYPING("typing"),
    TXT_MSG("text_message"),
    USER("user"),
    VERIFIED_PHONE("verified_phone"),
    VIDEO("video");

    companion object {
        private val networkValueMap = values().associateBy { it.networkValue }

        /**
         * A null or unknown input such as "fax" yields null, and matching is case-sensitive.
         */
        fun fromString(networkValue: String?) =
            networkValue?.let { networkValueMap[it] }
    }
}
