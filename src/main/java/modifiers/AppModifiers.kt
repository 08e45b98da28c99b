package modifiers

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.tokens.Color

/** Fills the background with a theme colour. */
fun Modifier.appBackground(color: Color): Modifier = dialtoneBackground(color)

/** A click with the given press indication. */
fun Modifier.appClickable(interactionSource: MutableInteractionSource, indication: Indication, onClick: () -> Unit): Modifier =
    clickable(interactionSource = interactionSource, indication = indication, onClick = onClick)

/** The press ripple, kept inside the element when [bounded]. */
@Composable
fun rememberAppRipple(bounded: Boolean): Indication = remember(bounded) { ripple(bounded = bounded) }
