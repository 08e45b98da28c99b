/*
 * Provides modifier helpers that make an element clickable and fall back to the current
 * LocalIndication when no indication is given. The plain version takes a separate path for each
 * case and reads LocalIndication inside composed only when it needs it. The combined version
 * always goes through composed and adds an optional long-press handler.
 */
package dialtone.dialpad.modifiers

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

/**
 * Makes this element clickable. Without an [indication] the theme's default one (LocalIndication)
 * is shown.
 */
fun Modifier.dialtoneClickable(
    interactionSource: MutableInteractionSource? = null,
    indication: Indication? = null,
    enabled: Boolean = true,
    label: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier =
    if (indication == null) {
        // composed is needed because LocalIndication.current is a composition local, which can
        // only be read during composition. The lambda runs when the modifier is applied to an
        // element.
        composed {
            clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                enabled = enabled,
                onClickLabel = label,
                role = role,
                onClick = onClick,
            )
        }
    } else {
        // With an explicit indication, no composition local is read, so a plain modifier chain is
        // returned without composed.
        clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            onClickLabel = label,
            role = role,
            onClick = onClick,
        )
    }

/** Like [dialtoneClickable], and also reacts to long presses when [onLongClick] is given. */
fun Modifier.dialtoneCombinedClickable(
    interactionSource: MutableInteractionSource? = null,
    indication: Indication? = null,
    enabled: Boolean = true,
    label: String? = null,
    role: Role? = null,
    onLongClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier =
    composed {
        // A null onLongClick leaves long presses unhandled, so the element then reacts only to
        // clicks.
        combinedClickable(
            interactionSource = interactionSource,
            indication = indication ?: LocalIndication.current,
            enabled = enabled,
            onClickLabel = label,
            role = role,
            onLongClick = onLongClick,
            onClick = onClick,
        )
    }
