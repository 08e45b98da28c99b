/*
 * Builds a 13 by 12 paper-plane arrow pointing right as a Compose ImageVector the first time
 * Icons.Send is read, caches it in cachedSend and returns the cached object later. One black,
 * even-odd path inside a clip from x 0.5 to 12.5 draws the arrow's outer edge. It then draws two
 * triangles that become holes, leaving the outline plus a 1 unit bar along y 5.5 to 6.5.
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

val Icons.Send: ImageVector
    get() {
        if (cachedSend != null) {
            return cachedSend!!
        }
        // The viewport is 13 wide, but the clip spans x 0.5 to 12.5, so the 12 unit art has half a
        // unit of room on each side.
        cachedSend = ImageVector.Builder(
            name = "Send",
            defaultWidth = 13.dp,
            defaultHeight = 12.dp,
            viewportWidth = 13f,
            viewportHeight = 12f,
        ).apply {
            group(
                clipPathData = PathData {
                    moveTo(0.5f, 0.0f)
                    horizontalLineToRelative(12.0f)
                    verticalLineToRelative(12.0f)
                    lineTo(0.5f, 12.0f)
                    close()
                },
            ) {
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // Outer edge: it runs from the rounded top-left corner along the upper wing to
                    // (11.763, 5.55), round the 0.5 nose arc to (11.763, 6.45), and back along the
                    // lower wing to (2.217, 11.047). It then goes in to the notch (3.233, 6) and
                    // up to the start.
                    moveTo(1.661f, 1.036f)
                    arcToRelative(
                        0.5f,
                        0.5f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        0.556f,
                        -0.083f,
                    )
                    lineToRelative(9.546f, 4.597f)
                    arcToRelative(
                        0.5f,
                        0.5f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        0.0f,
                        0.9f,
                    )
                    lineToRelative(-9.546f, 4.597f)
                    arcToRelative(
                        0.5f,
                        0.5f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        -0.684f,
                        -0.63f)
                    lineTo(3.233f, 6f)
                    lineToRelative(-1.7f, -4.417f)
                    arcToRelative(
                        0.5f,
                        0.5f,
                        0.0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        0.128f,
                        -0.547f)
                    close()
                    // Lower hole, a triangle (4.111, 6.5), (2.92, 9.599), (9.355, 6.5), which lies
                    // inside the outer edge, so even-odd leaves it empty.
                    moveTo(4.111f, 6.5f)
                    lineTo(2.92f, 9.599f)
                    lineTo(9.355f, 6.5f)
                    lineTo(4.11f, 6.5f )
                    close()
                    // Upper hole, the mirror of the lower one about y = 6: its edge is on y = 5.5
                    // and its far corner at 2.401, which is 12 − 9.599.
                    moveTo(9.355f, 5.5f)
                    lineTo(4.11f, 5.5f)
                    lineTo(2.92f, 2.401f)
                    lineTo(9.355f, 5.5f)

                    close()
                }
            }
        }.build()

        return cachedSend!!
    }

/**
 * Null until Icons.Send is first read.
 */
private var cachedSend: ImageVector? = null
