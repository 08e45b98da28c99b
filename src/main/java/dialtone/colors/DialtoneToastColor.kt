/*
 * Holds the colors for one toast style, giving each element a default and an important variant.
 * The elements are background, action button, icon, title, description, dismiss button and border.
 */
package dialtone.colors

data class DialtoneToastColor(
    val backgroundDefault: DialtoneSurfaceColor,
    val backgroundImportant: DialtoneSurfaceColor,
    val actionButtonDefault: DialtoneButtonColor,
    val actionButtonImportant: DialtoneButtonColor,
    val iconDefault: DialtoneIconColor,
    val iconImportant: DialtoneIconColor,
    val titleDefault: DialtoneTextColor,
    val titleImportant: DialtoneTextColor,
    val descriptionDefault: DialtoneTextColor,
    val descriptionImportant: DialtoneTextColor,
    val dismissButtonDefault: DialtoneIconButtonColor,
    val dismissButtonImportant: DialtoneIconButtonColor,
    val borderDefault: BorderBrush,
    val borderImportant: BorderBrush
) {
    companion object {
    }
}
