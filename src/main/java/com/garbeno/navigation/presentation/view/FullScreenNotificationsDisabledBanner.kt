/*
 * Shows a warning banner saying that full-screen notifications are disabled. It has a tappable
 * title and message block that calls onClick, and a separate close icon that calls onDismiss. Both
 * callbacks default to doing nothing, so a caller that leaves them out gets a banner whose taps
 * have no effect. Like the other banners, it fills the content and action slots of WarningBanner
 * with their given modifiers.
 */
package com.garbeno.navigation.presentation.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.garbeno.navigation.R
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.modifiers.dialtoneClickable
import dialtone.theme.DialtoneTheme

@Composable
fun FullScreenNotificationsDisabledBanner(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
    onDismiss: () -> Unit = { },
) {
    // The click handler is added to the content modifier, so the title and message form one tap
    // target. The close icon outside the column keeps its own separate handler.
    WarningBanner(
        modifier = modifier,
        content = { contentModifier ->
            Column(
                modifier = contentModifier.clickable(onClick = onClick),
            ) {
                // The title is bold and the message below it is regular weight, and both use the
                // warning text color.
                DialtoneText(
                    text = stringResource(R.string.fullScreenNotificationsDisabledTitle),
                    style = DialtoneTheme.typography.body.bold,
                    color = DialtoneTheme.colors.semantic.text.warning
                )
                DialtoneText(
                    text = stringResource(R.string.fullScreenNotificationsDisabledMessage),
                    style = DialtoneTheme.typography.body.regular,
                    color = DialtoneTheme.colors.semantic.text.warning
                )
            }
        },
        action = { actionModifier ->
            DialtoneIcon(
                icon = DialtoneTheme.icons.regular.close,
                modifier = actionModifier
                    .dialtoneClickable(onClick = { onDismiss() })
                    .testTag("fullScreenNotificationsDisabledBannerClose"),
                color = DialtoneTheme.colors.semantic.icon.warning,
                size = DialtoneTheme.sizes.icon.medium,
                description = stringResource(R.string.fullScreenNotificationsDisabledClose),
            )
        }
    )
}
