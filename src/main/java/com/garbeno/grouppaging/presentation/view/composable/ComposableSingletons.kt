/*
 * Keeps composable lambdas as properties of a single object, so each lambda is created once and
 * the same instance is reused wherever it is passed. They fill composable slots with nothing, with
 * the group paging preview content, or with a centered placeholder line of text.
 */
package com.garbeno.grouppaging.presentation.view.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

internal object ComposableSingletons {
    /**
     * Draws nothing, for a slot that must be supplied but should stay empty.
     */
    val emptyContent: @Composable () -> Unit = {}

    val firstPreviewContent: @Composable ColumnScope.() -> Unit = {
        GroupPagingSheetPreviewContent()
    }

    val secondPreviewContent: @Composable ColumnScope.() -> Unit = {
        GroupPagingSheetPreviewContent()
    }

    val sheetContent: @Composable ColumnScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            DialtoneText(
                text = "SOME SHEET CONTENT",
                style = DialtoneTheme.shapes.textStyles.body,
                color = DialtoneTheme.colors.content.textColors.primary,
                textAlign = TextAlign.Center,
            )
        }
    }
}
