/*
 * Shows a full-width error banner with a message on the left and a retry text button at the right
 * end, both centred vertically. Background, padding, text style, colours and the retry icon all
 * come from the Dialtone theme. The same vertical padding value is used for both top and bottom.
 * The row keeps no state; its only behaviour is passing the button click to onClickRetry.
 */
package com.garbeno.coreui.composable

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garbeno.coreui.R
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneTextButton
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.dialpad.modifiers.paddingEach
import dialtone.theme.DialtoneTheme

@Composable
fun LoadingErrorRow(
    onClickRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The background comes before the padding in the chain, so its colour also fills the padded
    // area.
    Row(
        modifier = modifier
            .dialtoneBackground(DialtoneTheme.colors.errorRow().background().secondary())
            .paddingEach(
                start = DialtoneTheme.haptics.errorRowPaddings().start(),
                top = DialtoneTheme.haptics.errorRowPaddings().vertical(),
                end = DialtoneTheme.haptics.errorRowPaddings().end(),
                bottom = DialtoneTheme.haptics.errorRowPaddings().vertical()
            ).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DialtoneText(
            text = stringResource(R.string.a1),
            style = DialtoneTheme.shapes.errorRowTextStyles().message(),
            color = DialtoneTheme.colors.errorRow().text().primary()
        )
        // The weighted Spacer takes all the width that is left, which pushes the button to the end
        // however short the message is.
        Spacer(modifier = Modifier.weight(1f))
        DialtoneTextButton(
            text = stringResource(R.string.j2),
            color = DialtoneTheme.colors.errorRowButton().defaultClear(),
            onClick = onClickRetry,
            size = DialtoneItemStyle.Large,
            leadingDrawableId = DialtoneTheme.icons.errorRowDrawables().retry()
        )
    }
}
