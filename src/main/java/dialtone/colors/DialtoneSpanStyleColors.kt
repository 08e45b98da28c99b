/*
 * Holds two span color sets, brand and highlight, as read-only properties with hand-written
 * equality, hash and string forms.
 */
package dialtone.colors

public class DialtoneSpanStyleColors(
  brand: DialtoneSpanStyleColor,
  highlight: DialtoneSpanStyleColor
) {
  public val brand: DialtoneSpanStyleColor = brand

  public val highlight: DialtoneSpanStyleColor = highlight

  public override fun toString(): String = """DialtoneSpanStyleColors(brand=$brand, highlight=$highlight)"""

  /**
   * Computes 31 * brand.hashCode() + highlight.hashCode(). Example: hashes 1 and 2 give 33, while
   * swapped they give 63.
   */
  public override fun hashCode(): Int {
    var result = brand.hashCode()
    result = 31 * result + highlight.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DialtoneSpanStyleColors) return false
    if (brand != other.brand) return false
    if (highlight != other.highlight) return false
    return true
  }
}
