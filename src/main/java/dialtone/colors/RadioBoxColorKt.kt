/*
 * Fills one radio-box colour set, the default, from radio tokens and wraps it in RadioBoxColors.
 * The fields are passed by name, so their order here need not follow the constructor.
 */
package dialtone.colors

import app.descriptors.DesignTokens

fun createRadioBoxColors(tokens: DesignTokens) =
    RadioBoxColors(
        default = DialtoneRadioBoxColor(
            backgroundDefault = tokens.radioBackgroundDefault(),
            borderDefault = tokens.radioBorderDefault(),
            backgroundSelected = tokens.radioBackgroundSelected(),
            borderSelected = tokens.radioBorderSelected(),
            backgroundDisabledDefault = tokens.radioBackgroundDisabled(),
            backgroundDisabledSelected = tokens.radioBackgroundSelected(),
            borderDisabledSelected = tokens.radioBackgroundDisabled()
        )
    )
