/*
 * Lays out one preview row in a sectional layout: the caller's content plus a text label made from
 * one or more display names, with section spacing and full width. A label that mentions "inverted"
 * changes the label's text color and also adds a border in the palette's inverted surface color.
 */
package app.ui.preview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.layouts.DialtoneSectionalLayout
import dialtone.dialpad.modifiers.dialtoneBorder
import dialtone.theme.DialtoneTheme

@Composable
fun PreviewRow(
    vararg displayName: DisplayName,
    modifier: Modifier = Modifier,
    display: @Composable RowScope.() -> Unit
) {
    // Each display name goes on its own line, and toString supplies just its value.
    val text = displayName.joinToString("\n")
    // Rows whose label mentions "inverted" are drawn with inverted colors.
    val name = text.contains("inverted", ignoreCase = true)
    DialtoneSectionalLayout(
        display,
        {
            DialtoneText(
                text = text,
                shape = DialtoneTheme.shapes.text.body,
                color = with (DialtoneTheme.colors.semantic.text) { if (name) primaryInverted else primary },
            )
        },
        null,
        DialtoneTheme.dimensions.spacing.section,
        DialtoneTheme.dimensions.spacing.section,
        DialtoneTheme.dimensions.spacing.section,
        modifier
            .fillMaxWidth()
            .let {
                // Only inverted rows get the border, e.g. a label "Button inverted" gets one.
                if (name) {
                    it.dialtoneBorder(DialtoneTheme.colors.palette.invertedSurface)
                } else {
                    it
                }
            }
    )
}
