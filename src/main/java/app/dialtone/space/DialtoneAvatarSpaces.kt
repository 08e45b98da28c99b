/*
 * Groups one avatar presence-offset value per avatar size, from xSmall through xxLarge.
 */
package app.dialtone.space

data class DialtoneAvatarSpaces(
    val xSmall : DialtoneAvatarSpace,
    val small : DialtoneAvatarSpace,
    val medium : DialtoneAvatarSpace,
    val large : DialtoneAvatarSpace,
    val xLarge : DialtoneAvatarSpace,
    val xxLarge : DialtoneAvatarSpace
)
