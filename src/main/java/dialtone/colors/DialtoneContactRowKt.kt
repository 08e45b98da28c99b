/*
 * Builds a ContactRow by picking its colors from the shared text, icon and icon-button palettes.
 */
package dialtone.colors

fun create(
  text: DialtoneTextColors, icon: IconColors, iconButton: DialtoneIconButtonColors) : ContactRow = ContactRow(
  contactRowColors = DialtoneContactRowColor(
    title = text.primary,
    description = text.primary,
    plainIndicator = icon.secondary,
    clickableIndicator = iconButton.muted
  )
)
