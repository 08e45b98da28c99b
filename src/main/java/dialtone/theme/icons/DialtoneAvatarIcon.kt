/*
 * Wraps a single Icon for avatar use; of() just calls the constructor.
 */
package dialtone.theme.icons

import dialtone.icons.Icon

data class DialtoneAvatarIcon(
    val value: Icon,
) {
    companion object {
        fun of(value: Icon): DialtoneAvatarIcon = DialtoneAvatarIcon(value)
    }
}
