package dialtone.dialpad.components

import app.design.theme.ToastTextStyle
import app.dialtone.space.ToastSpace
import dialtone.ToastSize
import dialtone.theme.DialtoneTheme

/**
 * DefaultCheckboxStyle is the only subtype, so every checkbox uses the same values.
 */
sealed class CheckboxStyle {
    abstract val colors: ToastSize
    abstract val icons: ToastSpace
    abstract val shapes: ToastTextStyle

    companion object

    object DefaultCheckboxStyle : CheckboxStyle() {
        /**
         * Read once, when the object is first accessed.
         */
        override val colors: ToastSize = DialtoneTheme.gradients.size.toast.default
        override val icons: ToastSpace = DialtoneTheme.haptics.space.toast.default
        override val shapes: ToastTextStyle = DialtoneTheme.shapes.textStyle.toast.default
    }
}
