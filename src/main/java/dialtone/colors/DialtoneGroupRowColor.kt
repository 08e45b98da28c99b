package dialtone.colors

/**
 * Represents the color scheme for a Dialtone group row.
 *
 * @property title The color for the row title.
 * @property avatar The color for the row avatar section.
 * @property icon The color for the row icon section.
 */
data class DialtoneGroupRowColor(
  val title: DialtoneTextColor,
  val avatar: DialtoneAvatarColor,
  val icon: DialtoneIconColor,
) {
  /**
   * Empty so that extension members can be declared on DialtoneGroupRowColor.Companion.
   */
  companion object
}
