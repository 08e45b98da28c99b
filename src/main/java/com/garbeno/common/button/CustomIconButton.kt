/*
 * Draws a fixed-size box with its content centered, and routes single, double and long clicks
 * through customCombinedClickable. The caller's modifier is applied first, then click handling,
 * then size. Anything the caller adds, such as padding, therefore sits outside the clickable,
 * sized area. The interaction source is remembered by default, and callers can pass their own to
 * observe press state.
 */
package com.garbeno.common.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.ripple
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.garbeno.common.modifier.customCombinedClickable

/**
 * A square icon button that takes single, double and long clicks and dims its content when disabled.
 */
@Composable
fun CustomIconButton(
    modifier: Modifier = Modifier,
    size: Dp = 48.dp,
    rippleRadius: Dp = size / 2,
    onDoubleClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    onLongClick: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable () -> Unit
) {
    // The ripple is unbounded, with a radius that defaults to half the size. For example, the
    // default 48.dp size gives a 24.dp radius, which reaches the box's edges.
    Box(
        modifier = modifier
            .customCombinedClickable(
                interactionSource = interactionSource,
                indication = ripple(false, rippleRadius),
                enabled = enabled,
                role = Role.Button,
                onLongClick = onLongClick,
                onDoubleClick = onDoubleClick,
                onClick = onClick,
            )
            .size(size),
        contentAlignment = Alignment.Center
    ) {
        // Enabled content keeps the inherited alpha, and disabled content takes
        // ContentAlpha.disabled. The provider then hands that alpha down to everything inside
        // content.
        val contentAlpha = if (enabled) LocalContentAlpha.current else ContentAlpha.disabled
        CompositionLocalProvider(LocalContentAlpha provides contentAlpha, content = content)
    }
}
