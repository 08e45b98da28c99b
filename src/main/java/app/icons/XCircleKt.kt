/*
 * Builds a cross inside a circle as one cached vector image, using two filled paths inside a clip
 * group that covers the whole viewport. The first path draws a ring and the second the cross, and
 * both are centred on (6, 6).
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built on first access and cached afterwards.
@Suppress("UnusedReceiverParameter")
val LucideIcons.XCircle: ImageVector
    get() {
        if (_xCircle != null) return _xCircle!!
        _xCircle = ImageVector.Builder(
            name = "XCircle",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f
        ).apply {
            // Clipped to the full 12x12 viewport
            group(
                clipPathData = PathData {
                    moveTo(0f, 0f)
                    horizontalLineToRelative(12f)
                    verticalLineToRelative(12f)
                    horizontalLineTo(0f)
                    close()
                }
            ) {
                path(
                    fill = SolidColor(Color.Black),
                    stroke = null,
                    pathFillType = PathFillType.EvenOdd
                ) {
                    // Circle outline: inner and outer circle
                    moveTo(6f, 1.5f)
                    // Each circle is made of two half-circle arcs because one arc cannot end where
                    // it starts. The inner circle has radius 4.5, from (6, 1.5) to (6, 10.5) and
                    // back; the outer has radius 5.5, from (0.5, 6) to (11.5, 6) and back.
                    // Even-odd cancels the overlap, leaving a ring 1 unit wide.
                    arcToRelative(4.5f, 4.5f, 0.0f, true, false, 0.0f, 9.0f)
                    arcToRelative(4.5f, 4.5f, 0.0f, false, false, 0.0f, -9.0f)
                    close()
                    moveTo(0.5f, 6.0f)
                    arcToRelative(5.5f, 5.5f, 0.0f, true, true, 11.0f, 0.0f)
                    arcToRelative(5.5f, 5.5f, 0.0f, false, true, -11.0f, 0.0f)
                    close()
                }
                // No fill type is passed here, so the builder's default applies. The cross is a
                // single contour that does not cross itself.
                path(
                    fill = SolidColor(Color.Black),
                    stroke = null,
                ) {
                    // The 'X' in the middle
                    moveTo(7.854f, 4.854f)
                    // Each arm ends in a half-circle of radius 0.5 between corners 0.707 apart on
                    // both axes, such as (7.854, 4.854) and (7.147, 4.147). The inner corners (6,
                    // 5.293), (5.293, 6), (6, 6.707) and (6.707, 6) each lie 0.707 from the
                    // centre.
                    arcToRelative(0.5f, 0.5f, 0.0f, false, false, -0.707f, -0.707f)
                    lineTo(6f, 5.293f)
                    lineTo(4.854f, 4.147f)
                    arcToRelative(0.5f, 0.5f, 0.0f, false, false, -0.707f, 0.707f)
                    lineTo(5.293f, 6f)
                    lineTo(4.147f, 7.147f)
                    arcToRelative(0.5f, 0.5f, 0.0f, false, false, 0.707f, 0.707f)
                    lineTo(6f, 6.707f)
                    lineToRelative(1.147f, 1.147f)
                    arcToRelative(0.5f, 0.5f, 0.0f, false, false, 0.707f, -0.707f)
                    lineTo(6.707f, 6f)
                    lineToRelative(1.147f, -1.146f)
                    close()
                }
            }
        }.build()
        return _xCircle!!
    }

private var _xCircle: ImageVector? = null
