/*
 * Pairs a text color and a background color for a span, each with a disabled-state counterpart.
 */
package dialtone.colors

import dialtone.tokens.Color

public data class DialtoneSpanStyleColor(
  val foreground: DialtoneTextColor,
  val background: Color,
  val foregroundDisabled: DialtoneTextColor,
  val backgroundDisabled: Color
) {
  public companion object
}
