/*
 * Draws a full-width rounded card with an AI-style border, showing a call title above a subtitle.
 * The subtitle is formatted from a string resource using the call duration and timestamp.
 */
package com.garbeno.airecap.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dialtone.colors.DialtoneSurfaceColor
import dialtone.dialpad.modifiers.dialtoneAiBorderStroke
import com.garbeno.airecap.R
import dialtone.dialpad.components.DialtoneSurface
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

/**
 * The caller's modifier is applied only to the outer surface, combined with wrap-content height
 * and full width. Inner layout modifiers are fixed.
 */
@Composable
fun AiRecapHeader(
    callDuration: String,
    callDisposition: String?,
    timestamp: String,
    title: String,
    modifier: Modifier = Modifier
) {
    // The 16.dp corner shape is given to the surface so the background color and the 1f border
    // stroke follow the same rounded outline.
    DialtoneSurface(
        color = DialtoneSurfaceColor(DialtoneTheme.colors.semantic.background.surface),
        modifier = modifier.wrapContentHeight().fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        border = dialtoneAiBorderStroke(1f)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // weight(1.0f) makes the column take all width left in the row. A long title then
            // wraps inside the card rather than pushing past it.
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, bottom = 8.dp)
                    .weight(1.0f)
            ) {
                DialtoneText(
                    title,
                    DialtoneTheme.typography.body.title,
                    DialtoneTheme.colors.semantic.text.primary
                )

                // Subtitle built from the call duration and timestamp
                val subtitle = stringResource(
                    R.string.ai_recap_subtitle,
                    callDuration,
                    timestamp
                )
                // The subtitle uses smaller typography and the secondary text color, so it reads
                // below the primary-colored title.
                DialtoneText(
                    subtitle,
                    DialtoneTheme.typography.body.small,
                    DialtoneTheme.colors.semantic.text.secondary
                )
            }
        }
    }
}
