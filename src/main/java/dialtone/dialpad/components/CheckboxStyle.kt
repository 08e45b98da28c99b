package dialtone.dialpad.components

import app.design.theme.ToastTextStyle
import app.dialtone.space.DialtoneToastSpace
import dialtone.ToastSize
import dialtone.theme.DialtoneTheme

/**
 * DefaultCheckboxStyle is the only subtype, so every checkbox uses the same values.
 */
sealed class CheckboxStyle {
    abstract val colors: ToastSize
    abstract val icons: DialtoneToastSpace
    abstract val shapes: ToastTextStyle

    companion object

    object DefaultCheckboxStyle : CheckboxStyle() {
        /**
         * Read once, when the object is first accessed.
         */
        override val colors: ToastSize = DialtoneTheme.sizes.toast
        override val icons: DialtoneToastSpace = DialtoneTheme.space.toast
        override val shapes: ToastTextStyle = DialtoneTheme.typography.toast
    }
}
