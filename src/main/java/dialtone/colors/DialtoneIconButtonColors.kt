/*
 * Groups one DialtoneIconButtonColor per icon button variant, so callers pick a variant's complete
 * state palette by field.
 */
package dialtone.colors

data class DialtoneIconButtonColors(
  val muted: DialtoneIconButtonColor,
  val outlined: DialtoneIconButtonColor,
  val danger: DialtoneIconButtonColor,
  val dangerOutlined: DialtoneIconButtonColor,
  val dangerPrimary: DialtoneIconButtonColor,
  val inverted: DialtoneIconButtonColor,
  val invertedPrimary: DialtoneIconButtonColor,
)
