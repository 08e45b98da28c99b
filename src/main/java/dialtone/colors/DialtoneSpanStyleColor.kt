package dialtone.colors

import dialtone.base.Color

/**
 * As a data class, its equals, hashCode and copy cover all four colors.
 */
public data class DialtoneSpanStyleColor(
  val foreground: TextColor,
  val background: Color,
  val foregroundDisabled: TextColor,
  val backgroundDisabled: Color
) {
  public companion object
}
