/*
 * Pairs a group row's avatar icons with its selected end icon.
 */
package dialtone.theme.icons

data class DialtoneGroupRowIcons(
  val default: GroupRowIcon.DialtoneGroupRowInternalIcon,
  val selected: GroupRowIcon.DialtoneGroupRowEndIcon
)
