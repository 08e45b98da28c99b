/*
 * Holds seven avatar icons as one immutable value, so a theme can pass them together.
 */
package dialtone.theme.icons

data class DialtoneAvatarIcons(
    val user: DialtoneAvatarIcon,
    val userCheck: DialtoneAvatarIcon,
    val userMinus: DialtoneAvatarIcon,
    val userPlus: DialtoneAvatarIcon,
    val userRemove: DialtoneAvatarIcon,
    val users: DialtoneAvatarIcon,
    val hash: DialtoneAvatarIcon,
)
