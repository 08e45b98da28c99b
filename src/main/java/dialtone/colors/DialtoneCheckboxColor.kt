/*
 * Groups checkbox colors by state: raw background and border colors for checked, unchecked and
 * disabled, and icon colors for the checkmark and loading indicator in enabled and disabled forms.
 */
package dialtone.colors

import dialtone.tokens.Color

data class DialtoneCheckboxColor(
    val backgroundChecked: Color,
    val backgroundUnchecked: Color,
    val backgroundDisabled: Color,
    val borderChecked: Color,
    val borderUnchecked: Color,
    val borderDisabled: Color,
    val checkmark: DialtoneIconColor,
    val checkmarkDisabled: DialtoneIconColor,
    val loadingIndicator: DialtoneIconColor,
    val loadingIndicatorDisabled: DialtoneIconColor,
) {
    companion object
}
