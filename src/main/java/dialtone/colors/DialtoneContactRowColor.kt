/*
 * Groups the text and icon colors a contact row is drawn with.
 */
package dialtone.colors

data class DialtoneContactRowColor(
  val title: DialtoneTextColor,
  val description: DialtoneTextColor,
  val plainIndicator: DialtoneIconColor,
  val clickableIndicator: DialtoneIconButtonColor
) {
  companion object
}
