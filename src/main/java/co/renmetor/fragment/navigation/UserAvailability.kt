package co.renmetor.fragment.navigation

/**
 * The user's availability in one group as GroupNavigationViewModel combines it: whether the group
 * shows the user as available (not muted), whether the user is in do-not-disturb and on duty,
 * whether the group lets its notifications through do-not-disturb, and whether any of the user's
 * groups has them available.
 */
data class UserAvailability(
    val isVisible: Boolean,
    val isDnd: Boolean,
    val isOnDuty: Boolean,
    val isDndAllowed: Boolean,
    val shouldSetAvailable: Boolean,
)
