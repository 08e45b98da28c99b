/*
 * Renders the composer toolbar's buttons from a list of Action values. ActionBar lays out every
 * action in a full-width row and pushes a primary-colored send button to the far end. PeekActions
 * shows only the actions flagged showInPeek. Both hand each button to ActionButton, which uses the
 * secondary button color unless told otherwise.
 */
package com.garbeno.composer.toolbar.compose

import kotlinx.collections.immutable.ImmutableList
import dialtone.dialpad.components.DialtoneButton
import icons.Icon
import modifiers.edgePadding
import modifiers.padding
import dialtone.colors.DialtoneButtonColor
import dialtone.theme.DialtoneTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

@Composable
fun ActionBar(
    actions: ImmutableList<Action>,
    onSendClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = DialtoneTheme.dimensions.spacing.small,
                end = DialtoneTheme.dimensions.spacing.medium,
                top = DialtoneTheme.dimensions.spacing.extraSmall,
                bottom = DialtoneTheme.dimensions.spacing.small,
            )
            .testTag("actionBar"),
        horizontalArrangement = Arrangement.spacedBy(DialtoneTheme.dimensions.spacing.large.value),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Actions render in list order, and the weighted Spacer after them takes all remaining
        // width, so the send button sits at the row's end however few actions there are.
        actions.forEach { action ->
            ActionButton(
                icon = action.icon,
                onClick = action.onClick,
                testTag = action.testTag,
            )
        }
        // Spacer
        Spacer(modifier = Modifier.weight(1f))
        // Send Button
        ActionButton(
            icon = DialtoneTheme.icons.regular.send,
            onClick = onSendClick,
            testTag = "sendButton",
            color = DialtoneTheme.colors.fill.button.primary
        )
    }
}

/**
 * Wraps DialtoneButton with a test tag. A caller that omits color gets the theme's secondary fill,
 * which is why only the send button passes one.
 */
@Composable
fun ActionButton(icon: Icon, onClick: () -> Unit, testTag: String, color: DialtoneButtonColor = DialtoneTheme.colors.fill.button.secondary) {
    DialtoneButton(
        icon = icon,
        onClick = onClick,
        modifier = Modifier.testTag(testTag),
        color = color
    )
}

@Composable
fun PeekActions(actions: ImmutableList<Action>) {
    Row(
        modifier = Modifier.edgePadding(end = DialtoneTheme.dimensions.spacing.medium).testTag("peekActions"),
        horizontalArrangement = Arrangement.spacedBy(DialtoneTheme.dimensions.spacing.large.value),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Filtering keeps list order, so flags [true, false, true] show the first and third
        // buttons and skip the second.
        actions.filter { action -> action.showInPeek }.forEach { action ->
            ActionButton(
                icon = action.icon,
                onClick = action.onClick,
                testTag = action.testTag,
            )
        }
    }
}
