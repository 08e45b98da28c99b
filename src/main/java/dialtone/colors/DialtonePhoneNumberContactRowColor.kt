/*
 * Per-element colors for a phone-number contact row, mixing text, icon, icon-button and divider
 * color types; toContactRow fills every field.
 */
package dialtone.colors

data class DialtonePhoneNumberContactRowColor(
    val title: DialtoneTextColor,
    val jobTitle: DialtoneTextColor,
    val phoneNumber: DialtoneTextColor,
    val label: DialtoneTextColor,
    val plainIndicator: DialtoneIconColor,
    val clickableIndicator: DialtoneIconButtonColor,
    val divider: DialtoneDividerColor,
    val assistantHeading: DialtoneTextColor,
    val assistantHeadingIndicator: DialtoneIconColor
) {
    companion object;
}
