/*
 * Holds the six avatar size steps, from xSmall to xxLarge, as immutable data.
 */
package dialtone

data class DialtoneAvatarSizes(
    val xSmall: AvatarSize,
    val small: AvatarSize,
    val medium: AvatarSize,
    val large: AvatarSize,
    val xLarge: AvatarSize,
    val xxLarge: AvatarSize
)
