/*
 * Shows a full-screen error state: a centered message over the surface background and, below it, a
 * pill-shaped retry button that calls onRetryClick. The caller decides what retry does; the only
 * thing this composable remembers is the button's interaction source.
 */
package com.garbeno.airecap.presentation.view

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garbeno.airecap.R
import com.garbeno.coreui.R as CoreUiR
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.dialpad.modifiers.dialtoneBorder
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import dialtone.colors.DialtoneSurfaceColor
import dialtone.theme.DialtoneTheme

@Composable
internal fun AiRecapError(
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Fills all available space, so the column centered inside it sits in the middle of the whole
    // area rather than at the top.
    Box(
        modifier = modifier
            .fillMaxSize()
            .dialtoneBackground(DialtoneSurfaceColor(DialtoneTheme.colors.semantic.background.surface)),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
        ) {
            DialtoneText(
                text = stringResource(R.string.ai_recap_error_message),
                style = DialtoneTheme.typography.body.medium,
                color = DialtoneTheme.colors.semantic.text.primary,
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )
            // Modifier order matters here: the border is drawn, then content is clipped to the
            // same 50 percent rounded shape so the ripple stays inside the pill, then the click
            // handler, then the inner padding, which keeps that padding inside the touch target.
            Row(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.CenterHorizontally)
                    .dialtoneBorder(1f, DialtoneTheme.colors.semantic.border.moderate, RoundedCornerShape(50))
                    .clip(RoundedCornerShape(50))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberDialtoneRipple(bounded = true),
                    ) {
                        onRetryClick()
                    }
                    .animateContentSize()
                    .padding(horizontal = 20.dp, vertical = 8.dp),
            ) {
                // The label comes from the shared core UI module's strings, while the message
                // above uses this module's own resources.
                DialtoneText(
                    text = stringResource(CoreUiR.string.retry),
                    style = DialtoneTheme.typography.body.medium,
                    color = DialtoneTheme.colors.semantic.text.primary,
                )
            }
        }
    }
}
