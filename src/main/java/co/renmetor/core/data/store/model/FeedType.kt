/*
 * Lists the feed item kinds, each tied to the string form of its type.
 */
package co.renmetor.core.data.store.model

enum class FeedType(val type: String) {
    CALL("Call"),
    SYSTEM_MESSAGE("SystemMessage"),
    TEXT_MESSAGE("TextMessage");

    companion object {
        private val map = FeedType.values().associateBy(FeedType::type)

        /**
         * Matching is exact and case-sensitive, so null, "call" or any unknown string gives
         * TEXT_MESSAGE.
         */
        fun fromString(type: String?): FeedType = map[type] ?: TEXT_MESSAGE
    }
}
