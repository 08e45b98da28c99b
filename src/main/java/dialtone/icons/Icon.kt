package dialtone.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp

/** A Dialtone icon: the vector DialtoneIcon draws. */
data class Icon(val imageVector: ImageVector) {
    /** The vector as the call controls draw it (their Image's painter). */
    val painter: Painter
        @Composable get() = rememberVectorPainter(imageVector)

    companion object {
        /** The icon a control shows before it has its own (ParkToMainlineControlViewCaseImpl); one solid triangle. */
        private val default: ImageVector by lazy {
            solidIcon("Default") {
                moveTo(12f, 3f)
                lineTo(21f, 21f)
                lineTo(3f, 21f)
                close()
            }
        }

        fun default(): Icon = Icon(default)
    }
}

/** The placeholder art of icons the tree has no art for: one solid shape on a 24 by 24 viewport. */
fun solidIcon(
    name: String,
    color: Color = Color.Black,
    fillType: PathFillType = PathFillType.NonZero,
    body: PathBuilder.() -> Unit,
): ImageVector =
    ImageVector.Builder(name = name, defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
        .apply { path(fill = SolidColor(color), pathFillType = fillType, pathBuilder = body) }
        .build()
