package dialtone.dialpad.components

import androidx.compose.material.Icon as MaterialIcon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dialtone.DialtoneIconSize
import dialtone.colors.DialtoneIconColor
import dialtone.dialpad.modifiers.size
import dialtone.icons.Icon
import dialtone.theme.DialtoneTheme

/**
 * Generic icon component.
 *
 * @param icon [Icon] object to use.
 * @param color Color to fill icon with.
 * @param size size of this icon.
 * @param modifier [Modifier] object to render Composable with.
 * @param description [Icon] a11y identifier.
 */
@Composable
public fun DialtoneIcon(
    icon: Icon,
    modifier: Modifier = Modifier,
    color: DialtoneIconColor = DialtoneTheme.colors.semantic.icon.primary,
    size: DialtoneIconSize = DialtoneTheme.icons.normal.icon.medium,
    description: String? = null,
) {
    // The caller's modifier comes first, and the size token is appended after it. A null
    // description leaves the icon without an accessibility label.
    MaterialIcon(
        modifier = modifier.then(Modifier.size(size.value)),
        imageVector = icon.imageVector,
        contentDescription = description,
        tint = color.value.value,
    )
}
