/*
 * Renders one Dialtone toast inside a box padded 5 dp above, 15 dp below and 8 dp on each side,
 * with a drop shadow. All values are fixed at construction, and invoke must be called from within
 * a composition.
 */
package com.garbeno.common.snackbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dialtone.dialpad.components.CheckboxStyle
import dialtone.dialpad.components.DialtoneToast
import dialtone.dialpad.components.DialtoneToastType
import com.garbeno.common.modifier.dropShadow

internal class SnackbarBody(
    private val title: String?,
    private val description: String,
    private val showIndicator: Boolean,
    private val type: DialtoneToastType,
    private val style: CheckboxStyle,
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .padding(top = 5.dp, bottom = 15.dp)
                .padding(horizontal = 8.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The three nulls fill positional parameters between description and modifier. Note
            // that showIndicator goes to enabled, type to style, and style to toggle.
            DialtoneToast(
                title = title,
                description = description,
                null,
                null,
                null,
                modifier = Modifier.dropShadow(),
                enabled = showIndicator,
                style = type,
                toggle = style
            )
        }
    }
}
