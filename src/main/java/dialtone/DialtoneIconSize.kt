package dialtone

import androidx.compose.ui.unit.Dp

/** The edge length of a square Dialtone icon. */
data class DialtoneIconSize(val value: Dp)
