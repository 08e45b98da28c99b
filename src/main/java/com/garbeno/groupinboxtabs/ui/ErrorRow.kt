package com.garbeno.groupinboxtabs.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garbeno.coreui.R
import components.LabelButton
import components.LabelButtonStyle
import components.LabelText
import modifiers.background
import modifiers.padding
import theme.SystemTheme

@Composable
fun ErrorRow(
    onClickRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both strings are read from resources, so they follow the current locale.
    val stringErrorDuringRetrieval = stringResource(R.string.error_during_retrieval)
    val stringRetry = stringResource(R.string.retry)

    // Background comes before padding in the chain, so the colour also fills the padded area.
    Row(
        modifier = modifier
            .background(SystemTheme.colors.theme.backgrounds.background02)
            .padding(
                start = SystemTheme.dimens.spacing.spacingM,
                top = SystemTheme.dimens.spacing.spacingSB,
                end = SystemTheme.dimens.spacing.spacingS,
                bottom = SystemTheme.dimens.spacing.spacingSB
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LabelText(
            text = stringErrorDuringRetrieval,
            style = SystemTheme.typography.label.tinySmall,
            color = SystemTheme.colors.theme.labels.l2WarningColor
        )

        // The weighted spacer takes all leftover width, pushing the retry button to the end edge
        // whatever the message length.
        Spacer(modifier = Modifier.weight(1f))

        LabelButton(
            text = stringRetry,
            onClick = onClickRetry,
            color = SystemTheme.colors.theme.actions.l3ColorMedium,
            buttonStyle = LabelButtonStyle.Text,
            textStyle = SystemTheme.textStyles.labels.tinySmall()
        )
    }
}
