/*
 * Draws the full-width wrap-up completion button. The same `enabled` flag and click callback go
 * both to the button and to a clickable modifier, which adds an accessibility click label.
 */
package com.garbeno.wrapup.presentation.view.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.garbeno.wrapup.R
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneTextButton
import dialtone.theme.DialtoneTheme

@Composable
fun CompleteButton(enabled: Boolean = true, onCompleteClick: () -> Unit = {}) {
    // UI tests find the button by the tag "wrapUpCompleteButton". When `enabled` is false, the
    // button and the clickable modifier are both told not to react to clicks.
    DialtoneTextButton(
        text = stringResource(R.string.wrapup_complete),
        onClick = onCompleteClick,
        color = DialtoneTheme.colors.components.button.defaultPrimary,
        size = DialtoneItemStyle.Medium,
        modifier = Modifier
            .clickable(
                enabled = enabled,
                onClickLabel = stringResource(R.string.wrapup_complete_click_label),
                onClick = onCompleteClick,
            )
            .testTag("wrapUpCompleteButton")
            .fillMaxWidth(),
        enabled = enabled,
    )
}
