/*
 * Shows a warning banner saying that external messaging is blocked. It has a bold title, a message
 * with a tappable help phrase that reports a fixed help page through onLinkClick, and a close icon
 * that reports a tap through onDismissClick. WarningBanner gets two slots, content and action, and
 * each slot receives its own modifier to apply. The banner keeps no state, so hiding it after a
 * dismissal is left to the caller.
 */
package com.garbeno.navigation.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.garbeno.navigation.R
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneLink
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.modifiers.dialtoneClickable
import dialtone.theme.DialtoneTheme

@Composable
fun ExternalMessagingBlockedBanner(
    onDismissClick: () -> Unit,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    WarningBanner(
        modifier = modifier,
        content = { contentModifier ->
            Column(modifier = contentModifier) {
                // The title uses the warning text color, the same as the message below, so the
                // whole banner reads in one tone.
                DialtoneText(
                    text = stringResource(R.string.externalMessagingBlockedTitle),
                    style = DialtoneTheme.typography.body.bold,
                    color = DialtoneTheme.colors.semantic.text.warning
                )

                // The detail text and the link phrase are read separately so that the phrase can
                // be found again inside the formatted message.
                val detailText = stringResource(R.string.externalMessagingBlockedDetail)
                val linkTextId = stringResource(R.string.externalMessagingBlockedLink)
                // The formatted message puts both pieces into one localized pattern, so each
                // translation sets where the link phrase appears.
                val linkText = stringResource(R.string.externalMessagingBlockedMessage, detailText, linkTextId)
                DialtoneLink(
                    linkText,
                    DialtoneTheme.typography.body.regular,
                    DialtoneTheme.colors.semantic.text.warning,
                ) {
                    // Only the link part of the message is clickable.
                    val startIndex = linkText.indexOf(linkTextId)
                    // The clickable range runs from the phrase's first character to one past its
                    // last. For example, a 10-character phrase that starts at index 25 gives the
                    // range 25 to 35. The phrase must appear word for word in the formatted
                    // message for this range to fall on it.
                    val end = startIndex + linkTextId.length
                    setLink(
                        startIndex,
                        end,
                        color = { DialtoneTheme.colors.semantic.text.warning },
                        textDecoration = TextDecoration.Underline,
                    ) {
                        // The address goes back to the caller rather than being opened here, so
                        // the caller decides how to show it.
                        onLinkClick(
                            "https://help.example/docs/text-message-campaign-registry"
                        )
                    }
                }
            }
        },
        action = { actionModifier ->
            DialtoneIcon(
                icon = DialtoneTheme.icons.regular.close,
                modifier = actionModifier
                    .dialtoneClickable(onClick = { onDismissClick() })
                    .testTag("externalMessagingBlockedBannerClose"),
                color = DialtoneTheme.colors.semantic.icon.warning,
                size = DialtoneTheme.sizes.icon.medium,
                description = stringResource(R.string.externalMessagingBlockedClose),
            )
        }
    )
}
