/*
 * Lists the call categories, each keyed by its lowercase string.
 */
package co.renmetor.core.data.store.model

enum class CallItemCategory(val category: String) {
    ACTIVE("active"),
    CANCELLED("cancelled"),
    INCOMING("incoming"),
    MISSED("missed"),
    OUTGOING("outgoing"),
    VOICEMAIL("voicemail");

    companion object {
        private val map: Map<String, CallItemCategory> =
            CallItemCategory.values().associateBy(CallItemCategory::category)

        fun fromString(category: String?): CallItemCategory {
            // The lookup is exact and case-sensitive. Null or unmatched input, such as "Missed",
            // returns CANCELLED instead of failing.
            return map[category] ?: CANCELLED
        }
    }
}
