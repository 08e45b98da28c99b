/*
 * Group row styles reuse the contact row's title and unread title.
 */
package app.design.theme

fun createGroupRow(contactRow: ContactRow): GroupRow {
  return GroupRow(
    GroupRowTextStyle(
      title = contactRow.textStyle.title,
      titleUnread = contactRow.textStyle.titleUnread,
    ),
  )
}
