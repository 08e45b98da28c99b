/*
 * Lists participant roles, each with a lowercase string that toString returns and fromString maps
 * back to the constant.
 */
package co.renmetor.core.domain.model

enum class ParticipantType(private val type: String) {
    NONE("none"),
    CONTACT("contact"),
    OPERATOR("operator"),
    SUPERVISOR("supervisor");

    companion object {
        private val map: Map<String, ParticipantType> = ParticipantType.values().associateBy { it.type }
        /**
         * Any unknown string gives NONE.
         */
        internal fun fromString(type: String): ParticipantType = map[type] ?: NONE
    }

    override fun toString(): String = type
}
