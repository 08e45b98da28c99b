/*
 * Builds a warning banner with a title, a subtitle and an Enable button, where tapping the button
 * calls onEnableClicked. For accessibility, the whole banner becomes one merged node whose click
 * action also calls onEnableClicked, and the button's own semantics are cleared. A screen reader
 * therefore announces the text once and offers a single enable action instead of a separate
 * focusable button.
 */
package com.garbeno.navigation.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import com.garbeno.coreui.R
import dialtone.theme.DialtoneTheme
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneTextButton
import dialtone.dialpad.components.DialtoneItemStyle

@Composable
fun CallingPermissionBanner(
    title: String,
    subtitle: String,
    onEnableClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This one string serves as both the visible button text and the accessibility action label,
    // so the two always read the same.
    val enableText = stringResource(R.string.enable)
    // The whole banner is one accessibility node that exposes the enable action.
    val semantics = Modifier.semantics(mergeDescendants = true) {
        // Returning true reports the accessibility click as handled.
        onClick(label = enableText) { onEnableClicked(); true }
    }
    // WarningBanner passes a Modifier into each slot lambda as it. The content applies it to the
    // Column, and the action chains its semantics clearing onto it.
    WarningBanner(
        content = {
            Column(it) {
                DialtoneText(
                    text = title,
                    style = DialtoneTheme.typography.body.strong,
                    color = DialtoneTheme.colors.components.banner.warning.textColor
                )
                DialtoneText(
                    text = subtitle,
                    style = DialtoneTheme.typography.body.regular,
                    color = DialtoneTheme.colors.components.banner.warning.textColor
                )
            }
        },
        action = {
            DialtoneTextButton(
                size = DialtoneItemStyle.Large,
                onClick = onEnableClicked,
                color = DialtoneTheme.colors.components.banner.warning.buttonColor,
                text = enableText,
                // Hidden from accessibility; the banner already exposes this action.
                modifier = it.clearAndSetSemantics {}
            )
        },
        modifier = modifier.then(semantics)
    )
}
