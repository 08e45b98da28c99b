/*
 * Lays out the top of a sheet: a small drag-handle bar centred above a row that holds a title and
 * a close button. The caller's modifier receives the outer vertical padding. Tapping the close
 * button only calls onCloseClick, so dismissing the sheet is left to the caller.
 */
package com.garbeno.realtimeai.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.realtimeai.R
import dialtone.dialpad.components.DialtoneIconButton
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

@Composable
internal fun SheetHeader(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit
) {
    // The surface-contrast colour at 12% opacity makes the handle a faint bar rather than a solid
    // line.
    val handleColor =
        DialpadTheme.colors.onSurface.copy(alpha = 0.12f)

    Column(
        modifier = modifier.padding(top = 8.dp, bottom = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A 40 by 4 dp bar with 4 dp corners; the radius exceeds half the 4 dp height, so both
        // ends come out fully rounded.
        Box(
            modifier = Modifier
                .size(width = 40.dp, height = 4.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(handleColor)
        )
        // Title row with the close button at its end
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DialtoneText(
                text = stringResource(R.string.sheet_header_title),
                style = DialtoneTheme.typography.heading.small,
                color = DialtoneTheme.colors.semantic.text.primary,
            )

            // This column fills the width left after the title, and its End alignment pushes the
            // close button to the row's far edge.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.End,
            ) {
                // The string-resource test tag lets UI tests find and tap the close button.
                DialtoneIconButton(
                    icon = DialtoneTheme.icons.regular.close,
                    color = DialtoneTheme.colors.components.iconButton.muted,
                    onClick = onCloseClick,
                    modifier = Modifier.testTag(stringResource(R.string.sheet_header_close_tag)),
                )
            }
        }
    }
}
