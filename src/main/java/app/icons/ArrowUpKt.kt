/*
 * Builds a 12x12 upward-arrow ImageVector lazily behind an extension property. The first read
 * fills one opaque black path, stores the result in the private top-level field and returns it.
 * Later reads return that same instance. The getter never uses its receiver, so every receiver
 * shares one icon.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val IconScope.arrowUp: ImageVector
    get() {
        // A non-null field means an earlier read already built the icon, so the builder below is
        // skipped.
        if (_arrowUp != null) {
            return _arrowUp!!
        }
        // The 12x12 viewport matches the 12 dp default size, so one path unit is one dp when drawn
        // at default size.
        _arrowUp = ImageVector.Builder(
            name = "ArrowUp",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f,
        ).apply {
            // Upward arrow with its shaft
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The 0.5-radius arc from here to (6.354, 2.146) is centred at (6, 2.5), so the
                // rounded apex sits at y = 2.
                moveTo(5.646f, 2.146f)
                arcToRelative(
                    a = 0.5f,
                    b = 0.5f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = 0.708f,
                    dy1 = 0f,
                )
                lineToRelative(3.5f, 3.5f)
                arcToRelative(
                    a = 0.5f,
                    b = 0.5f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = -0.708f,
                    dy1 = 0.708f,
                )
                // The shaft spans x 5.5 to 6.5 and ends in a half circle centred at (6, 9.5) that
                // reaches y = 10.
                lineTo(6.5f, 3.707f)
                verticalLineTo(9.5f)
                arcToRelative(
                    a = 0.5f,
                    b = 0.5f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = -1f,
                    dy1 = 0f,
                )
                verticalLineTo(3.707f)
                lineTo(2.854f, 6.354f)
                arcToRelative(
                    a = 0.5f,
                    b = 0.5f,
                    theta = 0f,
                    isMoreThanHalf = true,
                    isPositiveArc = true,
                    dx1 = -0.708f,
                    dy1 = -0.708f,
                )
                lineToRelative(3.5f, -3.5f)
                close()
            }
        }.build()

        // The field was assigned just above and nothing here sets it back to null, so the
        // assertion holds.
        return _arrowUp!!
    }

private var _arrowUp: ImageVector? = null
