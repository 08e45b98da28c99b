/*
 * Builds the brand and highlight span colors from design tokens. The brand foreground comes from
 * tokens.primary, both disabled foregrounds use tokens.textDisabledOnSurface, and B0.v0_2.b.g()
 * fills the brand backgrounds and the highlight foreground.
 */
package dialtone.colors

import app.descriptors.DesignTokens
import dialtone.base.Color

public fun toSpanStyleColors(tokens: DesignTokens): DialtoneSpanStyleColors {
  val colors =       DialtoneSpanStyleColors(
    brand = DialtoneSpanStyleColor(
      foreground = TextColor(tokens.primary),
      background = Color(B0.v0_2.b.g()),
      foregroundDisabled = TextColor(tokens.textDisabledOnSurface),
      backgroundDisabled = Color(B0.v0_2.b.g()),
    ),
    highlight = DialtoneSpanStyleColor(
      foreground = TextColor(Color(B0.v0_2.b.g())),
      background = tokens.tertiaryContainer,
      foregroundDisabled = TextColor(tokens.textDisabledOnSurface),
      backgroundDisabled = (tokens.highlightBackgroundDisabled),
    )
  )
  return colors
}
