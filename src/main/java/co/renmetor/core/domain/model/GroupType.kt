/*
 * Converts between group type strings and enum constants: toString gives back each constant's
 * string, and fromString looks strings up in a map built once from all entries.
 */
package co.renmetor.core.domain.model

enum class GroupType(private val type: String) {
    CALL_CENTER("call_center"),
    DEPARTMENT("department"),
    /**
     * NONE has its own string, so fromString("NO_TYPE") also returns NONE.
     */
    NONE("NO_TYPE"),
    OFFICE("office"),
    STAFF("staff");

    override fun toString(): String {
        return type
    }

    companion object {

        private val map = GroupType.entries.associateBy(GroupType::type)

        // Unknown or missing values fall back to NONE
        internal fun fromString(type: String?): GroupType {
            return map[type] ?: NONE
        }
    }
}
