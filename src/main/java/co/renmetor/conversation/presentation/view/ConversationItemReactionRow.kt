/*
 * Renders a message's reactions as a wrapping row of chips, followed by a picker button, and plays
 * a short grow animation on the chip that was just tapped. The row holds one pressed-state value.
 * Each chip reads whether it is the highlighted one, reports taps through a callback that sets
 * that state, and clears it when its scale animation ends. Taps, long presses and picker taps all
 * go to the caller, which owns the reaction data.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.R
import kotlinx.collections.immutable.ImmutableMap
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.dialpad.modifiers.dialtoneBorder
import dialtone.dialpad.modifiers.dialtoneClickable
import androidx.compose.foundation.background
import dialtone.dialpad.modifiers.dialtoneCombinedClickable
import dialtone.theme.DialtoneTheme

/**
 * Draws one chip per map entry, keyed by the reaction code that also serves as the chip's label. A
 * chip tap passes both the reaction and its code to onReactionClick, while a long press passes
 * only the code.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ConversationItemReactionRow(
    onReactionClick: (com.garbeno.core.domain.model.Reaction, String) -> Unit,
    onReactionLongClick: (String) -> Unit,
    onReactionPickerClick: () -> Unit,
    reactions: ImmutableMap<String, com.garbeno.core.domain.model.Reaction>,
    modifier: Modifier = Modifier,
) {
    // Tracks which reaction is currently pressed so that it can be scaled up.
    var state by remember { mutableStateOf(ReactionState(false, null)) }
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(2.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically)
    ) {
        // Entries are ordered by ascending dateAdded, so the earliest-added reaction comes first.
        // sortedBy is stable, so equal dates keep the map's iteration order. Each code is then
        // looked up again to get its reaction.
        reactions.entries.sortedBy { it.value.dateAdded }.map { it.key }.forEach { reactionCode ->
            reactions[reactionCode]?.let { reaction ->
                val isHighlighted = state.isPressed && state.code == reactionCode
                Reaction(
                    onReactionLongClick = onReactionLongClick,
                    onReactionClick = onReactionClick,
                    reaction = reaction,
                    code = reactionCode,
                    isHighlighted = isHighlighted
                ) { pressed, code -> state = ReactionState(pressed, code) }
            } ?: Unit
        }
        // With no reactions the row stays empty; the picker appears only beside at least one chip.
        if (reactions.isNotEmpty()) {
            // fillMaxRowHeight stretches the picker to the tallest chip in its row. The clickable
            // comes before the padding, so the padded area is tappable too.
            Image(
                painter = painterResource(id = R.drawable.ic_reaction_picker),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxRowHeight()
                    .background(
                        shape = RoundedCornerShape(16.dp),
                        color = DialtoneTheme.colors.semantic.background.inactive.value
                    )
                    .dialtoneClickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onReactionPickerClick
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp)
            )
        }
    }
}

/**
 * Holds no state of its own: the highlight comes in through isHighlighted, and presses go out
 * through onPressedChange.
 */
@Composable
private fun Reaction(
    onReactionLongClick: (String) -> Unit,
    onReactionClick: (com.garbeno.core.domain.model.Reaction, String) -> Unit,
    reaction: com.garbeno.core.domain.model.Reaction,
    code: String,
    isHighlighted: Boolean,
    onPressedChange: (Boolean, String?) -> Unit,
) {
    val haptic = LocalHapticFeedback.current
    // Reactions the current user has added get the active background and brand border; the others
    // get the inactive background and subtle border.
    val backgroundColor = if (reaction.hasReacted) {
        DialtoneTheme.colors.semantic.background.active.value
    } else {
        DialtoneTheme.colors.semantic.background.inactive.value
    }
    val borderColor = if (reaction.hasReacted) {
        DialtoneTheme.colors.semantic.border.brand
    } else {
        DialtoneTheme.colors.semantic.border.subtle
    }
    // The pressed reaction grows briefly; the pressed state is cleared once the animation ends.
    val scale by animateFloatAsState(
        targetValue = if (isHighlighted) 1.1f else 1.0f,
        label = "scale",
        finishedListener = { onPressedChange(false, null) }
    )
    // graphicsLayer comes first so the scale applies to the background, border and text together.
    // A tap marks this chip as pressed, starting the 1.0 to 1.1 scale-up, and then forwards the
    // click. When that animation ends the state resets to (false, null), and the chip animates
    // back to 1.0. A long press gives haptic feedback without any scale change.
    Row(
        modifier = Modifier
            .graphicsLayer(scaleX = scale, scaleY = scale)
            .background(backgroundColor, RoundedCornerShape(16.dp))
            .dialtoneBorder(1f, borderColor, RoundedCornerShape(16.dp))
            .dialtoneCombinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onLongClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onReactionLongClick(code)
                },
                onClick = {
                    onPressedChange(true, code)
                    onReactionClick(reaction, code)
                }
            )
            .padding(horizontal = 8.dp, vertical = 4.dp)
    ) {
        DialtoneText(
            code,
            DialtoneTheme.typography.body.small,
            DialtoneTheme.colors.semantic.text.primary
        )
        // The count follows the code, separated by the theme's small spacing.
        DialtoneText(
            reaction.num.toString(),
            DialtoneTheme.typography.body.small,
            DialtoneTheme.colors.semantic.text.primary,
            Modifier.padding(start = DialtoneTheme.spacing.scale.small)
        )
    }
}
