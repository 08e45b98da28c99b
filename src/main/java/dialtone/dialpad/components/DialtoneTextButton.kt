package dialtone.dialpad.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dialtone.colors.DialtoneButtonColor

/**
 * Written from its callers (DialtoneBanner, screens with a text action): a DialtoneButton that
 * shows only [text], formatted by [size].
 */
@Composable
fun DialtoneTextButton(
    text: String,
    onClick: () -> Unit,
    color: DialtoneButtonColor,
    size: DialtoneItemStyle,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    DialtoneButton(
        text = text,
        onClick = onClick,
        color = color,
        style = size,
        modifier = modifier,
        enabled = enabled,
        loading = loading,
    )
}
