package dialtone.icons

import androidx.compose.ui.unit.dp
import dialtone.DialtoneIconSize

/** Icon tokens provided by DialtoneTheme; the same for every theme variant. */
class DialtoneIcons(
    val normal: DialtoneIconStyle,
)

class DialtoneIconStyle(
    val icon: DialtoneIconSizes,
)

class DialtoneIconSizes(
    val extraSmall: DialtoneIconSize,
    val small: DialtoneIconSize,
    val medium: DialtoneIconSize,
    val large: DialtoneIconSize,
    val extraLarge: DialtoneIconSize,
)

fun dialtoneIcons(): DialtoneIcons = DialtoneIcons(
    normal = DialtoneIconStyle(
        icon = DialtoneIconSizes(
            extraSmall = DialtoneIconSize(12.dp),
            small = DialtoneIconSize(16.dp),
            medium = DialtoneIconSize(20.dp),
            large = DialtoneIconSize(24.dp),
            extraLarge = DialtoneIconSize(32.dp),
        ),
    ),
)
