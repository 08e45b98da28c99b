/*
 * Pairs a toast's indicator icon with the icon used to dismiss it.
 */
package dialtone.theme.icons

import dialtone.icons.Icon

data class DialtoneToastIcon(
  val indicator: Icon,
  val dismiss: Icon
) {
  companion object
}
