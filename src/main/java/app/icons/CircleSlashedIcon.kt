/*
 * Builds a 12 by 12 slashed-circle vector on the first read of CircleSlashed and keeps it so later
 * reads return the same instance. It is a single even-odd path made of three contours: an outer
 * disc whose slash ends stick out as rounded caps, and two circle segments inside that disc which
 * become holes.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Private to this file, so the caches with the same name in the other icon files are separate
 * variables.
 */
private var cachedIcon: ImageVector? = null

/**
 * Circle with a diagonal slash, drawn as a filled path.
 */
val IconScope.CircleSlashed: ImageVector
    get() {
        // The !! is needed because Kotlin cannot smart-cast a mutable top-level var after a null
        // check.
        if (cachedIcon != null) return cachedIcon!!
        val icon = ImageVector.Builder(
            name = "CircleSlashed",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f,
        ).apply {
            // Even-odd makes the two inner contours holes in the outer one. The ring that remains
            // is 4.826 - 3.826 = 1 unit thick. The slash is the band between the holes' chords,
            // which lie on x+y ≈ 11.294 and x+y ≈ 12.707, so it is about 1.41 / √2 ≈ 1 unit wide.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(6f, 2.174f)
                arcToRelative(3.826f, 3.826f, 0f, isMoreThanHalf = false, isPositiveArc = false, -3.036f, 6.155f)
                lineTo(8.33f, 2.964f)
                arcTo(3.81f, 3.81f, 0f, isMoreThanHalf = false, isPositiveArc = false, 6f, 2.174f)
                close()
                moveTo(9.041f, 2.252f)
                arcToRelative(4.826f, 4.826f, 0f, isMoreThanHalf = false, isPositiveArc = false, -6.789f, 6.789f)
                lineToRelative(-0.931f, 0.932f)
                arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = true, isPositiveArc = false, 0.707f, 0.707f)
                lineToRelative(0.931f, -0.932f)
                arcToRelative(4.826f, 4.826f, 0f, isMoreThanHalf = false, isPositiveArc = false, 6.789f, -6.789f)
                lineToRelative(0.932f, -0.932f)
                arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.707f, -0.707f)
                lineToRelative(-0.932f, 0.932f)
                close()
                moveTo(9.036f, 3.672f)
                lineTo(3.671f, 9.035f)
                arcTo(3.826f, 3.826f, 0f, isMoreThanHalf = false, isPositiveArc = false, 9.036f, 3.67f)
                close()
            }
        }.build()
        cachedIcon = icon
        return icon
    }
