package co.renmetor.conversation.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.renmetor.conversation.R
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.theme.DialtoneTheme

/**
 * Draws the dismiss button of a time picker dialog, in the same style and colors as the confirm
 * button. A click goes straight to onDismiss, so no picker state is read or reported.
 */
private class TimePickerDismissButton(
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val dismissText = stringResource(R.string.dismiss)
        val buttonStyle = DialtoneItemStyle.Medium
        val buttonVariant = DialtoneTheme.colors.shapes.gradients.motion

        DialtoneButton(
            text = dismissText,
            onClick = onDismiss,
            style = buttonStyle,
            colors = buttonVariant,
        )
    }
}
