/*
 * Builds a 12x12 chain-link icon, lazily, from two opaque black paths. The first path holds two
 * C-shaped links facing each other, and the second is a bar drawn across the gap between them.
 * Where the bar overlaps the links, both use the same opaque fill, so the overlap shows no seam.
 * The getter builds the icon on first read, stores it in the private top-level field and returns
 * that instance afterwards.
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

public val IconScope.link2: ImageVector
    get() {
        if (_link2 != null) {
            return _link2!!
        }
        _link2 = ImageVector.Builder(
            name = "Link2",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f,
        ).apply {
            // The two open chain links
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
                // The left link is a band between a radius-2 and a radius-3 half circle, both
                // centred at (3.5, 6). That makes it 1 unit thick, bulging left to x = 0.5. The
                // inner arc runs downward with isPositiveArc false, and the outer one runs upward
                // with it true, so both bow to the left.
                moveTo(3.5f, 4f)
                arcToRelative(
                    a = 2f,
                    b = 2f,
                    theta = 0f,
                    isMoreThanHalf = true,
                    isPositiveArc = false,
                    dx1 = 0f,
                    dy1 = 4f,
                )
                // The lower end of the link runs right to x = 4.5 and is capped by a half circle
                // reaching x = 5. The upper end, at y 3 to 4, is built the same way.
                horizontalLineToRelative(1f)
                arcToRelative(
                    a = 0.5f,
                    b = 0.5f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = 0f,
                    dy1 = 1f,
                )
                horizontalLineToRelative(-1f)
                arcToRelative(
                    a = 3f,
                    b = 3f,
                    theta = 0f,
                    isMoreThanHalf = true,
                    isPositiveArc = true,
                    dx1 = 0f,
                    dy1 = -6f,
                )
                horizontalLineToRelative(1f)
                arcToRelative(
                    a = 0.5f,
                    b = 0.5f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = 0f,
                    dy1 = 1f,
                )
                horizontalLineToRelative(-1f)
                close()
                // The right link mirrors the left one about x = 6. It is centred at (8.5, 6),
                // bulges right to x = 11.5, and its open ends point left.
                moveTo(7f, 3.5f)
                arcToRelative(
                    a = 0.5f,
                    b = 0.5f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = 0.5f,
                    dy1 = -0.5f,
                )
                horizontalLineToRelative(1f)
                arcToRelative(
                    a = 3f,
                    b = 3f,
                    theta = 0f,
                    isMoreThanHalf = true,
                    isPositiveArc = true,
                    dx1 = 0f,
                    dy1 = 6f,
                )
                horizontalLineToRelative(-1f)
                arcToRelative(
                    a = 0.5f,
                    b = 0.5f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = 0f,
                    dy1 = -1f,
                )
                horizontalLineToRelative(1f)
                arcToRelative(
                    a = 2f,
                    b = 2f,
                    theta = 0f,
                    isMoreThanHalf = true,
                    isPositiveArc = false,
                    dx1 = 0f,
                    dy1 = -4f,
                )
                horizontalLineToRelative(-1f)
                // This arc and the opening arc at (7, 3.5) together form the half-circle cap of
                // the upper end, which reaches x = 7.
                arcToRelative(
                    a = 0.5f,
                    b = 0.5f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = -0.5f,
                    dy1 = -0.5f,
                )
                close()
            }

            // Connecting bar in the middle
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
                // The bar spans x 3.5 to 8.5 and y 5.5 to 6.5, with half-circle ends centred at
                // (4, 6) and (8, 6). It reaches from one link's centre to the other's.
                moveTo(3.5f, 6f)
                arcToRelative(
                    a = 0.5f,
                    b = 0.5f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = 0.5f,
                    dy1 = -0.5f,
                )
                horizontalLineToRelative(4f)
                arcToRelative(
                    a = 0.5f,
                    b = 0.5f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = 0f,
                    dy1 = 1f,
                )
                horizontalLineTo(4f)
                arcToRelative(
                    a = 0.5f,
                    b = 0.5f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = -0.5f,
                    dy1 = -0.5f,
                )
                close()
            }
        }.build()

        return _link2!!
    }

/**
 * Cache for the built icon; it stays null until the first read of link2.
 */
private var _link2: ImageVector? = null
