/*
 * Groups the seven colors a button uses for its default and disabled states, plus its ripple, with
 * a companion factory.
 */
package dialtone.colors

import dialtone.tokens.Color

public data class DialtoneButtonColor(
  val backgroundDefault: Color,
  val contentDefault: Color,
  val borderDefault: Color,
  val ripple: Color,
  val backgroundDisabled: Color,
  val contentDisabled: Color,
  val borderDisabled: Color
) {
  public companion object {
    /**
     * Forwards each argument by name to the primary constructor, so the result equals a direct
     * constructor call. Named arguments keep any two of the seven Color values from being swapped
     * silently.
     */
    public fun create(
      backgroundDefault: Color,
      contentDefault: Color,
      borderDefault: Color,
      ripple: Color,
      backgroundDisabled: Color,
      contentDisabled: Color,
      borderDisabled: Color,
    ): DialtoneButtonColor {
      return DialtoneButtonColor(
        backgroundDefault = backgroundDefault,
        contentDefault = contentDefault,
        borderDefault = borderDefault,
        ripple = ripple,
        backgroundDisabled = backgroundDisabled,
        contentDisabled = contentDisabled,
        borderDisabled = borderDisabled,
      )
    }
  }
}
