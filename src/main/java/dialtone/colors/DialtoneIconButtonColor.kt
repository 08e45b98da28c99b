package dialtone.colors

import dialtone.tokens.Color

/**
 * Colors for one icon button variant; each enabled-state color has a disabled counterpart, while
 * ripple has none.
 */
data class DialtoneIconButtonColor(
  /**
   * The background color for the enabled state.
   */
  val backgroundDefault: Color,
  /**
   * The icon color for the enabled state.
   */
  val iconDefault: Color,
  /**
   * The border color for the enabled state.
   */
  val borderDefault: Color,
  /**
   * The ripple color for the interaction state.
   */
  val ripple: Color,
  /**
   * The background color for the disabled state.
   */
  val backgroundDisabled: Color,
  /**
   * The icon color for the disabled state.
   */
  val iconDisabled: Color,
  /**
   * The border color for the disabled state.
   */
  val borderDisabled: Color,
) {
  companion object
}
