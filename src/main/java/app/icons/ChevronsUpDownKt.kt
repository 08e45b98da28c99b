/*
 * Builds a down chevron and an up chevron as a single cached vector image on a 12 by 12 viewport.
 * Both closed outlines sit in one filled path, and the private backing variable keeps the built
 * result for every later read.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built on first access and cached afterwards.
@Suppress("UnusedReceiverParameter")
val LucideIcons.ChevronsUpDown: ImageVector
    get() {
        if (_chevronsUpDown != null) return _chevronsUpDown!!
        _chevronsUpDown = ImageVector.Builder(
            name = "ChevronsUpDown",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Lower chevron
                moveTo(3.146f, 7.146f)
                // Trace of the lower outline: after the short arc to (3.854, 7.146) it dips to the
                // inner vertex (6.0, 9.293) and rises to (8.146, 7.146). Its rounded tip lies
                // between (6.354, 10.354) and (5.646, 10.354).
                arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.708f, 0.0f)
                lineTo(6.0f, 9.293f)
                lineToRelative(2.146f, -2.147f)
                arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, 0.708f, 0.708f)
                lineToRelative(-2.5f, 2.5f)
                arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.708f, 0.0f)
                lineToRelative(-2.5f, -2.5f)
                arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.0f, -0.708f)
                close()
                // Upper chevron
                moveTo(5.646f, 1.646f)
                arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.708f, 0.0f)
                lineToRelative(2.5f, 2.5f)
                arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, -0.708f, 0.708f)
                // The upper outline mirrors the lower one about y = 6, so its inner vertex at
                // 2.707 equals 12 minus 9.293.
                lineTo(6.0f, 2.707f)
                lineTo(3.854f, 4.854f)
                arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, -0.708f, -0.708f)
                lineToRelative(2.5f, -2.5f)
                close()
            }
        }.build()
        // The getter never reads its receiver, which is why the unused-receiver warning is
        // suppressed.
        return _chevronsUpDown!!
    }

private var _chevronsUpDown: ImageVector? = null
