/*
 * Wraps DialtoneButton for buttons that show text, passing every argument through and passing size
 * on as style.
 */
package dialtone.dialpad.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import dialtone.colors.DialtoneButtonColor

/** A DialtoneButton that shows only [text], formatted by [size]. */
@Composable
fun DialtoneTextButton(
    text: String,
    onClick: () -> Unit,
    color: DialtoneButtonColor,
    size: DialtoneItemStyle,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    leadingDrawableId: Int? = null, // a drawable before the text
) {
    // A non-null leadingDrawableId is loaded as a vector resource and wrapped in an Icon, so it
    // must name a vector drawable. A null id passes no icon.
    DialtoneButton(
        icon = leadingDrawableId?.let { dialtone.icons.Icon(ImageVector.vectorResource(it)) },
        text = text,
        onClick = onClick,
        color = color,
        style = size,
        modifier = modifier,
        enabled = enabled,
        loading = loading,
    )
}
