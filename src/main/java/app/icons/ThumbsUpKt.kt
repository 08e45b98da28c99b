/*
 * Builds a 12x12 thumbs-up outline icon, lazily, as one NonZero path of three subpaths inside a
 * group clipped to the viewport. The first subpath is the outer contour of hand and cuff. The cuff
 * hollow and hand hollow that follow are traced in the opposite rotational direction, so their
 * winding cancels and NonZero leaves them empty. The getter builds the icon once, caches it in the
 * private field and returns the cached instance later. Up to rounding in the third decimal, its
 * outline is thumbsDown's rotated 180 degrees.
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

public val IconScope.thumbsUp: ImageVector
    get() {
        // Skip rebuilding once the field already holds an icon.
        if (_thumbsUp != null) {
            return _thumbsUp!!
        }
        _thumbsUp = ImageVector.Builder(
            name = "ThumbsUp",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f,
        ).apply {
            // Clip everything to the 12x12 viewport
            group(
                clipPathData = PathData {
                    moveTo(0f, 0f)
                    horizontalLineToRelative(12f)
                    verticalLineToRelative(12f)
                    horizontalLineTo(0f)
                    close()
                },
            ) {
                // Hand outline, cuff and inner hand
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
                    // The outer contour starts at the base of the thumb tip. The radius-2.065 arc
                    // ending at (7.986, 3.059) rounds the outside of the tip, whose top reaches y
                    // = 0.5.
                    moveTo(5.553f, 0.776f)
                    arcTo(
                        horizontalEllipseRadius = 0.5f,
                        verticalEllipseRadius = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        x1 = 6.006f,
                        y1 = 0.5f,
                    )
                    arcToRelative(
                        a = 2.065f,
                        b = 2.065f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        dx1 = 1.98f,
                        dy1 = 2.559f,
                    )
                    // The back of the thumb drops to y = 4.5. Then the top edge runs right to x =
                    // 9.915 before turning down.
                    lineTo(7.636f, 4.5f)
                    horizontalLineToRelative(2.279f)
                    arcToRelative(
                        a = 1.5f,
                        b = 1.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        dx1 = 1.44f,
                        dy1 = 1.92f,
                    )
                    // The finger side slants 1.165 left for every 4 down, with radius-1.5 rounding
                    // at both ends. It is parallel to the hand hollow's matching edge and lies 1
                    // unit outside it.
                    lineToRelative(-1.165f, 4f)
                    arcToRelative(
                        a = 1.5f,
                        b = 1.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        dx1 = -1.44f,
                        dy1 = 1.08f,
                    )
                    // The bottom edge runs along y = 11.5. The cuff's outer edges are x = 0.5 and
                    // y = 4.5, and its corners are rounded with radius 1.5.
                    lineTo(2f, 11.5f)
                    arcTo(
                        horizontalEllipseRadius = 1.5f,
                        verticalEllipseRadius = 1.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        x1 = 0.5f,
                        y1 = 10f,
                    )
                    lineTo(0.5f, 6f)
                    arcTo(
                        horizontalEllipseRadius = 1.5f,
                        verticalEllipseRadius = 1.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        x1 = 2f,
                        y1 = 4.5f,
                    )
                    horizontalLineToRelative(1.38f)
                    arcToRelative(
                        a = 0.5f,
                        b = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        dx1 = 0.447f,
                        dy1 = -0.277f,
                    )
                    lineTo(3.827f, 4.22f)
                    lineTo(5.554f, 0.776f)
                    close()
                    // The cuff hollow spans x 1.5 to 3 and y 5.5 to 10.5. It is traced left, down,
                    // right, then up, which is opposite to the outer contour. Reversing this order
                    // would make NonZero fill it.
                    moveTo(3f, 5.5f)
                    lineTo(2f, 5.5f)
                    arcToRelative(
                        a = 0.5f,
                        b = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        dx1 = -0.5f,
                        dy1 = 0.5f,
                    )
                    verticalLineToRelative(4f)
                    arcToRelative(
                        a = 0.5f,
                        b = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        dx1 = 0.5f,
                        dy1 = 0.5f,
                    )
                    horizontalLineToRelative(1f)
                    verticalLineToRelative(-5f)
                    close()
                    // The hand hollow is also traced against the outer contour. It runs along its
                    // bottom edge y = 10.5 from x 4 to 8.75, up the finger side, then along y =
                    // 5.5 back to x = 7. The thumb's inner edge then rises to a rounded tip near y
                    // = 1.5 and drops to the wrist line.
                    moveTo(4f, 10.5f)
                    horizontalLineToRelative(4.75f)
                    arcToRelative(
                        a = 0.5f,
                        b = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        dx1 = 0.48f,
                        dy1 = -0.36f,
                    )
                    lineToRelative(1.165f, -4f)
                    arcToRelative(
                        a = 0.5f,
                        b = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        dx1 = -0.48f,
                        dy1 = -0.64f,
                    )
                    lineTo(7f, 5.5f)
                    arcToRelative(
                        a = 0.5f,
                        b = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        dx1 = -0.486f,
                        dy1 = -0.618f,
                    )
                    lineToRelative(0.5f, -2.06f)
                    lineTo(7.014f, 2.82f)
                    arcToRelative(
                        a = 1.065f,
                        b = 1.065f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        dx1 = -0.728f,
                        dy1 = -1.275f,
                    )
                    lineTo(4.723f, 4.668f)
                    arcTo(
                        horizontalEllipseRadius = 1.503f,
                        verticalEllipseRadius = 1.503f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        x1 = 4f,
                        y1 = 5.366f,
                    )
                    // The wrist line sits at x = 4, so the strip from x 3 to 4 between the two
                    // hollows stays filled as the divider.
                    lineTo(4f, 10.5f)
                    close()
                }
            }
        }.build()

        return _thumbsUp!!
    }

/**
 * Cache for the built icon; it stays null until the first read of thumbsUp.
 */
private var _thumbsUp: ImageVector? = null
