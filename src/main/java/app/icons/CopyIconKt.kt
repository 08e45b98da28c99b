/*
 * Builds a 12 by 12 image of two overlapping sheet outlines and caches it, so only the first read
 * of `copy` runs the builder. The getter returns the file-private `icon` when it is set. Otherwise
 * it builds one clipped group holding a single black path, stores the result and returns it. The
 * path's three subpaths draw a partial back sheet and a framed front sheet, whose empty middle
 * comes from opposite winding under NonZero.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The receiver is never read, so every IconScope instance gets the same cached image.
 */
internal val IconScope.copy: ImageVector
    get() {
        // A mutable top-level var cannot be smart-cast after the null check, hence the `!!`.
        if (icon != null) {
            return icon!!
        }
        // Default size and viewport are both 12, so one unit maps to one dp at the default size.
        icon =
            ImageVector.Builder(
                name = "Copy",
                defaultWidth = 12.0.dp,
                defaultHeight = 12.0.dp,
                viewportWidth = 12.0f,
                viewportHeight = 12.0f,
            ).apply {
                // The clip is the whole 12 by 12 viewport, and every path coordinate lies between
                // 0.5 and 11.5, so the clip cuts nothing visible.
                group(
                    clipPathData = PathData {
                        moveTo(0.0f, 0.0f)
                        horizontalLineToRelative(12.0f)
                        verticalLineToRelative(12.0f)
                        horizontalLineTo(0.0f)
                        close()
                    },
                ) {
                    // Fill-only path: stroke is null, so the stroke settings are inert.
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4.0f,
                        pathFillType = PathFillType.NonZero,
                    ) {
                        // Back sheet: a 1-unit band tracing only the top and left edges of a
                        // rounded square, with its outer edge at 0.5 and inner edge at 1.5. It
                        // ends in rounded caps at (2.5, 7.5) and (7.5, 2.5), stopping short of the
                        // front sheet, which starts at 4.
                        moveTo(2.0f, 1.5f)
                        arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.5f, 0.5f)
                        verticalLineToRelative(4.5f)
                        arcTo(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 2.0f, 7.0f)
                        horizontalLineToRelative(0.5f)
                        arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.0f, 1.0f)
                        horizontalLineTo(2.0f)
                        arcTo(1.5f, 1.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.5f, 6.5f)
                        verticalLineTo(2.0f)
                        arcTo(1.5f, 1.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 2.0f, 0.5f)
                        horizontalLineToRelative(4.5f)
                        arcTo(1.5f, 1.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 8.0f, 2.0f)
                        verticalLineToRelative(0.5f)
                        arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -1.0f, 0.0f)
                        verticalLineTo(2.0f)
                        arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.5f, -0.5f)
                        horizontalLineTo(2.0f)
                        close()
                        // Front sheet's inner edge, from 5 to 10.5 with corner radius 0.5. It is
                        // traced counterclockwise on screen (down the left side first), which
                        // cancels the clockwise outer edge and leaves the interior empty.
                        moveTo(5.5f, 5.0f)
                        arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.5f, 0.5f)
                        verticalLineTo(10.0f)
                        arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.5f, 0.5f)
                        horizontalLineTo(10.0f)
                        arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.5f, -0.5f)
                        verticalLineTo(5.5f)
                        arcTo(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 10.0f, 5.0f)
                        horizontalLineTo(5.5f)
                        close()
                        // Front sheet's outer edge, from 4 to 11.5 with corner radius 1.5, giving
                        // walls 1 unit thick. Drawing it after the inner edge does not matter,
                        // since NonZero sums windings over the whole path.
                        moveTo(4.0f, 5.5f)
                        arcTo(1.5f, 1.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 5.5f, 4.0f)
                        horizontalLineTo(10.0f)
                        arcToRelative(1.5f, 1.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 1.5f, 1.5f)
                        verticalLineTo(10.0f)
                        arcToRelative(1.5f, 1.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -1.5f, 1.5f)
                        horizontalLineTo(5.5f)
                        arcTo(1.5f, 1.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 4.0f, 10.0f)
                        verticalLineTo(5.5f)
                        close()
                    }
                }
            }.build()
        // `icon` holds the image just built.
        return icon!!
    }

/**
 * File-private cache, separate from the same-named fields in the other icon files. It stays null
 * until the first read of `copy`.
 */
private var icon: ImageVector? = null
