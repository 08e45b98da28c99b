/*
 * Builds an ImageVector of two overlapping speech bubbles drawn as 1-unit outlines, exposed as
 * Icons.Webchat. Unlike the square icons beside it, both its default size and its viewport are 13
 * wide by 12 high. The getter fills a private file-level variable on the first read and returns
 * that instance afterwards. One black NonZero path draws the combined silhouette plus two inner
 * cutouts that wind the other way.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

internal val Icons.Webchat: ImageVector
    get() {
        // Returns the stored vector once it exists. Only this getter assigns it, so the assertion
        // after the check holds.
        if (_webchat != null) return _webchat!!

        _webchat = ImageVector.Builder(
            name = "Webchat",
            defaultWidth = 13.dp,
            defaultHeight = 12.dp,
            viewportWidth = 13f,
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
                // Outer silhouette, running clockwise on screen: the back bubble spans x 4.5 to
                // 11.5 from y = 1, with its tail at the lower right near (10.22, 7.427). The front
                // bubble spans x 1.5 to 8.5 from y = 3.5 down to 9.167, with its tail at the lower
                // left.
                moveTo(4.842f, 1.342f)
                curveToRelative(0.219f, -0.22f, 0.515f, -0.342f, 0.825f, -0.342f)
                horizontalLineToRelative(4.666f)
                arcTo(1.167f, 1.167f, 0f, false, true, 11.5f, 2.167f)
                verticalLineToRelative(4.73f)
                arcToRelative(0.75f, 0.75f, 0f, false, true, -1.28f, 0.53f)
                lineToRelative(-0.687f, -0.687f)
                arcToRelative(0.25f, 0.25f, 0f, false, false, -0.177f, -0.073f)
                lineTo(8.5f, 6.667f)
                lineTo(8.5f, 8f)
                arcToRelative(1.167f, 1.167f, 0f, false, true, -1.167f, 1.167f)
                lineTo(3.644f, 9.167f)
                arcToRelative(0.25f, 0.25f, 0f, false, false, -0.177f, 0.073f)
                lineToRelative(-0.687f, 0.687f)
                arcToRelative(0.75f, 0.75f, 0f, false, true, -1.28f, -0.53f)
                verticalLineToRelative(-4.73f)
                arcTo(1.167f, 1.167f, 0f, false, true, 2.667f, 3.5f)
                lineTo(4.5f, 3.5f)
                lineTo(4.5f, 2.167f)
                curveToRelative(0f, -0.31f, 0.123f, -0.606f, 0.342f, -0.825f)
                close()
                // Cutout for the part of the back bubble that the front one does not cover. Its
                // left edge at x = 5.5 sits 1 inside the silhouette's 4.5, which gives the 1-unit
                // border. It winds counterclockwise, so NonZero leaves it empty.
                moveTo(5.5f, 3.5f)
                horizontalLineToRelative(1.833f)
                arcTo(1.167f, 1.167f, 0f, false, true, 8.5f, 4.667f)
                verticalLineToRelative(1.0f)
                horizontalLineToRelative(0.856f)
                curveToRelative(0.332f, 0f, 0.65f, 0.131f, 0.884f, 0.366f)
                lineToRelative(0.26f, 0.26f)
                lineTo(10.5f, 2.167f)
                arcTo(0.167f, 0.167f, 0f, false, false, 10.333f, 2.0f)
                lineTo(5.667f, 2.0f)
                arcToRelative(0.167f, 0.167f, 0f, false, false, -0.167f, 0.167f)
                lineTo(5.5f, 3.5f)
                close()
                moveTo(10.927f, 6.72f)
                close()
                // Cutout for the front bubble: it spans x = 2.5 to 7.5 and y = 4.5 to about 8.8.
                // That is again 1 inside the silhouette's 1.5, 8.5 and 3.5, and it is wound
                // against the silhouette.
                moveTo(7.5f, 4.667f)
                arcToRelative(0.167f, 0.167f, 0f, false, false, -0.167f, -0.167f)
                lineTo(2.667f, 4.5f)
                arcToRelative(0.167f, 0.167f, 0f, false, false, -0.167f, 0.167f)
                verticalLineToRelative(4.126f)
                lineToRelative(0.26f, -0.26f)
                arcToRelative(1.25f, 1.25f, 0f, false, true, 0.884f, -0.366f)
                horizontalLineToRelative(3.69f)
                arcTo(0.167f, 0.167f, 0f, false, false, 7.5f, 8f)
                lineTo(7.5f, 4.667f)
                close()
            }
        }.build()

        return _webchat!!
    }

/**
 * Backing field for Webchat; it stays null until the first read.
 */
private var _webchat: ImageVector? = null
