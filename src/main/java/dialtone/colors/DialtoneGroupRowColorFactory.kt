package dialtone.colors

/**
 * Creates a [DialtoneGroupRow] instance from the given avatar colors and contact row.
 *
 * @param avatar The avatar colors that provide the row avatar color.
 * @param contactRow The contact row whose colors provide the title and icon colors.
 * @return A [DialtoneGroupRow] instance with the derived colors.
 */
internal fun create(
  avatar: DialtoneAvatarColors,
  contactRow: ContactRow,
): DialtoneGroupRow {
  val rowColor = contactRow.color
  // Title and icon reuse the contact row's colors; only the avatar takes the transparent avatar
  // color.
  val color =
    DialtoneGroupRowColor(
      title = rowColor.title,
      avatar = avatar.transparent,
      icon = rowColor.plainIndicator,
    )
  return DialtoneGroupRow(color = color)
}
