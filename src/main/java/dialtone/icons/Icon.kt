package dialtone.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/** A Dialtone icon: the vector DialtoneIcon draws. */
data class Icon(val imageVector: ImageVector) {
    /** calling1g: the vector as the call controls draw it (their Image's painter). */
    val painter: Painter
        @Composable get() = rememberVectorPainter(imageVector)
}
