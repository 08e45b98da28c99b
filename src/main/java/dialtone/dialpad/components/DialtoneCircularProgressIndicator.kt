package dialtone.dialpad.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dialtone.DialtoneIconSize
import dialtone.colors.DialtoneIconColor

@Composable
public fun DialtoneCircularProgressIndicator(
    color: DialtoneIconColor,
    size: DialtoneIconSize,
    modifier: Modifier = Modifier,
) {
    // Diameter and stroke both come from the size. For example, a 24.dp size gives a 24.dp
    // indicator with a 3.dp stroke.
    CircularProgressIndicator(
        modifier = modifier.size(size.value),
        color = color.value.animColor,
        strokeWidth = size.value / 8,
    )
}
