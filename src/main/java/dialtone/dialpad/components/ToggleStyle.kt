/*
 * Supplies toggle size and spacing through a sealed class whose single object reads the theme's
 * toggle entries once, on first access. The companion object lists the named variants for preview
 * tooling.
 */
package dialtone.dialpad.components

import app.dialtone.space.DialtoneToggleSpace as ToggleSpace
import app.ui.preview.DisplayName
import app.ui.preview.DialtoneNamedField as NamedField
import dialtone.ToggleSize
import dialtone.theme.DialtoneTheme

sealed class ToggleStyle {
    abstract val size: ToggleSize
    abstract val space: ToggleSpace

    companion object {
        /**
         * Builds one entry whose display name formats to "Dialtone Toggle Style: Default". Each
         * new style object needs its own entry here to appear in previews.
         */
        fun previews(): List<NamedField<ToggleStyle>> = listOf(
            NamedField(
                field = DefaultToggleStyle,
                displayName = DisplayName("Dialtone Toggle Style: %s".format("Default")),
            ),
        )
    }

    object DefaultToggleStyle: ToggleStyle() {
        override val size: ToggleSize = DialtoneTheme.sizes.toggle
        override val space: ToggleSpace = DialtoneTheme.space.toggle
    }
}
