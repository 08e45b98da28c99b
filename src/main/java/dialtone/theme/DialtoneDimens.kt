package dialtone.theme

import androidx.compose.ui.unit.dp
import dialtone.DialtoneIconSize

/** Icon dimensions. */
class DialtoneDimens(val icon: DialtoneIconDimens)

class DialtoneIconDimens(val medium: DialtoneIconDimen)

class DialtoneIconDimen(val size: DialtoneIconSize)

/** The medium icon is 20 dp, as DialtoneIcons' medium size. */
fun dialtoneDimens(): DialtoneDimens = DialtoneDimens(icon = DialtoneIconDimens(medium = DialtoneIconDimen(size = DialtoneIconSize(20.dp))))
