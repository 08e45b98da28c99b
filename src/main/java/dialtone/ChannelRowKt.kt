/*
 * Wraps a channel row size whose icon reuses the contact row's indicator.
 */
package dialtone

internal fun createChannelRow(contactRow: ContactRow) =
    BadgeDefaults(
        DialtoneChannelRowSize(
            icon = contactRow.content().indicator,
        )
    )
