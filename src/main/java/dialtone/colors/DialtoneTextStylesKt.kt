/*
 * Builds the checkbox color set from DesignTokens, passing border and background Colors through
 * unchanged and wrapping the mark colors in DialtoneIconColor.
 */
package dialtone.colors

import app.descriptors.DesignTokens

/**
 * disabledBorderMarkedColor feeds both its own field and secondary, and checkboxIconDisabledColor
 * feeds both disabled mark colors, so changing either token moves two fields.
 */
fun checkboxColorsFromTokens(tokens: DesignTokens): CheckboxColors = CheckboxColors(
    DialtoneCheckboxColor(
        uncheckedEnabledBackground = tokens.uncheckedEnabledBackgroundColor(),
        uncheckedEnabledBorder = tokens.uncheckedEnabledBorderColor(),
        checkedEnabledBackground = tokens.checkedEnabledBackgroundColor(),
        checkedEnabledBorder = tokens.checkedEnabledBorderColor(),
        disabledBorderMarkedColor = tokens.disabledBorderMarkedColor(),
        disabledBackgroundColor = tokens.disabledBackgroundColor(),
        primary = DialtoneIconColor(tokens.checkboxIconColor()),
        primaryDisabled = DialtoneIconColor(tokens.checkboxIconDisabledColor()),
        secondary = DialtoneIconColor(tokens.disabledBorderMarkedColor()),
        secondaryDisabled = DialtoneIconColor(tokens.checkboxIconDisabledColor())
    ))
