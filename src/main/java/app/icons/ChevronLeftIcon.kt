/*
 * Builds a left-pointing chevron as a 12 by 12 Compose ImageVector, exposed as an extension
 * property on Icons. The getter builds the vector on the first read and stores it in a private
 * file-level variable. Later reads return that same instance. The shape is one black filled path
 * with no stroke.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

internal val Icons.ChevronLeft: ImageVector
    get() {
        // Returns the stored vector once it exists. The not-null assertions hold because only this
        // getter assigns the variable, and it only ever assigns a built vector.
        if (_chevronLeft != null) return _chevronLeft!!

        _chevronLeft = ImageVector.Builder(
            name = "ChevronLeft",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outline starts at the upper end (7.854, 2.646), runs down to the tip near x
                // = 4 at y = 6, and comes back. Radius-0.5 half-rounds cap both ends. The two long
                // edges lie on x + y = 11.208 and x + y = 9.792, which puts them about 1 unit
                // apart.
                moveTo(7.854f, 2.646f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0f, 0.708f)
                lineTo(5.207f, 6f)
                lineToRelative(2.647f, 2.646f)
                arcToRelative(0.5f, 0.5f, 0f, true, true, -0.708f, 0.708f)
                lineToRelative(-3f, -3f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0f, -0.708f)
                lineToRelative(3f, -3f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.708f, 0f)
                close()
            }
        }.build()

        return _chevronLeft!!
    }

/**
 * Backing field for ChevronLeft; it stays null until the first read.
 */
private var _chevronLeft: ImageVector? = null
