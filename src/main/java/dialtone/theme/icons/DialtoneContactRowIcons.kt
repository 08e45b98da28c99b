/*
 * Holds a contact row's call and selected icons as one value.
 */
package dialtone.theme.icons

data class DialtoneContactRowIcons(
  val call: DialtoneContactRowIcon,
  val selected: DialtoneContactRowIcon
)
