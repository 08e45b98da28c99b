/*
 * Builds a 12 by 12 crossed-out eye as a Compose ImageVector on the first read of Icons.EyeOff,
 * stores it in cachedEyeOff and returns the stored object afterwards. One black, even-odd filled
 * path inside a viewport-sized clip carries four subpaths. The first is the upper and right lid
 * band. The second is the lower and left lid band, joined to a diagonal slash from the top-left
 * corner to the bottom-right corner. The last two are cutouts that hollow the lower lid and the
 * pupil below the slash. The pupil is drawn only on the lower-left side of the slash, and the
 * upper band stops short of the slash at both ends.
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
 * A null cachedEyeOff means the vector is not built yet. The double-bang reads are needed because
 * Kotlin cannot smart cast a mutable top-level var to non-null.
 */
val Icons.EyeOff: ImageVector
    get() {
        if (cachedEyeOff != null) {
            return cachedEyeOff!!
        }
        cachedEyeOff = ImageVector.Builder(
            name = "EyeOff",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f,
        ).apply {
            // The clip equals the whole viewport, (0, 0) to (12, 12). The slash's round caps are
            // centred on (1, 1) and (11, 11) and reach about 0.65 and 11.35, so they stay inside
            // it.
            group(
                clipPathData = PathData {
                    moveTo(0.0f, 0.0f)
                    horizontalLineToRelative(12.0f)
                    verticalLineToRelative(12.0f)
                    horizontalLineTo(0.0f)
                    close()
                },
            ) {
                // Opaque black with no stroke, so the stroke settings draw nothing. Even-odd
                // matters here: the third and fourth subpaths lie inside the second, and only area
                // covered once stays filled.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // First subpath, the upper lid band. It goes from (6, 2) to the right tip (11,
                    // 6) and down the right side to about (10.555, 7.654). It rounds a 0.5 cap to
                    // (9.775, 7.027), runs back up the inner edge through (6.001, 3), and rounds
                    // another cap at (5.303, 2.044).
                    moveTo(6.0f, 2.0f)
                    curveToRelative(1.934f, 0.0f, 3.308f, 0.972f, 4.18f, 1.91f)
                    arcToRelative(
                        7.698f,
                        7.698f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        1.196f,
                        1.716f,
                    )
                    arcToRelative(
                        4.436f,
                        4.436f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        0.077f,
                        0.16f,
                    )
                    lineToRelative(0.004f, 0.012f)
                    lineToRelative(0.002f, 0.003f)
                    verticalLineToRelative(0.001f)
                    lineTo(11.0f, 6.0f)
                    lineToRelative(0.46f, -0.197f)
                    arcToRelative(
                        0.5f,
                        0.5f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        -0.007f,
                        0.409f,
                    )
                    // This runs from (11.453, 6.212) to (10.555, 7.654); the large arc after it is
                    // the rounded end of the band, which stops before the slash.
                    curveToRelative(-0.24f, 0.515f, -0.542f, 0.999f, -0.898f, 1.442f)
                    arcToRelative(
                        0.5f,
                        0.5f,
                        0.0f,
                        isMoreThanHalf = true,
                        isPositiveArc = true,
                        -0.78f,
                        -0.627f,
                    )
                    curveToRelative(0.258f, -0.32f, 0.481f, -0.664f, 0.669f, -1.028f)
                    arcToRelative(
                        6.694f,
                        6.694f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        -0.998f,
                        -1.409f,
                    )
                    curveTo(8.693f, 3.78f, 7.566f, 3.0f, 6.001f, 3.0f)
                    // The curve ends at (5.427, 3.036). The large 0.5 arc to (5.303, 2.044) rounds
                    // the left end of the band, which is exactly 1 unit thick there.
                    curveToRelative(-0.192f, 0.0f, -0.384f, 0.013f, -0.574f, 0.036f)
                    arcToRelative(
                        0.5f,
                        0.5f,
                        0.0f,
                        isMoreThanHalf = true,
                        isPositiveArc = true,
                        -0.124f,
                        -0.992f,
                    )
                    arcTo(
                        5.81f,
                        5.81f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        6.0f,
                        2.0f,
                    )
                    close()
                    // Second subpath. It follows the outer lower lid from (6, 10) round the left
                    // tip to (0.548, 5.786), then curves up to (2.543, 3.25) on the slash edge. It
                    // then traces the slash from its cap near (1, 1) to its cap near (11, 11), and
                    // returns along the lower-right edge from (8.619, 9.326) to (6, 10).
                    moveTo(6.0f, 10.0f)
                    curveToRelative(-1.934f, 0.0f, -3.307f, -0.97f, -4.18f, -1.91f)
                    arcTo(
                        7.694f,
                        7.694f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        0.624f,
                        6.374f,
                    )
                    arcToRelative(
                        4.515f,
                        4.515f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        -0.076f,
                        -0.16f,
                    )
                    lineToRelative(-0.005f, -0.011f)
                    lineToRelative(-0.001f, -0.004f)
                    lineToRelative(-0.001f, -0.001f)
                    reflectiveCurveToRelative(-0.068f, -0.295f, 0.007f, -0.412f)
                    curveToRelative(0.075f, -0.117f, 1.15f, -1.853f, 1.995f, -2.536f)
                    // The slash edges lie on y = x + 0.707 and y = x − 0.707, which makes a band 1
                    // unit wide across the diagonal; the two 0.5 arcs are its round ends.
                    lineTo(0.647f, 1.354f)
                    arcToRelative(
                        0.5f,
                        0.5f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        0.707f,
                        -0.707f,
                    )
                    lineToRelative(10.0f, 10.0f)
                    arcToRelative(
                        0.5f,
                        0.5f,
                        0.0f,
                        isMoreThanHalf = true,
                        isPositiveArc = true,
                        -0.707f,
                        0.707f,
                    )
                    lineTo(8.619f, 9.326f)
                    curveToRelative(-0.8f, 0.443f, -1.7f, 0.676f, -2.62f, 0.674f)
                    close()
                    // Third subpath, a hole in the pupil: a radius 1 arc near (6, 6), closed by a
                    // chord from (5.014, 5.722) to (6.28, 6.985) that lies about on the slash edge
                    // y = x + 0.707. Because it sits inside the second subpath, even-odd leaves it
                    // empty.
                    moveTo(5.036f, 6.412f)
                    arcToRelative(
                        1.0f,
                        1.0f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        -0.022f,
                        -0.69f,
                    )
                    lineTo(6.28f, 6.985f)
                    arcToRelative(
                        1.0f,
                        1.0f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        -1.243f,
                        -0.574f,
                    )
                    close()
                    // Fourth subpath, which cuts out the inside of the lower lid. It starts at
                    // (5.998, 8.037) on the radius 2 pupil arc and follows the slash edge to
                    // (7.876, 8.583). It then takes the inner lower curve through (6, 9) and the
                    // left corner (1.557, 6.002), climbs to (3.254, 3.962), and runs along the
                    // slash edge again and back round the pupil. What stays filled is the lid band
                    // and the part of the pupil ring below the slash.
                    moveTo(5.998f, 8.037f)
                    arcToRelative(
                        2.0f,
                        2.0f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        1.027f,
                        -0.305f,
                    )
                    lineToRelative(0.851f, 0.851f)
                    arcTo(
                        4.37f,
                        4.37f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        6.002f,
                        9.0f,
                    )
                    lineTo(6.0f, 9.0f)
                    curveToRelative(-1.566f, 0.0f, -2.692f, -0.778f, -3.446f, -1.59f)
                    arcToRelative(
                        6.694f,
                        6.694f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        -0.997f,
                        -1.408f,
                    )
                    arcToRelative(
                        6.263f,
                        6.263f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        1.697f,
                        -2.04f,
                    )
                    lineToRelative(1.014f, 1.013f)
                    arcToRelative(
                        2.0f,
                        2.0f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        1.73f,
                        3.062f,
                    )
                    close()
                }
            }
        }.build()

        return cachedEyeOff!!
    }

/**
 * Null until Icons.EyeOff is first read; no code here clears it.
 */
private var cachedEyeOff: ImageVector? = null
