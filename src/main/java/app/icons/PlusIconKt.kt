/*
 * Builds a plus sign in a 12 by 12 viewport on first access and returns the cached vector
 * afterwards.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var cachedIcon: ImageVector? = null

public val Icons.getPlusIcon: ImageVector
	get() {
		cachedIcon?.let {
			return it
		}
		val icon = ImageVector.Builder("Plus", 12.dp, 12.dp, 12f, 12f).apply {
			path(fill = SolidColor(Color(0xFF000000))) {
				// A single outline traced clockwise from the top draws both arms. Each arm is 1
				// unit wide with a 0.5-radius rounded end, so both bars span 2 to 10. For example,
				// the right arm runs from x 6.5 to 9.5, and its cap reaches 10.
				moveTo(6f, 2f)
				arcToRelative(0.5f, 0.5f, 0f, false, true, 0.5f, 0.5f)
				verticalLineToRelative(3f)
				horizontalLineToRelative(3f)
				arcToRelative(0.5f, 0.5f, 0f, false, true, 0f, 1f)
				horizontalLineToRelative(-3f)
				verticalLineToRelative(3f)
				arcToRelative(0.5f, 0.5f, 0f, true, true, -1f, 0f)
				verticalLineToRelative(-3f)
				horizontalLineToRelative(-3f)
				arcToRelative(0.5f, 0.5f, 0f, false, true, 0f, -1f)
				horizontalLineToRelative(3f)
				verticalLineToRelative(-3f)
				arcTo(0.5f, 0.5f, 0f, false, true, 6f, 2f)
				close()
			}
		}.build()
		cachedIcon = icon
		return icon
	}
