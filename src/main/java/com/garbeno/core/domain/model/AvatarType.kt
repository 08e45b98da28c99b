/*
 * Lists the avatar source kinds, each parsed from its string value.
 */
package com.garbeno.core.domain.model

enum class AvatarType(val type: String) {
    GOOGLE("google"),
    MICROSOFT("microsoft"),
    STATIC("static"),
    USER("user");

    companion object {
        private val map = entries.associateBy(AvatarType::type)
        /**
         * A null or unmatched string returns null rather than a default.
         */
        fun fromString(type: String?) = map[type]
    }
}
