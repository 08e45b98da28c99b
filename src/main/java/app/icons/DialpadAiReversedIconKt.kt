/*
 * Draws a 12 by 12 rounded square with a dot and a looping stroke cut out of it, building once and
 * reusing the cached vector afterwards. The path uses even-odd filling, so the inner subpaths,
 * which lie wholly inside the square, become transparent holes instead of extra fill.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var cachedIcon: ImageVector? = null

public val Icons.getDialpadAiReversedIcon: ImageVector
	get() {
		cachedIcon?.let {
			return it
		}
		val icon = ImageVector.Builder("DialpadAiReversed", 12.dp, 12.dp, 12f, 12f).apply {
			path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.EvenOdd) {
				// Every corner has radius 2.65, so each straight run is 12 - 2 × 2.65 = 6.7.
				moveTo(2.65f, 0f)
				arcTo(2.65f, 2.65f, 0f, false, false, 0f, 2.65f)
				verticalLineToRelative(6.7f)
				arcTo(2.65f, 2.65f, 0f, false, false, 2.65f, 12f)
				horizontalLineToRelative(6.7f)
				arcTo(2.65f, 2.65f, 0f, false, false, 12f, 9.35f)
				verticalLineToRelative(-6.7f)
				arcTo(2.65f, 2.65f, 0f, false, false, 9.35f, 0f)
				horizontalLineToRelative(-6.7f)
				close()
				// Two half arcs of diameter 1.307 return to the start point, giving a full circle
				// centred near (9.175, 3.52).
				moveTo(9.175f, 4.175f)
				arcToRelative(0.654f, 0.654f, 0f, true, false, 0f, -1.307f)
				arcToRelative(0.654f, 0.654f, 0f, false, false, 0f, 1.307f)
				close()
				// This outline traces one stroke about 1.04 wide. Its ends are semicircles of
				// radius 0.519: one at the lower left, and one at the top of the right leg, from x
				// 8.667 to 9.704 at y 5.23.
				moveTo(4.938f, 4.042f)
				curveToRelative(-0.15f, 0f, -0.409f, 0.143f, -0.544f, 0.583f)
				lineTo(3.118f, 8.739f)
				arcToRelative(0.519f, 0.519f, 0f, true, true, -0.99f, -0.307f)
				lineToRelative(1.274f, -4.11f)
				lineTo(3.402f, 4.32f)
				curveToRelative(0.208f, -0.676f, 0.751f, -1.316f, 1.536f, -1.316f)
				reflectiveCurveToRelative(1.328f, 0.638f, 1.536f, 1.313f)
				verticalLineToRelative(0.001f)
				lineToRelative(0.982f, 3.166f)
				curveToRelative(0.135f, 0.44f, 0.393f, 0.582f, 0.544f, 0.582f)
				arcToRelative(0.667f, 0.667f, 0f, false, false, 0.667f, -0.667f)
				lineTo(8.667f, 5.23f)
				arcToRelative(0.519f, 0.519f, 0f, true, true, 1.037f, 0f)
				lineTo(9.704f, 7.4f)
				curveToRelative(0f, 0.941f, -0.763f, 1.705f, -1.704f, 1.705f)
				curveToRelative(-0.784f, 0f, -1.328f, -0.639f, -1.536f, -1.314f)
				lineToRelative(-0.982f, -3.166f)
				verticalLineToRelative(-0.001f)
				curveToRelative(-0.135f, -0.439f, -0.393f, -0.581f, -0.544f, -0.581f)
				close()
			}
		}.build()
		cachedIcon = icon
		return icon
	}
