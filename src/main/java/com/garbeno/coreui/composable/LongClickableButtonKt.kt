/*
 * Draws a Material-style button on a Surface whose tap and long press are both handled by
 * combinedClickable, and a long press first vibrates the device. The colors, elevation and content
 * color are worked out from the enabled flag and the shared interaction source before the Surface
 * is built. Inside the Surface, the content row gets the theme's button text style and the
 * original alpha of the content color. performHapticClick is the only code that touches the
 * Vibrator, and it vibrates before it calls the wrapped callback.
 */
package com.garbeno.coreui.composable

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat

/**
 * Passing null for onLongClick leaves hapticLongClick null, so combinedClickable registers no
 * long-press action and onLongClickLabel has nothing to describe.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun LongClickableButton(
    onClick: () -> Unit,
    onClickLabel: String,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
    onLongClickLabel: String? = null,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    shape: Shape = MaterialTheme.shapes.small,
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit
) {
    val contentColor by colors.contentColor(enabled)
    val context = LocalContext.current
    val backgroundColor = colors.backgroundColor(enabled).value
    // The alpha is forced to 1 so the Surface gets an opaque content color. The real alpha is
    // applied again below through LocalContentAlpha, so the text alpha is set once and not
    // multiplied by itself.
    val surfaceContentColor = contentColor.copy(alpha = 1f)
    // A null elevation gives a flat 0.dp surface. Otherwise the value follows the enabled state
    // and the press interactions in interactionSource.
    val elevationValue = elevation?.elevation(enabled, interactionSource)?.value ?: 0.dp
    // The long-click action vibrates before it runs
    val hapticLongClick = if (onLongClick != null) {
        // The wrapper is remembered per callback and per context, so on recomposition
        // combinedClickable gets the same lambda until either one changes.
        remember(onLongClick, context) { { performHapticClick(context, onLongClick) } }
    } else {
        null
    }
    // Clicks are handled by the modifier and not by the Surface, so the ripple, the Button role
    // and both accessibility labels all come from combinedClickable.
    Surface(
        modifier = modifier.combinedClickable(
            interactionSource = interactionSource,
            indication = ripple(),
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = Role.Button,
            onLongClickLabel = onLongClickLabel,
            onLongClick = hapticLongClick,
            onClick = onClick
        ),
        shape = shape,
        color = backgroundColor,
        contentColor = surfaceContentColor,
        border = border,
        elevation = elevationValue
    ) {
        CompositionLocalProvider(LocalContentAlpha provides contentColor.alpha) {
            ProvideTextStyle(value = MaterialTheme.typography.button) {
                // defaultMinSize sits outside the padding, so the minimum size covers the padded
                // row and the padding does not grow a button that already meets the minimum.
                Row(
                    Modifier
                        .defaultMinSize(minWidth = ButtonDefaults.MinWidth, minHeight = ButtonDefaults.MinHeight)
                        .padding(contentPadding),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    content = content
                )
            }
        }
    }
}

/**
 * The vibration comes first and then onClick runs. If no Vibrator service is returned, the safe
 * call skips the vibration but the callback still runs.
 */
private fun performHapticClick(context: Context, onClick: () -> Unit) {
    // Predefined effect where available, otherwise a short one-shot vibration
    val vibrationEffect = if (Build.VERSION.SDK_INT >= 29) VibrationEffect.createPredefined(5) else VibrationEffect.createOneShot(100L, -1);
    ContextCompat.getSystemService(context, Vibrator::class.java)?.vibrate(vibrationEffect);
    onClick.invoke();
}
