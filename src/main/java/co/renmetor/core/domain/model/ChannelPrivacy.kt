/*
 * Pairs each privacy level with its lowercase string and parses strings back.
 */
package co.renmetor.core.domain.model

enum class ChannelPrivacy(val privacy: String) {
    PRIVATE("private"),
    PUBLIC("public");

    companion object {
        private val map = values().associateBy(ChannelPrivacy::privacy)
        /**
         * Lookup is exact and case-sensitive, so null or unknown input such as "Private" yields
         * PUBLIC.
         */
        fun fromString(privacy: String?) = map[privacy] ?: PUBLIC
    }
}
