/*
 * Wraps a group row size whose icon reuses the contact row's indicator.
 */
package dialtone

internal fun createGroupRow(contactRow: ContactRow) =
    ContactRowStyle(DialtoneGroupRowSize(icon = contactRow.content().indicator))
