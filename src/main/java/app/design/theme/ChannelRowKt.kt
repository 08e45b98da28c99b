/*
 * Builds channel row styles from the contact row's title and unread title styles.
 */
package app.design.theme

fun createChannelRow(contactRow: ContactRow): ChannelRow {
  return ChannelRow(
    ChannelRowTextStyle(
      title = contactRow.textStyle.title,
      titleUnread = contactRow.textStyle.titleUnread,
    ),
  )
}
