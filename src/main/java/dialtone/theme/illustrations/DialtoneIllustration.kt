package dialtone.theme.illustrations

import androidx.compose.ui.graphics.vector.ImageVector

/** A Dialtone illustration: the vector DialtoneIllustration draws (an avatar's bot picture, ...). */
data class DialtoneIllustration(val imageVector: ImageVector)
