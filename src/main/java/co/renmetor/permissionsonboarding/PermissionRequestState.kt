package co.renmetor.permissionsonboarding

/**
 * Enum representing in-app permissions onboarding capability to request the specific permission
 * and its subsequent state.
 */
enum class PermissionRequestState(
    private val value: Int,
) {
    CAPABILITY_UNAVAILABLE(-1),
    IDLE(0),
    ACCEPTED(1),
    REJECTED(2),
    ;

    companion object {
        /**
         * Keys are the raw ints, so each value must be unique for the lookup to hold.
         */
        private val map = values().associateBy { it.value }

        fun fromValue(type: Int): PermissionRequestState {
            // Any unknown int becomes IDLE, not CAPABILITY_UNAVAILABLE.
            return map[type] ?: IDLE
        }
    }
}
