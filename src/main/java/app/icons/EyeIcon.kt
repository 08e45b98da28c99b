/*
 * Builds a 12 by 12 eye outline as a Compose ImageVector the first time Icons.Eye is read, keeps
 * it in the private cachedEye variable and returns that same object on every later read. The
 * drawing is one group, clipped to the viewport, holding two black paths filled with the even-odd
 * rule. The first path draws the almond-shaped lid as a band between an outer curve and an inner
 * curve. The second draws the pupil as a ring around (6, 6). Only the getter writes the cache, so
 * no call order is needed.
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
 * A null cachedEye means the vector has not been built yet, so the first read runs the builder and
 * later reads cost only the null check.
 */
public val Icons.Eye: ImageVector
    get() {
        // The double bang is needed because cachedEye is a mutable top-level var, and Kotlin will
        // not smart cast that to non-null after this check.
        if (cachedEye != null) {
            return cachedEye!!
        }
        // The default size in dp equals the viewport units, so one path unit is one dp at 12 dp,
        // and the paths scale with any other size.
        cachedEye = ImageVector.Builder(
            name = "Eye",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f,
        ).apply {
            // The clip rectangle covers exactly the viewport, (0, 0) to (12, 12), so it only trims
            // what falls outside the box; the lid points traced below stay within x 0.54 to 11.46
            // and y 2 to 10.
            group(
                clipPathData = PathData {
                    moveTo(0.0f, 0.0f)
                    horizontalLineToRelative(12.0f)
                    verticalLineToRelative(12.0f)
                    horizontalLineTo(0.0f)
                    close()
                },
            ) {
                // Opaque black fill; because stroke is null, the width, cap, join and miter values
                // draw nothing. Even-odd filling makes the lid hollow: a point inside both the
                // outer and the inner curve is covered twice and left empty.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // Inner lid edge: it runs from the left corner (1.556, 6) along the lower
                    // curve through (6, 9) to the right corner (10.444, 6), then back along the
                    // upper curve through (6, 3).
                    moveTo(1.556f, 6.0f)
                    // Relative end point: 1.556 + 0.998 = 2.554 and 6 + 1.41 = 7.41, where the
                    // cubic takes over.
                    arcToRelative(
                        6.694f,
                        6.694f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        0.998f,
                        1.41f,
                    )
                    curveTo(3.308f, 8.222f, 4.434f, 9.0f, 6.0f, 9.0f)
                    curveToRelative(1.566f, 0.0f, 2.693f, -0.778f, 3.446f, -1.59f)
                    arcTo(
                        6.693f,
                        6.693f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        10.444f,
                        6.0f,
                    )
                    arcToRelative(
                        6.693f,
                        6.693f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        -0.998f,
                        -1.41f,
                    )
                    curveTo(8.693f, 3.78f, 7.566f, 3.0f, 6.0f, 3.0f)
                    curveToRelative(-1.566f, 0.0f, -2.692f, 0.779f, -3.446f, 1.59f)
                    arcTo(
                        6.694f,
                        6.694f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        1.556f,
                        6.0f,
                    )
                    close()
                    // Outer lid edge: it runs from the right tip (11, 6) over the top through (6,
                    // 2) to the left tip (1, 6), then under the bottom through about (6, 10) and
                    // back. At the top and bottom it sits 1 unit outside the inner edge, (6, 2)
                    // against (6, 3).
                    moveTo(11.0f, 6.0f)
                    // Steps as small as 0.001 round the right tip, taking the pen from (11.46,
                    // 5.803) to (11.453, 5.787) before the arc to (11.376, 5.627).
                    lineToRelative(0.46f, -0.197f)
                    lineToRelative(-0.001f, -0.002f)
                    lineToRelative(-0.002f, -0.003f)
                    lineToRelative(-0.004f, -0.011f)
                    arcToRelative(
                        3.795f,
                        3.795f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        -0.077f,
                        -0.16f,
                    )
                    arcTo(
                        7.687f,
                        7.687f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        10.18f,
                        3.91f,
                    )
                    curveTo(9.308f, 2.97f, 7.934f, 2.0f, 6.0f, 2.0f)
                    curveToRelative(-1.934f, 0.0f, -3.307f, 0.97f, -4.179f, 1.909f)
                    arcTo(
                        7.693f,
                        7.693f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        0.624f,
                        5.626f,
                    )
                    arcToRelative(
                        4.515f,
                        4.515f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        -0.076f,
                        0.16f,
                    )
                    lineToRelative(-0.005f, 0.012f)
                    lineToRelative(-0.001f, 0.003f)
                    verticalLineToRelative(0.001f)
                    // The pen reaches the left tip (1, 6). The next commands trace a small cap
                    // there: out to (0.54, 5.803), down a 0.5 radius arc to (0.54, 6.197), and
                    // back to (1, 6).
                    curveTo(0.54f, 5.802f, 0.54f, 5.803f, 1.0f, 6.0f)
                    lineToRelative(-0.46f, -0.197f)
                    arcToRelative(
                        0.5f,
                        0.5f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        0.0f,
                        0.394f,
                    )
                    lineTo(1.0f, 6.0f)
                    lineToRelative(-0.46f, 0.197f)
                    lineToRelative(0.001f, 0.001f)
                    verticalLineToRelative(0.001f)
                    lineToRelative(0.002f, 0.004f)
                    lineToRelative(0.005f, 0.01f)
                    arcToRelative(
                        2.73f,
                        2.73f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        0.076f,
                        0.161f,
                    )
                    arcTo(
                        7.694f,
                        7.694f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        1.821f,
                        8.09f,
                    )
                    // Starting from (1.821, 8.09), this reaches (6.001, 10), the lowest point,
                    // mirroring the top curve through (6, 2).
                    curveToRelative(0.872f, 0.94f, 2.245f, 1.91f, 4.18f, 1.91f)
                    curveToRelative(1.933f, 0.0f, 3.307f, -0.971f, 4.178f, -1.91f)
                    arcToRelative(
                        7.688f,
                        7.688f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        1.197f,
                        -1.716f,
                    )
                    arcToRelative(
                        4.737f,
                        4.737f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        0.077f,
                        -0.16f,
                    )
                    lineToRelative(0.004f, -0.011f)
                    lineToRelative(0.002f, -0.004f)
                    verticalLineToRelative(-0.001f)
                    lineTo(11.0f, 6.0f)
                    close()
                    // Third subpath, the right cap: out to (11.46, 6.197), up a 0.501 radius arc
                    // to (11.46, 5.803), and back to the tip (11, 6).
                    moveTo(11.0f, 6.0f)
                    lineTo(11.46f, 6.197f)
                    arcToRelative(
                        0.501f,
                        0.501f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        0.0f,
                        -0.394f,
                    )
                    lineTo(11.0f, 6.0f)
                    close()
                }
                // The pupil is its own path, so its even-odd count is kept apart from the lid
                // subpaths above.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // Inner circle of radius 1 around (6, 6), drawn as two half-circle arcs from
                    // (6, 5) to (6, 7) and back.
                    moveTo(6.0f, 5.0f)
                    arcToRelative(
                        1.0f,
                        1.0f,
                        0.0f,
                        isMoreThanHalf = true,
                        isPositiveArc = false,
                        0.0f,
                        2.0f,
                    )
                    arcToRelative(
                        1.0f,
                        1.0f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        0.0f,
                        -2.0f,
                    )
                    close()
                    // Outer circle of radius 2 around (6, 6). Points within radius 1 lie inside
                    // both circles, so even-odd leaves them empty and the pupil is a ring 1 unit
                    // wide.
                    moveTo(4.0f, 6.0f)
                    arcToRelative(
                        2.0f,
                        2.0f,
                        0.0f,
                        isMoreThanHalf = true,
                        isPositiveArc = true,
                        4.0f,
                        0.0f,
                    )
                    arcToRelative(
                        2.0f,
                        2.0f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        -4.0f,
                        0.0f,
                    )
                    close()
                }
            }
        }.build()

        return cachedEye!!
    }

/**
 * Null until Icons.Eye is first read; nothing in this file sets it back to null.
 */
private var cachedEye: ImageVector? = null
