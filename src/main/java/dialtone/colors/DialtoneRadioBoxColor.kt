/*
 * Background and border colours for a radio box across default, selected and disabled states;
 * disabled-default has no border field.
 */
package dialtone.colors

import dialtone.tokens.Color

data class DialtoneRadioBoxColor(
    val backgroundDefault: Color,
    val borderDefault: Color,
    val backgroundSelected: Color,
    val borderSelected: Color,
    val backgroundDisabledDefault: Color,
    val backgroundDisabledSelected: Color,
    val borderDisabledSelected: Color
) {
    companion object
}
