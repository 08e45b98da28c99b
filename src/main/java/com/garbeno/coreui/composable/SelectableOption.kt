/*
 * Draws a clickable option row with an optional leading icon followed by its label. When isChecked
 * is true a check icon is shown and defaultIcon is ignored; otherwise defaultIcon is shown if one
 * is given, and the row has no icon when it is null.
 */
package com.garbeno.coreui.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.icons.Icon
import dialtone.theme.DialtoneTheme

@Composable
fun SelectableOption(
    isChecked: Boolean,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    defaultIcon: Icon? = null,
    defaultIconContentDescription: String? = null
) {
    // The caller's modifier gets the click handler, so the whole row is the tap target, and label
    // doubles as its accessibility click label.
    Row(
        modifier = modifier
            .clickable(onClickLabel = label, onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val startPadding = 16.dp
        if (isChecked) {
            DialtoneIcon(
                icon = DialtoneTheme.icons.regular.check,
                modifier = Modifier
                    .padding(start = startPadding)
                    .size(24.dp),
                color = DialtoneTheme.colors.semantic.icon.primary,
                description = ""
            )
        } else defaultIcon?.let {
            // The icon's description falls back when none is passed.
            DialtoneIcon(
                icon = it,
                modifier = Modifier
                    .padding(start = startPadding)
                    .size(24.dp),
                description = defaultIconContentDescription ?: ""
            )
        }
        // padding(startPadding) pads all four sides by 16.dp, unlike the icons' start-only
        // padding, so the label keeps its inset even without an icon.
        DialtoneText(
            text = label,
            style = DialtoneTheme.typography.body.medium,
            color = DialtoneTheme.colors.semantic.text.primary,
            modifier = Modifier
                .fillMaxWidth()
                .padding(startPadding)
        )
    }
}
