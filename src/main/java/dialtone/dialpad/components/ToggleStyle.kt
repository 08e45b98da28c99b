package dialtone.dialpad.components

import app.dialtone.space.DialtoneToggleSpace as ToggleSpace
import app.ui.preview.DisplayName
import app.ui.preview.DialtoneNamedField as NamedField
import dialtone.ToggleSize
import dialtone.theme.DialtoneTheme

sealed class ToggleStyle {
    abstract val colors: ToggleSize
    abstract val icons: ToggleSpace

    companion object {
        /**
         * One preview entry per style. The display name formats to "Dialtone Toggle Style:
         * Default".
         */
        fun previews(): List<NamedField<ToggleStyle>> = listOf(
            NamedField(
                field = DefaultToggleStyle,
                displayName = DisplayName("Dialtone Toggle Style: %s".format("Default")),
            ),
        )
    }

    /**
     * Theme values are read once, when this object is first accessed.
     */
    object DefaultToggleStyle: ToggleStyle() {
        override val colors: ToggleSize = DialtoneTheme.sizes.toggle
        override val icons: ToggleSpace = DialtoneTheme.space.toggle
    }
}
