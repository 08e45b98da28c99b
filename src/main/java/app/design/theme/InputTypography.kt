/*
 * Holds five input text styles by size; xSmall and small are private but still counted in
 * equality, hashing and the string form.
 */
package app.design.theme

class InputTypography(
  private val xSmall: InputTextStyle,
  private val small: InputTextStyle,
  val medium: InputTextStyle,
  val large: InputTextStyle,
  val xLarge: InputTextStyle,
) {
  // Second reference to the medium style; not part of equality or the string form.
  val mediumCopy: InputTextStyle = medium

  /**
   * mediumCopy is skipped; being assigned from medium, it adds nothing once medium matches.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InputTypography) return false

    if (xSmall != other.xSmall) return false
    if (small != other.small) return false
    if (medium != other.medium) return false
    if (large != other.large) return false
    if (xLarge != other.xLarge) return false

    return true
  }

  override fun hashCode(): Int {
    // Declaration order fixes the hash: 1 then 2 gives 33, 2 then 1 gives 63.
    var result = xSmall.hashCode()
    result = 31 * result + small.hashCode()
    result = 31 * result + medium.hashCode()
    result = 31 * result + large.hashCode()
    result = 31 * result + xLarge.hashCode()
    return result
  }

  override fun toString(): String {
    return "DialtoneInputTypography(xSmall=$xSmall, small=$small, medium=$medium, large=$large, xLarge=$xLarge)"
  }
}
