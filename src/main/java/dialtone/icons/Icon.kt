package dialtone.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** A Dialtone icon: the vector DialtoneIcon draws. */
data class Icon(val imageVector: ImageVector)
