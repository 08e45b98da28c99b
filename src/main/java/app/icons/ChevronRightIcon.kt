/*
 * Builds a right-pointing chevron as a 12 by 12 Compose ImageVector, exposed as an extension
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

internal val Icons.ChevronRight: ImageVector
    get() {
        // Returns the stored vector once it exists. The not-null assertions hold because only this
        // getter assigns the variable, and it only ever assigns a built vector.
        if (_chevronRight != null) return _chevronRight!!

        _chevronRight = ImageVector.Builder(
            name = "ChevronRight",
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
                // This is the left chevron mirrored across x = 6. Its start point 4.146 is 12 −
                // 7.854, and the inner corner 6.793 is 12 − 5.207, so the tip sits near x = 8.
                moveTo(4.146f, 2.646f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.708f, 0f)
                lineToRelative(3f, 3f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0f, 0.708f)
                lineToRelative(-3f, 3f)
                arcToRelative(0.5f, 0.5f, 0f, true, true, -0.708f, -0.708f)
                lineTo(6.793f, 6f)
                lineTo(4.146f, 3.354f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0f, -0.708f)
                close()
            }
        }.build()

        return _chevronRight!!
    }

/**
 * Backing field for ChevronRight; it stays null until the first read.
 */
private var _chevronRight: ImageVector? = null
