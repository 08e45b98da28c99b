/*
 * Holds one DialtonePresenceColor for each of four presence states.
 */
package dialtone.colors

data class DialtonePresenceColors(
    val active: DialtonePresenceColor,
    val away: DialtonePresenceColor,
    val busy: DialtonePresenceColor,
    val offline: DialtonePresenceColor,
)
