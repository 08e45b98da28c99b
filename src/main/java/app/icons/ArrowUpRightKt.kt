/*
 * Builds a 12x12 ImageVector of an arrow pointing to the top right, lazily, behind an extension
 * property. The first read fills one opaque black path, caches it in the private field and returns
 * it. Later reads return the cached instance and ignore the receiver.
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

public val IconScope.arrowUpRight: ImageVector
    get() {
        // Skip rebuilding once the field already holds an icon.
        if (_arrowUpRight != null) {
            return _arrowUpRight!!
        }
        _arrowUpRight = ImageVector.Builder(
            name = "ArrowUpRight",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f,
        ).apply {
            // Diagonal arrow pointing to the top right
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
                // The top bar covers y 3 to 4. It runs from a half-circle cap reaching x = 3 to
                // the corner at (9, 3), which is rounded with radius 0.5.
                moveTo(3.5f, 4f)
                arcToRelative(
                    a = 0.5f,
                    b = 0.5f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = 0f,
                    dy1 = -1f,
                )
                horizontalLineToRelative(5f)
                arcToRelative(
                    a = 0.5f,
                    b = 0.5f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = 0.5f,
                    dy1 = 0.5f,
                )
                // The right bar covers x 8 to 9 and ends in a half circle reaching y = 9.
                verticalLineToRelative(5f)
                arcToRelative(
                    a = 0.5f,
                    b = 0.5f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = -1f,
                    dy1 = 0f,
                )
                verticalLineTo(4.707f)
                // The diagonal shaft lies between the lines x + y = 12.707 and x + y = 11.293,
                // which are 1 unit apart. It ends in a rounded cap centred at (3.5, 8.5).
                lineTo(3.854f, 8.854f)
                arcToRelative(
                    a = 0.5f,
                    b = 0.5f,
                    theta = 0f,
                    isMoreThanHalf = true,
                    isPositiveArc = true,
                    dx1 = -0.708f,
                    dy1 = -0.708f,
                )
                lineTo(7.293f, 4f)
                horizontalLineTo(3.5f)
                close()
            }
        }.build()

        return _arrowUpRight!!
    }

/**
 * Cache for the built icon; it stays null until the first read of arrowUpRight.
 */
private var _arrowUpRight: ImageVector? = null
