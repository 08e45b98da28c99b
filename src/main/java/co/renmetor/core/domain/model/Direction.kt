/*
 * Marks a call as inbound or outbound and converts to and from lowercase labels.
 */
package co.renmetor.core.domain.model

/**
 * Direction of call
 */
enum class Direction {
    INBOUND, OUTBOUND;


    /**
     * Lowercase label for the direction.
     */
    override fun toString(): String {
        return when (this) {
            INBOUND -> "inbound"
            OUTBOUND -> "outbound"
        }
    }

    companion object {
        fun fromString(value: String): Direction {
            // Any string other than exactly "inbound", including case variants, maps to OUTBOUND.
            return if (value == "inbound") INBOUND else OUTBOUND
        }
    }
}
