/*
 * Provides a black vector icon, 13 by 12 dp, as an extension property on AppIcons, and builds it
 * only once. The getter reads the private field _callAbandoned. Only when that field is null does
 * it run ImageVector.Builder, add one clip group holding a single path of three contours, build
 * the result and store it, so every later read returns that same instance. The path has one open
 * outline shape in the upper half. Below it is a band formed by two nested contours, which the
 * even-odd fill rule leaves hollow in the middle.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The getter takes no arguments. The first read pays for parsing and building the path, and each
 * read after that costs only the null check below.
 */
public val AppIcons.CallAbandoned: ImageVector
    get() {
        // The file-level field acts as the cache. A non-null value means the vector was already
        // built, so the early return skips every Builder call.
        if (_callAbandoned != null) {
            return _callAbandoned!!
        }
        // Default width and height in dp equal the viewport units, so at default size one path
        // unit covers one dp. Requesting 26 dp wide would stretch each unit to 2 dp.
        _callAbandoned = Builder(name = "CallAbandoned", defaultWidth = 13.0.dp,
                defaultHeight = 12.0.dp, viewportWidth = 13.0f, viewportHeight =
                12.0f).apply {
            // The clip rectangle runs from x 0.5 to 12.5 (0.5 plus the relative 12) over the full
            // height 0 to 12. Anything in the outer half unit at the left or right of the 13-unit
            // viewport is therefore cut away.
            group(clipPathData = PathData {
                    moveTo(0.5f, 0.0f)
                    horizontalLineToRelative(12.0f)
                    verticalLineToRelative(12.0f)
                    lineTo(0.5f, 12.0f)
                    close()
                }) {
                // The fill is solid opaque black and the stroke is null, so the stroke width, cap,
                // join and miter values have no effect on the output. The even-odd rule is what
                // makes the two nested lower contours paint only the band between them.
                path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = EvenOdd) {
                    // First contour, traced: from (4, 2.957) down to (4, 4), a radius 0.5
                    // half-circle cap to (3, 4), up to (3, 1.75), a rounded corner to (3.5, 1.25),
                    // right to (5.75, 1.25), a round cap to (5.75, 2.25), back in to (4.706,
                    // 2.25), then diagonally down to (6.5, 4.043) and up by (1.896, -1.897) to
                    // about (8.396, 2.146).
                    moveTo(4.0f, 2.957f)
                    lineTo(4.0f, 4.0f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                            true, -1.0f, 0.0f)
                    lineTo(3.0f, 1.75f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                            true, 0.5f, -0.5f)
                    horizontalLineToRelative(2.25f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                            true, 0.0f, 1.0f)
                    lineTo(4.706f, 2.25f)
                    lineTo(6.5f, 4.043f)
                    lineToRelative(1.896f, -1.897f)
                    // A round cap at the upper right end leads to (9.103, 2.853). The outline then
                    // returns down-left by (-2.25, 2.25) to (6.853, 5.103), rounds the bottom of
                    // the V to (6.146, 5.103), and runs back to the start point before closing.
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                            true, 0.707f, 0.707f)
                    lineToRelative(-2.25f, 2.25f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                            true, -0.707f, 0.0f)
                    lineTo(4.0f, 2.957f)
                    close()
                    // This is the inner contour of the lower band. It starts at (8.09, 6.881), and
                    // its first arc of radius 7.222 spans 3.195 units leftwards to (4.895, 6.881).
                    // It lies inside the contour that starts at (8.309, 5.905), so under even-odd
                    // filling its enclosed area is covered twice and stays unpainted.
                    moveTo(8.09f, 6.881f)
                    arcToRelative(7.222f, 7.222f, 0.0f, isMoreThanHalf = false,
                            isPositiveArc = false, -3.195f, 0.0f)
                    horizontalLineToRelative(-0.004f)
                    arcToRelative(7.41f, 7.41f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                            false, -3.116f, 1.505f)
                    arcToRelative(0.317f, 0.317f, 0.0f, isMoreThanHalf = false,
                            isPositiveArc = false, -0.11f, 0.231f)
                    arcToRelative(0.331f, 0.331f, 0.0f, isMoreThanHalf = false,
                            isPositiveArc = false, 0.093f, 0.244f)
                    lineToRelative(0.002f, 0.001f)
                    lineToRelative(0.862f, 0.877f)
                    arcToRelative(0.296f, 0.296f, 0.0f, isMoreThanHalf = false,
                            isPositiveArc = false, 0.397f, 0.035f)
                    arcToRelative(5.652f, 5.652f, 0.0f, isMoreThanHalf = false,
                            isPositiveArc = true, 1.094f, -0.667f)
                    lineToRelative(0.001f, -0.001f)
                    arcToRelative(0.31f, 0.31f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                            false, 0.131f, -0.115f)
                    arcToRelative(0.329f, 0.329f, 0.0f, isMoreThanHalf = false,
                            isPositiveArc = false, 0.051f, -0.174f)
                    // Here the inner outline rises 0.733 units, crosses 3.686 units along a radius
                    // 6.838 arc between two radius 0.5 corners, and drops the same 0.733 on the
                    // other side.
                    verticalLineToRelative(-0.733f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                            true, 0.365f, -0.482f)
                    arcToRelative(6.838f, 6.838f, 0.0f, isMoreThanHalf = false,
                            isPositiveArc = true, 3.686f, 0.0f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false,
                            isPositiveArc = true, 0.365f, 0.482f)
                    verticalLineToRelative(0.733f)
                    curveToRelative(0.0f, 0.063f, 0.019f, 0.123f, 0.051f, 0.174f)
                    arcToRelative(0.31f, 0.31f, 0.0f, isMoreThanHalf = false,
                            isPositiveArc = false, 0.13f, 0.115f)
                    horizontalLineToRelative(0.002f)
                    curveToRelative(0.388f, 0.18f, 0.755f, 0.405f, 1.094f, 0.669f)
                    arcToRelative(0.296f, 0.296f, 0.0f, isMoreThanHalf = false,
                            isPositiveArc = false, 0.393f, -0.032f)
                    lineToRelative(0.004f, -0.004f)
                    lineToRelative(0.854f, -0.868f)
                    arcToRelative(0.321f, 0.321f, 0.0f, isMoreThanHalf = false,
                            isPositiveArc = false, 0.091f, -0.243f)
                    arcToRelative(0.329f, 0.329f, 0.0f, isMoreThanHalf = false,
                            isPositiveArc = false, -0.11f, -0.23f)
                    arcToRelative(7.41f, 7.41f, 0.0f, isMoreThanHalf = false,
                            isPositiveArc = false, -3.127f, -1.516f)
                    lineToRelative(-0.004f, -0.001f)
                    close()
                    // This is the outer contour of the band. Its first arc has radius 8.222, one
                    // unit more than the inner 7.222. Its start point sits 0.976 units above the
                    // inner start (6.881 minus 5.905). With even-odd filling, only this nesting
                    // decides where the hole is, not the direction of travel.
                    moveTo(8.309f, 5.905f)
                    arcToRelative(8.222f, 8.222f, 0.0f, isMoreThanHalf = false,
                            isPositiveArc = false, -3.632f, 0.0f)
                    arcToRelative(8.41f, 8.41f, 0.0f, isMoreThanHalf = false,
                            isPositiveArc = false, -3.54f, 1.71f)
                    lineToRelative(-0.006f, 0.006f)
                    arcToRelative(1.317f, 1.317f, 0.0f, isMoreThanHalf = false,
                            isPositiveArc = false, -0.465f, 0.954f)
                    arcToRelative(1.331f, 1.331f, 0.0f, isMoreThanHalf = false,
                            isPositiveArc = false, 0.381f, 0.989f)
                    horizontalLineToRelative(0.001f)
                    lineToRelative(0.849f, 0.864f)
                    arcToRelative(1.3f, 1.3f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                            false, 1.731f, 0.14f)
                    lineToRelative(0.004f, -0.003f)
                    curveToRelative(0.28f, -0.218f, 0.582f, -0.403f, 0.901f, -0.551f)
                    arcToRelative(1.31f, 1.31f, 0.0f, isMoreThanHalf = false,
                            isPositiveArc = false, 0.555f, -0.485f)
                    curveToRelative(0.135f, -0.212f, 0.207f, -0.457f, 0.208f, -0.707f)
                    // The outer outline rises 0.346 units, spans 2.416 units along a radius 5.836
                    // arc, and drops 0.346 again.
                    verticalLineToRelative(-0.346f)
                    arcToRelative(5.836f, 5.836f, 0.0f, isMoreThanHalf = false,
                            isPositiveArc = true, 2.416f, 0.0f)
                    verticalLineToRelative(0.346f)
                    arcToRelative(1.326f, 1.326f, 0.0f, isMoreThanHalf = false,
                            isPositiveArc = false, 0.763f, 1.192f)
                    lineToRelative(0.21f, -0.454f)
                    lineToRelative(-0.211f, 0.454f)
                    curveToRelative(0.32f, 0.148f, 0.623f, 0.333f, 0.902f, 0.551f)
                    lineToRelative(0.004f, 0.003f)
                    arcToRelative(1.296f, 1.296f, 0.0f, isMoreThanHalf = false,
                            isPositiveArc = false, 1.72f, -0.13f)
                    lineToRelative(0.853f, -0.866f)
                    arcToRelative(1.321f, 1.321f, 0.0f, isMoreThanHalf = false,
                            isPositiveArc = false, 0.377f, -0.989f)
                    arcToRelative(1.329f, 1.329f, 0.0f, isMoreThanHalf = false,
                            isPositiveArc = false, -0.464f, -0.95f)
                    lineToRelative(-0.006f, -0.005f)
                    arcToRelative(8.41f, 8.41f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                            false, -3.55f, -1.723f)
                    close()
                }
            }
        }
                .build()
        // This returns the value stored just above. Nothing in this file resets the field, so the
        // built vector is kept from then on.
        return _callAbandoned!!
    }

/**
 * File-private cache for the getter; null means the vector has not been built yet.
 */
private var _callAbandoned: ImageVector? = null
