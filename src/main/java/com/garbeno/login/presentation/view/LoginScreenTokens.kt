package com.garbeno.login.presentation.view

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The sizes of the sign-in layouts that the built design system has no token for (LoginScreen
 * reads them): the width bounds of the stacked form and of each landscape half, and the gap
 * between the logo and the title.
 */
internal object LoginLayout {
    val contentMinWidth: Dp = 280.dp
    val contentMaxWidth: Dp = 400.dp
    val landscapeMinWidth: Dp = 240.dp
    val landscapeMaxWidth: Dp = 360.dp
    val headerGap: Dp = 16.dp
}

/** Glyphs of the sign-in providers that the app's icon sets lack. */
internal object LoginGlyphs {
    /** Four coloured squares, the Microsoft mark; built on first read. */
    val microsoft: ImageVector by lazy {
        ImageVector.Builder(
            name = "MicrosoftGlyph",
            defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f,
        ).apply {
            square(Color(0xFFF25022), 2f, 2f)
            square(Color(0xFF7FBA00), 12.5f, 2f)
            square(Color(0xFF00A4EF), 2f, 12.5f)
            square(Color(0xFFFFB900), 12.5f, 12.5f)
        }.build()
    }

    private fun ImageVector.Builder.square(color: Color, left: Float, top: Float) =
        path(fill = SolidColor(color)) {
            moveTo(left, top)
            horizontalLineToRelative(9.5f)
            verticalLineToRelative(9.5f)
            horizontalLineToRelative(-9.5f)
            close()
        }
}
