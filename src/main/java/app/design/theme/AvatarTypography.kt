/*
 * Groups six avatar text styles by size, xSmall to xxLarge, and gives the group value equality
 * built field by field.
 */
package app.design.theme

class AvatarTypography(
  val xSmall: AvatarTextStyle,
  val small: AvatarTextStyle,
  val medium: AvatarTextStyle,
  val large: AvatarTextStyle,
  val xLarge: AvatarTextStyle,
  val xxLarge: AvatarTextStyle,
) {
  /**
   * Equal only when every size matches; null or any other type fails the type check and yields
   * false.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AvatarTypography) return false

    if (xSmall != other.xSmall) return false
    if (small != other.small) return false
    if (medium != other.medium) return false
    if (large != other.large) return false
    if (xLarge != other.xLarge) return false
    if (xxLarge != other.xxLarge) return false

    return true
  }

  override fun hashCode(): Int {
    // Folds the six hashes in declaration order as 31*result+next, wrapping on Int overflow; e.g.
    // hashes 1 and 2 give 33.
    var result = xSmall.hashCode()
    result = 31 * result + small.hashCode()
    result = 31 * result + medium.hashCode()
    result = 31 * result + large.hashCode()
    result = 31 * result + xLarge.hashCode()
    result = 31 * result + xxLarge.hashCode()
    return result
  }

  override fun toString(): String {
    return "DialtoneAvatarTypography(xSmall=$xSmall, small=$small, medium=$medium, large=$large, xLarge=$xLarge, xxLarge=$xxLarge)"
  }
}
