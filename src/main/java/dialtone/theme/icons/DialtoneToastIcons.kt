/*
 * Holds one indicator-and-dismiss icon pair for each toast variant.
 */
package dialtone.theme.icons

data class DialtoneToastIcons(
  val informational: DialtoneToastIcon,
  val base: DialtoneToastIcon,
  val error: DialtoneToastIcon,
  val success: DialtoneToastIcon,
  val warning: DialtoneToastIcon)
