/*
 * Draws one button whose role flips with enabled. When enabled, it shows only a 24 dp close icon,
 * a tap calls close and there is no long-press action. When not enabled, the backspace outline
 * fades in, the close icon shrinks to 16 dp, a tap calls backspace and a long press calls clear.
 * contentColor fills the button background, and containerColor tints both icons.
 */
package com.garbeno.common.search.inputbar.button

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.garbeno.common.button.CustomIconButton
import com.garbeno.common.theme.DialpadTheme

@Composable
fun BackspaceClearCloseButton(
    enabled: Boolean,
    backspace: () -> Unit,
    clear: () -> Unit,
    close: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = DialpadTheme.colors.iconTint,
    contentColor: Color = DialpadTheme.colors.iconBackground
) {
    val iconSize = 24.dp
    val shouldCompensateSize = 16.dp
    val marginWhenCompensationIsRequired = 4.dp

    // For example, enabled false gives 16 dp and enabled true gives 24 dp. The outline keeps its
    // own fixed 24 dp size with 4 dp of end padding.
    val backgroundSize = if (!enabled) {
        shouldCompensateSize
    } else {
        iconSize
    }

    // Animates the close icon between the two sizes when enabled changes, instead of letting it
    // jump.
    val size by animateDpAsState(backgroundSize)

    CustomIconButton(
        modifier = modifier
            .fillMaxHeight()
            .background(contentColor),
        onClick = if (enabled) {
            close
        } else {
            backspace
        },
        onLongClick = if (enabled) {
            null
        } else {
            clear
        },
    ) {
        // The outline is shown only while enabled is false, and it fades both in and out.
        AnimatedVisibility(
            visible = !enabled,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Icon(
                imageVector = backspaceBackground,
                contentDescription = "",
                modifier = Modifier
                    .size(iconSize)
                    .padding(end = marginWhenCompensationIsRequired),
                tint = containerColor
            )
        }
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "",
            modifier = Modifier.size(size),
            tint = containerColor
        )
    }
}
