/*
 * Builds the four-color G mark as a 24×24 vector once, keeps it in a file-private variable, and
 * returns that same instance on every later read of Icons.googleGlyph. Each color is its own
 * filled path. Neighboring paths start or end on the same vertices, so the blue, green, yellow and
 * red pieces meet at shared seam points around the ring.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Brand "G" mark in Google's four-color palette. Built lazily on first access
 * and cached afterwards.
 */
val Icons.googleGlyph: ImageVector
    get() {
        // A non-null cache means the vector was already built, so callers share one instance.
        // Because cachedIcon is a mutable top-level var, Kotlin can't smart-cast it, which is why
        // !! appears here and on the final return.
        if (cachedIcon != null) return cachedIcon!!
        // The viewport equals the default size, so one path unit maps to one dp. The ring's outer
        // edge runs from y=3 to y=21 around the center (12, 12).
        cachedIcon = ImageVector.Builder(
            name = "GoogleGlyph",
            defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF4285F4)),  // blue
            ) {
                // Trace of the blue piece: the first curve ends at (20.476, 10.364), the line goes
                // left to x=12, drops 3.481 to y=13.845 and runs right 4.844 to x=16.844. The last
                // curve then returns exactly to this start point.
                moveTo(20.64f, 12.205f)
                curveToRelative(0f, -.639f, -.057f, -1.252f, -.164f, -1.841f)
                horizontalLineTo(12f)
                verticalLineToRelative(3.481f)
                horizontalLineToRelative(4.844f)
                // The arc ends at (15.048, 16.561). That is the same point the green path's
                // straight segment reaches, so the two colors join there.
                arcToRelative(4.14f, 4.14f, 0f, false, true, -1.796f, 2.716f)
                verticalLineToRelative(2.259f)
                horizontalLineToRelative(2.908f)
                curveToRelative(1.702f, -1.567f, 2.684f, -3.875f, 2.684f, -6.615f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF34A853)),  // green
            ) {
                moveTo(12f, 21f)
                curveToRelative(2.43f, 0f, 4.467f, -.806f, 5.956f, -2.18f)
                lineToRelative(-2.908f, -2.259f)
                curveToRelative(-.806f, .54f, -1.837f, .86f, -3.048f, .86f)
                // Ends at (6.964, 13.71), which is where the yellow path starts.
                curveToRelative(-2.344f, 0f, -4.328f, -1.584f, -5.036f, -3.711f)
                horizontalLineTo(3.957f)
                verticalLineToRelative(2.332f)
                arcTo(8.997f, 8.997f, 0f, false, false, 12f, 21f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFBBC05)),  // yellow
            ) {
                // Yellow covers the left side between y=10.29 and y=13.71, the points it shares
                // with red and green. Its relative arc of 8.084 spans the outer edge from y=7.958
                // to y=16.042.
                moveTo(6.964f, 13.71f)
                arcTo(5.41f, 5.41f, 0f, false, true, 6.682f, 12f)
                curveToRelative(0f, -.593f, .102f, -1.17f, .282f, -1.71f)
                verticalLineTo(7.958f)
                horizontalLineTo(3.957f)
                arcToRelative(9.005f, 9.005f, 0f, false, false, 0f, 8.084f)
                lineToRelative(3.007f, -2.332f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFEA4335)),  // red
            ) {
                moveTo(12f, 6.58f)
                curveToRelative(1.321f, 0f, 2.508f, .454f, 3.44f, 1.345f)
                lineToRelative(2.582f, -2.58f)
                curveTo(16.463f, 3.891f, 14.426f, 3f, 12f, 3f)
                arcToRelative(8.997f, 8.997f, 0f, false, false, -8.043f, 4.958f)
                // Lands on (6.964, 10.29), yellow's upper corner, before the curve closes back to
                // (12, 6.58).
                lineToRelative(3.007f, 2.332f)
                curveTo(7.672f, 8.163f, 9.656f, 6.58f, 12f, 6.58f)
                close()
            }
        }.build()
        return cachedIcon!!
    }

private var cachedIcon: ImageVector? = null
