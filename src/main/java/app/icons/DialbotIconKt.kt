/*
 * Builds a 24 by 25 vector icon on the first read and returns that same instance on later reads.
 * If the file-private cache is empty, the getter builds a clipped group holding a gradient-filled
 * disc and then a single-colour glyph path. It stores the result before returning it. Paths are
 * drawn in order, so the glyph has to stay after the disc to remain visible on top of it.
 */
package app.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * This is private to the file, so the same name in the other icon files refers to separate caches.
 * It stays null until the getter is first read.
 */
private var cachedIcon: ImageVector? = null

public val Icons.getDialbotIcon: ImageVector
	get() {
		cachedIcon?.let {
			return it
		}
		// The viewport is one unit taller than it is wide. The clip below keeps only y 0.5 to
		// 24.5, which is a 24 by 24 square centred vertically.
		val icon = ImageVector.Builder("Dialbot", 24.dp, 25.dp, 24f, 25f).apply {
			group(
				clipPathData = PathData {
					moveTo(0f, 0.5f)
					horizontalLineToRelative(24f)
					verticalLineToRelative(24f)
					lineTo(0f, 24.5f)
					close()
				},
			) {
				// The gradient runs diagonally from (-3.75, -4.675) to (24.75, 24.5). Its stops
				// begin at 0.06 and end at 0.955, and two of them carry alpha below full. The disc
				// starts at its bottom point (12, 24.5) and is built from four quarter curves of
				// radius 12 around (12, 12.5).
				path(
					fill = Brush.linearGradient(0.06f to Color(0xFF10022C), 0.2f to Color(0xFF611F93), 0.29f to Color(0xFF8223A1), 0.366f to Color(0xFF9325A5), 0.459f to Color(0xE5C52599), 0.564f to Color(0xFFD52C86), 0.658f to Color(0xFFEA2F6F), 0.737f to Color(0xFFF64850), 0.896f to Color(0xFFFD6D2D), 0.955f to Color(0xF2FF9E0E), start = Offset(-3.75f, -4.675f), end = Offset(24.75f, 24.5f)),
				) {
					moveTo(12f, 24.5f)
					curveToRelative(6.627f, 0f, 12f, -5.373f, 12f, -12f)
					reflectiveCurveTo(18.627f, 0.5f, 12f, 0.5f)
					reflectiveCurveTo(0f, 5.873f, 0f, 12.5f)
					reflectiveCurveToRelative(5.373f, 12f, 12f, 12f)
					close()
				}
				path(fill = SolidColor(Color(0xFFFFFFFF))) {
					// These two small closed pieces fill the joints where the slanted bar meets
					// the flat bar and the lower right arc.
					moveTo(17.8f, 18.5f)
					verticalLineToRelative(0.8f)
					horizontalLineToRelative(1.295f)
					lineToRelative(-0.58f, -1.158f)
					lineToRelative(-0.715f, 0.358f)
					close()
					moveTo(16.679f, 16.257f)
					lineTo(16.055f, 15.756f)
					lineTo(15.734f, 16.156f)
					lineTo(15.964f, 16.615f)
					lineTo(16.679f, 16.257f)
					close()
					// Each ring quarter pairs an inner radius of 5.2 with an outer radius of 6.8
					// around the disc centre. For example, (12, 7.3) sits 5.2 above y 12.5, which
					// gives a band 1.6 wide. Three quarters are drawn here, and the lower right
					// one is drawn further down.
					moveTo(12f, 7.3f)
					arcToRelative(5.2f, 5.2f, 0f, false, true, 5.2f, 5.2f)
					horizontalLineToRelative(1.6f)
					arcTo(6.8f, 6.8f, 0f, false, false, 12f, 5.7f)
					verticalLineToRelative(1.6f)
					close()
					moveTo(6.8f, 12.5f)
					arcTo(5.2f, 5.2f, 0f, false, true, 12f, 7.3f)
					lineTo(12f, 5.7f)
					arcToRelative(6.8f, 6.8f, 0f, false, false, -6.8f, 6.8f)
					horizontalLineToRelative(1.6f)
					close()
					moveTo(12f, 17.7f)
					arcToRelative(5.2f, 5.2f, 0f, false, true, -5.2f, -5.2f)
					lineTo(5.2f, 12.5f)
					arcToRelative(6.8f, 6.8f, 0f, false, false, 6.8f, 6.8f)
					verticalLineToRelative(-1.6f)
					close()
					// The flat bar runs from x 12 to 17.8, between y 17.7 and 19.3.
					moveTo(17.8f, 17.7f)
					lineTo(12f, 17.7f)
					verticalLineToRelative(1.6f)
					horizontalLineToRelative(5.8f)
					verticalLineToRelative(-1.6f)
					close()
					moveTo(15.963f, 16.615f)
					lineTo(17.085f, 18.858f)
					lineTo(18.515f, 18.142f)
					lineTo(17.395f, 15.899f)
					lineTo(15.963f, 16.615f)
					close()
					// The lower right arc uses radii 5.175 and 6.775. It ends at (16.055, 15.756),
					// where the slanted bar takes over.
					moveTo(17.2f, 12.5f)
					arcToRelative(5.175f, 5.175f, 0f, false, true, -1.145f, 3.256f)
					lineToRelative(1.247f, 1.002f)
					arcTo(6.775f, 6.775f, 0f, false, false, 18.8f, 12.5f)
					horizontalLineToRelative(-1.6f)
					close()
					// This is a curved band 0.8 thick below the centre. Arcs run from (15.2, 14.1)
					// to (8.8, 14.1), the path rises 0.8, and then relative steps climb to y
					// 14.187 and fall back to (15.2, 13.3) before the last 0.8 drop closes the
					// shape.
					moveTo(15.2f, 14.1f)
					arcToRelative(4.823f, 4.823f, 0f, false, true, -1.491f, 0.886f)
					arcToRelative(4.816f, 4.816f, 0f, false, true, -3.418f, 0f)
					arcTo(4.822f, 4.822f, 0f, false, true, 8.8f, 14.1f)
					verticalLineToRelative(-0.8f)
					curveToRelative(0.295f, 0.178f, 0.628f, 0.33f, 0.999f, 0.46f)
					arcToRelative(7.59f, 7.59f, 0f, false, false, 1.127f, 0.313f)
					arcToRelative(5.58f, 5.58f, 0f, false, false, 1.077f, 0.114f)
					curveToRelative(0.338f, 0f, 0.697f, -0.038f, 1.078f, -0.114f)
					arcToRelative(7.59f, 7.59f, 0f, false, false, 1.127f, -0.313f)
					curveToRelative(0.371f, -0.13f, 0.702f, -0.282f, 0.992f, -0.46f)
					verticalLineToRelative(0.8f)
					close()
				}
			}
		}.build()
		// Storing the vector here lets later reads skip the builder.
		cachedIcon = icon
		return icon
	}
