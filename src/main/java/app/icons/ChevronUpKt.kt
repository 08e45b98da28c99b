/*
 * Builds an upward chevron as a vector image the first time the extension property is read. It
 * fills one closed outline on a 12 by 12 viewport, so one unit equals 1 dp at the default size.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built on first access and cached afterwards.
@Suppress("UnusedReceiverParameter")
val LucideIcons.ChevronUp: ImageVector
    get() {
        if (_chevronUp != null) return _chevronUp!!
        _chevronUp = ImageVector.Builder(
            name = "ChevronUp",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Trace: the rounded tip runs from (5.646, 4.146) to (6.354, 4.146), and the right
                // arm runs to (9.354, 7.146). The outline then turns back to the inner apex (6.0,
                // 5.207) and reaches (2.646, 7.146) before climbing back to the start.
                moveTo(5.646f, 4.146f)
                arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.708f, 0.0f)
                lineToRelative(3.0f, 3.0f)
                arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, -0.708f, 0.708f)
                lineTo(6.0f, 5.207f)
                lineTo(3.354f, 7.854f)
                arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, -0.708f, -0.708f)
                lineToRelative(3.0f, -3.0f)
                close()
            }
        }.build()
        return _chevronUp!!
    }

private var _chevronUp: ImageVector? = null
