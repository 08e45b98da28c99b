package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import co.renmetor.conversation.presentation.viewmodel.QuickReplyViewItem
import dialtone.dialpad.components.DialtoneIcon
import dialtone.components.QuickReplyRowScope
import dialtone.theme.DialtoneTheme

internal object ComposableSingletonsQuickReplySheetKt {
    /**
     * Takes PaddingValues, binds it to an underscore and draws nothing, so any slot given it stays
     * blank whatever padding is passed.
     */
    private val emptyReplyLambda: @Composable (PaddingValues) -> Unit = { _ ->
        // Slot left intentionally empty.
    }
    /**
     * Receives QuickReplyRowScope as a plain parameter, not a receiver, and ignores it. It draws
     * the reply glyph large in the tertiary icon color.
     */
    private val quickReplyItemLambda: @Composable (QuickReplyRowScope) -> Unit = { it ->
        DialtoneIcon(
            name = DialtoneTheme.icons.glyphs().reply(),
            color = DialtoneTheme.colors.palette().icon().tertiary(),
            size = DialtoneTheme.shapes.sizes().icon().large()
        )
    }
    /**
     * Baseline case: an empty tags list with the short reply text.
     */
    private val emptyTagsPreviewLambda: @Composable ColumnScope.() -> Unit = {
        val item = QuickReplyViewItem(
            id = 1L,
            tags = emptyList(),
            replyText = "Quick reply text",
        )
        QuickReplyRow(
            item = item,
            onClick = { },
            contentPadding = PaddingValues(),
        )
    }
    private val singleTagShortPreviewLambda: @Composable ColumnScope.() -> Unit = {
        val item = QuickReplyViewItem(
            id = 1L,
            tags = listOf("tag"),
            replyText = "Quick reply text",
        )
        QuickReplyRow(
            item = item,
            onClick = { },
            contentPadding = PaddingValues(),
        )
    }
    /**
     * Same single tag as the short case, but with the long reply text.
     */
    private val singleTagPreviewLambda: @Composable ColumnScope.() -> Unit = {
        val item = QuickReplyViewItem(
            id = 1L,
            tags = listOf("tag"),
            replyText = "Quick reply with very long text that exceeds the bounds of the screen. This should be truncated in collapsed mode.",
        )
        QuickReplyRow(
            item = item,
            onClick = { },
            contentPadding = PaddingValues(),
        )
    }
    /**
     * Five tags of mixed length, several of them multi-word, with the short reply text.
     */
    private val manyTagsShortPreviewLambda: @Composable ColumnScope.() -> Unit = {
        val item = QuickReplyViewItem(
            id = 1L,
            tags = listOf("Available", "Unavailable", "A very long tag", "Another really long tag", "Just another tag"),
            replyText = "Quick reply text",
        )
        QuickReplyRow(
            item = item,
            onClick = { },
            contentPadding = PaddingValues(),
        )
    }
    /**
     * Five tags together with the long reply text, the densest of the samples.
     */
    private val manyTagsPreviewLambda: @Composable ColumnScope.() -> Unit = {
        val item = QuickReplyViewItem(
            id = 1L,
            tags = listOf("Available", "Unavailable", "A very long tag", "Another really long tag", "Just another tag"),
            replyText = "Quick reply with very long text that exceeds the bounds of the screen. This should be truncated in collapsed mode.",
        )
        QuickReplyRow(
            item = item,
            onClick = { },
            contentPadding = PaddingValues(),
        )
    }

    /**
     * Both getters return the stored instances, so repeated calls give the same lambda object.
     */
    internal fun getEmptyReplyLambda() = emptyReplyLambda

    internal fun getQuickReplyItemLambda() = quickReplyItemLambda
}
