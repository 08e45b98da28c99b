/*
 * Maps channel privacy to its lowercase text form.
 */
package com.garbeno.core.domain.model

enum class ChannelPrivacy(val privacy: String) {
    PRIVATE("private"),
    PUBLIC("public");


    companion object {

        private val map = values().associateBy { it.privacy }

        /**
         * Case-sensitive lookup; null or unknown text gives PUBLIC.
         */
        fun fromString(privacy: String?) =  map[privacy] ?: PUBLIC
    }

}
