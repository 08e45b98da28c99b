/*
 * Supplies toggle preview content: an empty sample lambda and a preview that lays out every theme
 * toggle color row against every ToggleStyle entry. The preview reads the color rows once, then
 * adds one lazy list item per row-and-style pair. Each item shows the three checkbox states
 * enabled, then the same three disabled. All callbacks are no-ops, so each toggle stays in the
 * state it was given.
 */
package dialtone.dialpad.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import dialtone.preview.DialtonePreviewRow
import dialtone.theme.DialtoneTheme

internal object ToggleSingletons {
    // Renders nothing.
    val toggleSample: @Composable () -> Unit = {}

    val dialtonePreview: @Composable ColumnScope.() -> Unit =
        {
            val rows =
                DialtoneTheme.colors
                    .components()
                    .toggle()
                    .rows()
            LazyColumn {
                // Nested loops give rows × styles items in row-major order; for example 3 rows and
                // 2 styles yield 6 items, with both styles of the first row coming first.
                rows.forEach { row ->
                    ToggleStyle.colors.forEach { style ->
                        item {
                            // The label comes only from the color row, so the items for each style
                            // of one row share the same label.
                            DialtonePreviewRow(
                                row.displayName,
                            ) {
                                // Stacks the enabled row above the disabled row with 4.dp between
                                // them.
                                Column(
                                    verticalArrangement = Arrangement.spacedBy(4.dp),
                                    horizontalAlignment = Alignment.Start,
                                ) {
                                    // Enabled toggles in unchecked, indeterminate, checked order,
                                    // 4.dp apart and centred vertically.
                                    Row(
                                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        // onToggle does nothing and state is a constant, so
                                        // tapping never changes what the preview shows.
                                        DialtoneToggle(
                                            state = CheckboxState.UNCHECKED,
                                            onToggle = { },
                                            style = style.field,
                                            colors = row.field,
                                        )
                                        DialtoneToggle(
                                            state = CheckboxState.INDETERMINATE,
                                            onToggle = { },
                                            style = style.field,
                                            colors = row.field,
                                        )
                                        DialtoneToggle(
                                            state = CheckboxState.CHECKED,
                                            onToggle = { },
                                            style = style.field,
                                            colors = row.field,
                                        )
                                    }

                                    // Same three states with enabled = false, so the row's
                                    // disabled colors can be compared against the enabled ones
                                    // above.
                                    Row(
                                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        DialtoneToggle(
                                            state = CheckboxState.UNCHECKED,
                                            onToggle = { },
                                            enabled = false,
                                            style = style.field,
                                            colors = row.field,
                                        )
                                        DialtoneToggle(
                                            state = CheckboxState.INDETERMINATE,
                                            onToggle = { },
                                            enabled = false,
                                            style = style.field,
                                            colors = row.field,
                                        )
                                        DialtoneToggle(
                                            state = CheckboxState.CHECKED,
                                            onToggle = { },
                                            enabled = false,
                                            style = style.field,
                                            colors = row.field,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
}
