/*
 * Holds five button text styles, xSmall through xLarge, compared and hashed field by field in
 * declaration order.
 */
package app.design.theme

class ButtonTypography(
  val xSmall: ButtonTextStyle,
  val small: ButtonTextStyle,
  val medium: ButtonTextStyle,
  val large: ButtonTextStyle,
  val xLarge: ButtonTextStyle,
) {
  /**
   * Returns true for the same reference at once; otherwise every one of the five sizes must match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ButtonTypography) return false

    if (xSmall != other.xSmall) return false
    if (small != other.small) return false
    if (medium != other.medium) return false
    if (large != other.large) return false
    if (xLarge != other.xLarge) return false

    return true
  }

  override fun hashCode(): Int {
    // Order matters: hashes 1 then 2 give 31*1+2=33, but swapped they give 63.
    var result = xSmall.hashCode()
    result = 31 * result + small.hashCode()
    result = 31 * result + medium.hashCode()
    result = 31 * result + large.hashCode()
    result = 31 * result + xLarge.hashCode()
    return result
  }

  override fun toString(): String {
    return "DialtoneButtonTypography(xSmall=$xSmall, small=$small, medium=$medium, large=$large, xLarge=$xLarge)"
  }
}
