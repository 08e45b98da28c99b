/*
 * Wraps a call control's content in a centred Box. The Box takes clicks and shows an unbounded
 * ripple only while the control is enabled.
 */
package co.renmetor.calling.components.callControls.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun CallControl(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = if (enabled) {
                // The interaction source is remembered so it survives recomposition. An unbounded
                // ripple may draw beyond the Box's bounds.
                modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    onClick = onClick
                )
            } else {
                // When disabled, no click handler or ripple is attached, so taps do nothing. Any
                // dimming must come from the content itself.
                modifier
            },
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}
