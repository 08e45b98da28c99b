/*
 * Renders a full-width bar with a localized retrieval-error message on the left and a retry text
 * button on the right, which calls the caller's onClickRetry when pressed.
 */
package com.garbeno.groupinboxtabs.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garbeno.coreui.R
import dialtone.dialpad.components.DialtoneTextButton
import components.LabelButtonStyle
import dialtone.dialpad.components.DialtoneText
import modifiers.background
import modifiers.padding
import dialtone.theme.DialtoneTheme

@Composable
fun ErrorRow(
    onClickRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    val stringErrorDuringRetrieval = stringResource(R.string.error_during_retrieval)
    val stringRetry = stringResource(R.string.retry)

    // Background is applied before padding, so the colored area also covers the inset around the
    // text and button; the caller's modifier comes first in the chain.
    Row(
        modifier = modifier
            .background(DialtoneTheme.colors.theme.backgrounds.background02)
            .padding(
                start = DialtoneTheme.dimens.spacing.spacingM,
                top = DialtoneTheme.dimens.spacing.spacingSB,
                end = DialtoneTheme.dimens.spacing.spacingS,
                bottom = DialtoneTheme.dimens.spacing.spacingSB
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DialtoneText(
            text = stringErrorDuringRetrieval,
            style = DialtoneTheme.typography.label.tinySmall,
            color = DialtoneTheme.colors.theme.labels.l2WarningColor
        )

        // Weighted spacer takes all leftover row width, pushing the retry button to the end edge
        // whatever the message length.
        Spacer(modifier = Modifier.weight(1f))

        DialtoneTextButton(
            text = stringRetry,
            onClick = onClickRetry,
            color = DialtoneTheme.colors.theme.actions.l3ColorMedium,
            buttonStyle = LabelButtonStyle.Text,
            textStyle = DialtoneTheme.textStyles.labels.tinySmall()
        )
    }
}
