/*
 * Groups the toggle colour variants and lists them as labelled entries; only Default exists.
 */
package dialtone.colors

import app.ui.preview.DialtoneNamedField as NamedField

data class DialtoneToggleColors(
    val default: DialtoneToggleColor,
) {
    fun toOptions(): List<NamedField<DialtoneToggleColor>> =
        listOf(
            NamedField("Default", default),
        )
}
