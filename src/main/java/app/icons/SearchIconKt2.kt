/*
 * Builds a 12 by 12 magnifying glass once, on the first read of Icons.Search, caches it in
 * cachedSearch and returns the cached object afterwards. Its one even-odd path is a radius 4.5
 * lens around (5.5, 5.5) with a handle to the lower right. A radius 3.5 circle is removed from the
 * lens, leaving a ring 1 unit wide.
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

val Icons.Search: ImageVector
	get() {
		if (cachedSearch != null) {
			return cachedSearch!!
		}
		cachedSearch = ImageVector.Builder(
			name = "Search",
			defaultWidth = 12.dp,
			defaultHeight = 12.dp,
			viewportWidth = 12f,
			viewportHeight = 12f
		).apply {
			path(
				fill = SolidColor(Color(0xFF000000)),
				stroke = null,
				strokeLineWidth = 0f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineMiter = 4f,
				pathFillType = PathFillType.EvenOdd
			) {
				moveTo(5.5f, 1f)
				arcToRelative(4.5f, 4.5f, 0f, isMoreThanHalf = true, isPositiveArc = false, 2.81f, 8.016f)
				// The handle runs from (8.31, 9.016) to (10.147, 10.854). The 0.5 arc rounds its
				// end, and the line back to (9.016, 8.308) forms its other side.
				lineToRelative(1.837f, 1.838f)
				arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = true, isPositiveArc = false, 0.707f, -0.707f)
				lineTo(9.016f, 8.308f)
				arcTo(4.5f, 4.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, 5.5f, 1f)
				close()
				moveTo(5.5f, 2f)
				arcToRelative(3.5f, 3.5f, 0f, isMoreThanHalf = true, isPositiveArc = false, 0f, 7f)
				arcToRelative(3.5f, 3.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0f, -7f)
				close()
			}
		}
			.build()
		return cachedSearch!!
	}

private var cachedSearch: ImageVector? = null
