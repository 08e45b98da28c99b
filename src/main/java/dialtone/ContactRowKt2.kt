/*
 * Builds the contact row size, taking its indicator from the icon button's indicator().
 */
package dialtone

internal fun createContactRow(iconButton: IconButton) =
    ContactRow(DialtoneContactRowSize(indicator = iconButton.indicator()))
