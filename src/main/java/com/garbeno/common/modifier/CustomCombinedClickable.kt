/*
 * Wraps combinedClickable so that a modifier with no click, long-click or double-click handler
 * comes back unchanged instead of being made clickable. Both overloads apply the same rule; the
 * first also forwards a caller-supplied interaction source and indication.
 */
package com.garbeno.common.modifier

import androidx.compose.foundation.Indication
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

fun Modifier.customCombinedClickable(
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
): Modifier {
    // With a long-click or double-click handler, a missing onClick becomes an empty lambda, so
    // combinedClickable, which needs an onClick, still gets one; with neither, a null onClick
    // stays null.
    val conditionalOnClick =
        if (onLongClick != null || onDoubleClick != null) onClick ?: {} else onClick
    // A null handler skips combinedClickable and returns this, so the element gets no click
    // semantics, role or indication: onClick, onLongClick and onDoubleClick all null yields the
    // receiver as is.
    return conditionalOnClick?.let { clickFunction ->
        combinedClickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onLongClickLabel = onLongClickLabel,
            onLongClick = onLongClick,
            onDoubleClick = onDoubleClick,
            onClick = clickFunction
        )
    } ?: this
}

fun Modifier.customCombinedClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
): Modifier {
    // Same rule as the first overload; combinedClickable's own defaults supply the interaction
    // source and indication here.
    val conditionalOnClick =
        if (onLongClick != null || onDoubleClick != null) onClick ?: {} else onClick
    return conditionalOnClick?.let { clickFunction ->
        combinedClickable(
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onLongClickLabel = onLongClickLabel,
            onLongClick = onLongClick,
            onDoubleClick = onDoubleClick,
            onClick = clickFunction
        )
    } ?: this
}
