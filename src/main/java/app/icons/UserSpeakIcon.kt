/*
 * Provides a black icon, 12 by 12 dp, on AppIcons; it is built on first read and cached in the
 * private field _userSpeak. One non-zero path holds five contours. Two curved bands on the right
 * are centred on y 3.5. A ring around (5, 3.5) is made from two circles wound in opposite
 * directions. An arch-shaped band below has rounded feet.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val AppIcons.UserSpeak: ImageVector
    get() {
        if (_userSpeak != null) {
            return _userSpeak!!
        }
        _userSpeak = Builder(name = "UserSpeak", defaultWidth = 12.0.dp, defaultHeight =
                12.0.dp, viewportWidth = 12.0f, viewportHeight = 12.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = NonZero) {
                // Outer curved band: from (10.913, 1.354) the edge bulges out to (11.279, 3.5).
                // The reflective curve reuses the mirror of the previous control point, (11.279,
                // 2.748) becoming (11.279, 4.252), so the lower half mirrors the upper half about
                // y 3.5. The inner edge comes back through (10.404, 3.5).
                moveTo(10.354f, 1.087f)
                arcToRelative(0.437f, 0.437f, 0.0f, isMoreThanHalf = false,
                        isPositiveArc = true, 0.559f, 0.267f)
                curveToRelative(0.237f, 0.672f, 0.366f, 1.394f, 0.366f, 2.146f)
                reflectiveCurveToRelative(-0.129f, 1.474f, -0.366f, 2.146f)
                arcToRelative(0.437f, 0.437f, 0.0f, isMoreThanHalf = true, isPositiveArc =
                        true, -0.825f, -0.292f)
                curveToRelative(0.205f, -0.58f, 0.316f, -1.203f, 0.316f, -1.854f)
                curveToRelative(0.0f, -0.65f, -0.111f, -1.275f, -0.316f, -1.854f)
                arcToRelative(0.437f, 0.437f, 0.0f, isMoreThanHalf = false,
                        isPositiveArc = true, 0.267f, -0.558f)
                close()
                // This inner circle has radius 1.562 about (5, 3.5) and is drawn with
                // isPositiveArc false, the opposite direction to the next circle. Under the
                // non-zero rule their windings cancel inside it, leaving a ring 2.437 minus 1.562,
                // or 0.875, units wide. If both circles ran the same way, the middle would fill.
                moveTo(5.0f, 1.938f)
                arcToRelative(1.562f, 1.562f, 0.0f, isMoreThanHalf = true,
                        isPositiveArc = false, 0.0f, 3.125f)
                arcToRelative(1.562f, 1.562f, 0.0f, isMoreThanHalf = false,
                        isPositiveArc = false, 0.0f, -3.125f)
                close()
                // This outer circle spans 4.875 units, from x 2.563 to 7.438. It uses two half
                // arcs because a single arc ending where it starts draws nothing.
                moveTo(2.563f, 3.5f)
                arcToRelative(2.437f, 2.437f, 0.0f, isMoreThanHalf = true,
                        isPositiveArc = true, 4.875f, 0.0f)
                arcToRelative(2.437f, 2.437f, 0.0f, isMoreThanHalf = false,
                        isPositiveArc = true, -4.875f, 0.0f)
                close()
                // This smaller curved band lies between the ring and the outer band. It peaks at
                // (9.228, 3.5) and is likewise symmetric about y 3.5.
                moveTo(8.336f, 1.594f)
                arcToRelative(0.438f, 0.438f, 0.0f, isMoreThanHalf = false,
                        isPositiveArc = true, 0.57f, 0.242f)
                curveToRelative(0.208f, 0.514f, 0.322f, 1.076f, 0.322f, 1.664f)
                curveToRelative(0.0f, 0.588f, -0.114f, 1.15f, -0.322f, 1.664f)
                arcToRelative(0.438f, 0.438f, 0.0f, isMoreThanHalf = false,
                        isPositiveArc = true, -0.811f, -0.328f)
                curveToRelative(0.166f, -0.412f, 0.258f, -0.863f, 0.258f, -1.336f)
                curveToRelative(0.0f, -0.473f, -0.092f, -0.924f, -0.258f, -1.336f)
                arcToRelative(0.438f, 0.438f, 0.0f, isMoreThanHalf = false,
                        isPositiveArc = true, 0.241f, -0.57f)
                close()
                // The arch-shaped band has outer corners of radius 2.438 and inner corners of
                // radius 1.563, so it is 0.875 thick, like the ring. Each foot ends at y 10.5 with
                // a radius 0.438 cap.
                moveTo(1.776f, 7.776f)
                arcTo(2.438f, 2.438f, 0.0f, isMoreThanHalf = false, isPositiveArc = true,
                        3.5f, 7.063f)
                horizontalLineToRelative(3.0f)
                arcTo(2.438f, 2.438f, 0.0f, isMoreThanHalf = false, isPositiveArc = true,
                        8.938f, 9.5f)
                verticalLineToRelative(1.0f)
                arcToRelative(0.438f, 0.438f, 0.0f, isMoreThanHalf = false,
                        isPositiveArc = true, -0.875f, 0.0f)
                verticalLineToRelative(-1.0f)
                arcTo(1.563f, 1.563f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                        false, 6.5f, 7.937f)
                horizontalLineToRelative(-3.0f)
                arcTo(1.563f, 1.563f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                        false, 1.938f, 9.5f)
                verticalLineToRelative(1.0f)
                arcToRelative(0.438f, 0.438f, 0.0f, isMoreThanHalf = false,
                        isPositiveArc = true, -0.875f, 0.0f)
                verticalLineToRelative(-1.0f)
                // A cubic curve, rather than an arc, rounds the left outer corner. It runs from
                // (1.063, 9.5) by (0.714, -1.724) back to the start point.
                curveToRelative(0.0f, -0.646f, 0.257f, -1.266f, 0.714f, -1.724f)
                close()
            }
        }
                .build()
        return _userSpeak!!
    }

/**
 * Cache for the UserSpeak getter; null until the vector is first built.
 */
private var _userSpeak: ImageVector? = null
