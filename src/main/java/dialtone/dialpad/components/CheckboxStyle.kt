/*
 * Supplies checkbox size, spacing and typography through a sealed class whose single object,
 * DefaultCheckboxStyle, reads the theme's toast entries once, when that object is first accessed,
 * and keeps them as plain fields.
 */
package dialtone.dialpad.components

import app.design.theme.ToastTextStyle
import app.dialtone.space.DialtoneToastSpace
import dialtone.ToastSize
import dialtone.theme.DialtoneTheme

sealed class CheckboxStyle {
    abstract val size: ToastSize
    abstract val space: DialtoneToastSpace
    abstract val typography: ToastTextStyle

    companion object

    object DefaultCheckboxStyle : CheckboxStyle() {
        override val size: ToastSize = DialtoneTheme.sizes.toast
        override val space: DialtoneToastSpace = DialtoneTheme.space.toast
        override val typography: ToastTextStyle = DialtoneTheme.typography.toast
    }
}
