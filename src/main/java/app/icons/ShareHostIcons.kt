/*
 * Provides three Icon properties on AppIcons: share wraps Material's filled Share vector, keyboard
 * wraps IconScope.Keyboard, and alternateKeyboard wraps a dial-pad grid drawn here. The grid
 * vector is kept in a file-level variable, so the first read builds and stores it and later reads
 * reuse it. Each read wraps the vector in a new Icon.
 */
package app.icons

import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import dialtone.icons.Icon
import androidx.compose.material.icons.Icons as MaterialIcons

/** The share glyph is Material's, the keyboard is this package's Keyboard. */
val AppIcons.share: Icon
    get() = Icon(MaterialIcons.Filled.Share)

val AppIcons.keyboard: Icon
    get() = Icon(IconScope.Keyboard)

/**
 * The alternate (dial pad) keyboard: a three-by-four grid of keys, built once on first read.
 */
val AppIcons.alternateKeyboard: Icon
    get() = Icon(dialPadKeys ?: buildDialPadKeys().also { dialPadKeys = it })

/**
 * Null until alternateKeyboard is first read, then the built grid.
 */
private var dialPadKeys: ImageVector? = null

private fun buildDialPadKeys(): ImageVector =
    ImageVector.Builder(
        name = "AlternateKeyboard",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // Twelve dots, three columns by four rows, 6 units apart on the 24-unit viewport: x is 6,
        // 12 or 18 and y is 3, 9, 15 or 21, so row 3, column 2 is centred at (18, 21) and spans y
        // 19 to 23.
        for (row in 0 until 4) {
            for (column in 0 until 3) {
                val centerX = 6f + column * 6f
                val centerY = 3f + row * 6f
                path(fill = SolidColor(Color(0xFF000000))) {
                    moveTo(centerX - 2f, centerY)
                    // Two arcs of radius 2, from the dot's left point to its right point and back,
                    // trace a full circle 4 units wide.
                    arcTo(2f, 2f, 0f, isMoreThanHalf = true, isPositiveArc = true, centerX + 2f, centerY)
                    arcTo(2f, 2f, 0f, isMoreThanHalf = true, isPositiveArc = true, centerX - 2f, centerY)
                    close()
                }
            }
        }
    }.build()
