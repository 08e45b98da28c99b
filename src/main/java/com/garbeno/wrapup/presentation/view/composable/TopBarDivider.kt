/*
 * Draws a draw-with-content lambda for a top bar. invoke passes the ContentDrawScope to
 * drawDivider, which first draws the normal content and then draws a divider in
 * DialtoneTheme.dividerColor across the full width.
 */
package com.garbeno.wrapup.presentation.view.composable

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import dialtone.theme.DialtoneTheme

internal object TopBarDivider : (ContentDrawScope) -> Unit {
    override fun invoke(drawWithContent: ContentDrawScope) {
        drawDivider(drawWithContent)
    }

    private fun drawDivider(drawWithContent: ContentDrawScope) {
        // The content must be drawn first, because drawing the line first would let the content
        // paint over it.
        drawWithContent.drawContent()
        // The scope's density turns 1dp into pixels. At density 2.0 this gives 2f, so both ends of
        // the line sit at y = size.height - 2f.
        val strokeWidth = with(drawWithContent) { 1.dp.toPx() }
        // 1dp line along the bottom edge, drawn over the content
        drawWithContent.drawLine(
            DialtoneTheme.dividerColor,
            Offset(
                0f,
                drawWithContent.size.height - strokeWidth
            ),
            Offset(
                drawWithContent.size.width,
                drawWithContent.size.height - strokeWidth
            ),
            strokeWidth
        )
    }
}
