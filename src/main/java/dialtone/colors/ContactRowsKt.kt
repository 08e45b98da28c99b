/*
 * Builds the phone-number contact row palette by combining the row's own colors with shared text,
 * icon and divider colors.
 */
package dialtone.colors

fun toContactRow(
    text: DialtoneTextColors,
    icon: DialtoneIconColors,
    contactRow: ContactRowColors,
    divider: DividerColors
): PhoneNumberContactRowColors {
    val rowColor = contactRow.data
    // Only title and both indicators come from contactRow, while phoneNumber and label share
    // text.tertiary and the divider uses the bold variant.
    return PhoneNumberContactRowColors(
        data = DialtonePhoneNumberContactRowColor(
            title = rowColor.title,
            jobTitle = text.primary,
            phoneNumber = text.tertiary,
            label = text.tertiary,
            plainIndicator = rowColor.plainIndicator,
            clickableIndicator = rowColor.clickableIndicator,
            divider = divider.bold,
            assistantHeading = text.brand,
            assistantHeadingIndicator = icon.brand
        )
    )
}
