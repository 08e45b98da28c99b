/*
 * Builds a solid rounded square as a 12 by 12 ImageVector the first time StopFilled is read, and
 * returns the cached instance on later reads.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var icon: ImageVector? = null

public val IconScope.StopFilled: ImageVector
    get() {
        if (icon == null) {
            icon = ImageVector.Builder(
                name = "StopFilled",
                defaultWidth = 12.dp,
                defaultHeight = 12.dp,
                viewportWidth = 12.0F,
                viewportHeight = 12.0F,
            ).apply {
                // No fill type is passed, so the library's default rule applies. With one subpath
                // that does not cross itself, the rule does not change the result.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                ) {
                    // The square runs from (2, 2) to (10, 10), 8 units a side, with corners of
                    // radius 2. It is traced anticlockwise, starting leftwards along the top edge.
                    moveTo(8.0F, 2.0F)
                    horizontalLineTo(4.0F)
                    arcToRelative(2.0F, 2.0F, 0.0F, isMoreThanHalf = false, isPositiveArc =
                            false, -2.0F, 2.0F)
                    verticalLineToRelative(4.0F)
                    arcToRelative(2.0F, 2.0F, 0.0F, isMoreThanHalf = false, isPositiveArc =
                            false, 2.0F, 2.0F)
                    horizontalLineToRelative(4.0F)
                    arcToRelative(2.0F, 2.0F, 0.0F, isMoreThanHalf = false, isPositiveArc =
                            false, 2.0F, -2.0F)
                    verticalLineTo(4.0F)
                    arcToRelative(2.0F, 2.0F, 0.0F, isMoreThanHalf = false, isPositiveArc =
                            false, -2.0F, -2.0F)
                    close()
                }
            }.build()
        }

        // The branch above has stored the vector and nothing shown clears it, so !! does not
        // throw.
        return icon!!
    }
