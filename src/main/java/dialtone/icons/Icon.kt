package dialtone.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp

/** A Dialtone icon: the vector DialtoneIcon draws. */
data class Icon(val imageVector: ImageVector) {
    /** calling1g: the vector as the call controls draw it (their Image's painter). */
    val painter: Painter
        @Composable get() = rememberVectorPainter(imageVector)

    companion object {
        /** calling2i: the icon a control shows before it has its own (ParkToMainlineControlViewCaseImpl); one solid triangle. */
        private val default: ImageVector by lazy {
            ImageVector.Builder(name = "Default", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
                .apply {
                    path(fill = SolidColor(Color(0xFF000000))) {
                        moveTo(12f, 3f)
                        lineTo(21f, 21f)
                        lineTo(3f, 21f)
                        close()
                    }
                }.build()
        }

        fun default(): Icon = Icon(default)
    }
}
