/*
 * Chooses between an immediate change and an animation whose duration defaults to one second.
 */
package dialtone.dialpad.components

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

sealed class DialtoneTransition {
    object Instant: DialtoneTransition()
    data class Animated(val duration: Duration = 1.seconds) : DialtoneTransition()
    companion object
}
