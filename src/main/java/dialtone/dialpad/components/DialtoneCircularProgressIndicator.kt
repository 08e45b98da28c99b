package dialtone.dialpad.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dialtone.CircularSize
import dialtone.colors.DialtoneIconColor

@Composable
public fun DialtoneCircularProgressIndicator(
    color: DialtoneIconColor,
    size: CircularSize,
    modifier: Modifier = Modifier,
) {
    // Diameter and stroke both come from size.border. For example, a 24.dp border gives a 24.dp
    // indicator with a 3.dp stroke.
    CircularProgressIndicator(
        modifier = modifier.size(size.border.value),
        color = color.value.animColor,
        strokeWidth = size.border.value / 8,
    )
}
