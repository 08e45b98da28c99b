/*
 * Builds a 12 by 12 printer outline once and keeps it in the file's cache for later reads. A group
 * clips drawing to the full viewport. Inside it, one even-odd path draws the outer silhouette
 * followed by three inner shapes. Each inner shape lies inside the silhouette, so even-odd leaves
 * it unfilled and only borders 0.5 to 1 unit wide remain.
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

private var cachedIcon: ImageVector? = null

public val Icons.getPrintFaxIcon: ImageVector
	get() {
		cachedIcon?.let {
			return it
		}
		val icon = ImageVector.Builder("PrintFax", 12.dp, 12.dp, 12f, 12f).apply {
			group(
				clipPathData = PathData {
					moveTo(0f, 0f)
					horizontalLineToRelative(12f)
					verticalLineToRelative(12f)
					horizontalLineTo(0f)
					close()
				},
			) {
				path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.EvenOdd) {
					// The outer silhouette has three parts. The paper housing spans x 2.5 to 9.5
					// at the top. The body spans x 0.5 to 11.5 between y 4 and 9.5 with corners of
					// radius 1.5. The tray extends down to y 11.5.
					moveTo(2.5f, 1f)
					arcTo(0.5f, 0.5f, 0f, false, true, 3f, 0.5f)
					horizontalLineToRelative(6f)
					arcToRelative(0.5f, 0.5f, 0f, false, true, 0.5f, 0.5f)
					verticalLineToRelative(3f)
					horizontalLineToRelative(0.5f)
					arcToRelative(1.5f, 1.5f, 0f, false, true, 1.5f, 1.5f)
					lineTo(11.5f, 8f)
					arcTo(1.5f, 1.5f, 0f, false, true, 10f, 9.5f)
					horizontalLineToRelative(-0.5f)
					lineTo(9.5f, 11f)
					arcToRelative(0.5f, 0.5f, 0f, false, true, -0.5f, 0.5f)
					lineTo(3f, 11.5f)
					arcToRelative(0.5f, 0.5f, 0f, false, true, -0.5f, -0.5f)
					lineTo(2.5f, 9.5f)
					lineTo(2f, 9.5f)
					arcTo(1.5f, 1.5f, 0f, false, true, 0.5f, 8f)
					lineTo(0.5f, 5.5f)
					arcTo(1.5f, 1.5f, 0f, false, true, 2f, 4f)
					horizontalLineToRelative(0.5f)
					lineTo(2.5f, 1f)
					close()
					// This is the body interior, from y 5 to 8.5. Between x 2.5 and 9.5 its lower
					// edge steps up to y 6.5 to 7, which keeps the top edge of the tray solid.
					moveTo(2f, 5f)
					arcToRelative(0.5f, 0.5f, 0f, false, false, -0.5f, 0.5f)
					lineTo(1.5f, 8f)
					arcToRelative(0.5f, 0.5f, 0f, false, false, 0.5f, 0.5f)
					horizontalLineToRelative(0.5f)
					lineTo(2.5f, 7f)
					arcToRelative(0.5f, 0.5f, 0f, false, true, 0.5f, -0.5f)
					horizontalLineToRelative(6f)
					arcToRelative(0.5f, 0.5f, 0f, false, true, 0.5f, 0.5f)
					verticalLineToRelative(1.5f)
					horizontalLineToRelative(0.5f)
					arcToRelative(0.5f, 0.5f, 0f, false, false, 0.5f, -0.5f)
					lineTo(10.5f, 5.5f)
					arcTo(0.5f, 0.5f, 0f, false, false, 10f, 5f)
					lineTo(2f, 5f)
					close()
					// This is the upper sheet opening, 5 wide and 2.5 tall, inside the housing.
					moveTo(8.5f, 4f)
					horizontalLineToRelative(-5f)
					lineTo(3.5f, 1.5f)
					horizontalLineToRelative(5f)
					lineTo(8.5f, 4f)
					close()
					// This is the lower sheet opening, 5 by 3, from y 7.5 to 10.5. It sits below
					// the stepped edge of the interior, so it is cut only from the solid tray
					// area.
					moveTo(8.5f, 7.5f)
					horizontalLineToRelative(-5f)
					verticalLineToRelative(3f)
					horizontalLineToRelative(5f)
					verticalLineToRelative(-3f)
					close()
				}
			}
		}.build()
		cachedIcon = icon
		return icon
	}
