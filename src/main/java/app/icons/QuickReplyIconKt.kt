/*
 * Builds a 12 by 12 icon of a speech bubble outline with a lightning bolt at its upper left,
 * caching the vector after the first build. Both shapes are subpaths of one path with the default
 * fill type, and the traced coordinates show they do not overlap.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var cachedIcon: ImageVector? = null

public val Icons.getQuickReplyIcon: ImageVector
	get() {
		cachedIcon?.let {
			return it
		}
		val icon = ImageVector.Builder("QuickReply", 12.dp, 12.dp, 12f, 12f).apply {
			path(fill = SolidColor(Color(0xFF000000))) {
				// The bubble outline is a band 1 unit thick, with its inner edge at x 10 and y 2
				// and its outer edge at x 11 and y 1. It starts at the right, leaves the top left
				// open for the bolt, and ends in a tail whose tip reaches (1, 10.5).
				moveTo(10f, 7.5f)
				verticalLineToRelative(-5f)
				arcToRelative(0.5f, 0.5f, 0f, false, false, -0.5f, -0.5f)
				horizontalLineToRelative(-5f)
				arcToRelative(0.5f, 0.5f, 0f, true, true, 0f, -1f)
				horizontalLineToRelative(5f)
				arcTo(1.5f, 1.5f, 0f, false, true, 11f, 2.5f)
				verticalLineToRelative(5f)
				arcTo(1.5f, 1.5f, 0f, false, true, 9.5f, 9f)
				horizontalLineTo(3.707f)
				lineToRelative(-1.853f, 1.853f)
				arcTo(0.5f, 0.5f, 0f, false, true, 1f, 10.5f)
				verticalLineTo(8f)
				arcToRelative(0.5f, 0.5f, 0f, false, true, 1f, 0f)
				verticalLineToRelative(1.293f)
				lineToRelative(1.147f, -1.147f)
				lineToRelative(0.076f, -0.062f)
				arcTo(0.5f, 0.5f, 0f, false, true, 3.5f, 8f)
				horizontalLineToRelative(6f)
				arcToRelative(0.5f, 0.5f, 0f, false, false, 0.5f, -0.5f)
				close()
				// The bolt is made of two slanted bands with rounded ends. The upper band runs
				// down to (1.883, 3), a flat step goes across to x 3, the lower band drops 2.5 to
				// about (1.9, 6.3), and the outline returns through a step at y 4.
				moveTo(2.071f, 0.743f)
				arcToRelative(0.5f, 0.5f, 0f, false, true, 0.858f, 0.514f)
				lineTo(1.883f, 3f)
				horizontalLineTo(3f)
				lineToRelative(0.066f, 0.005f)
				arcToRelative(0.5f, 0.5f, 0f, false, true, 0.393f, 0.692f)
				lineToRelative(-0.03f, 0.06f)
				lineToRelative(-1.5f, 2.5f)
				arcToRelative(0.5f, 0.5f, 0f, false, true, -0.858f, -0.514f)
				lineTo(2.117f, 4f)
				horizontalLineTo(1f)
				arcToRelative(0.501f, 0.501f, 0f, false, true, -0.429f, -0.757f)
				lineToRelative(1.5f, -2.5f)
				close()
			}
		}.build()
		cachedIcon = icon
		return icon
	}
