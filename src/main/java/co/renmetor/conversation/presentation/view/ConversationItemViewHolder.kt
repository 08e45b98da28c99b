/*
 * Renders one conversation feed row by hosting Compose content inside a view-based RecyclerView
 * holder. Each bind first applies highlight effects to the root view, then replaces the
 * ComposeView content with ConversationItemContent. That content is wrapped in the Dialpad theme
 * and in a DialtoneTheme that follows the system theme flow. The holder itself is passed into the
 * content.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.databinding.ConversationItemBinding
import co.renmetor.conversation.domain.model.BaseConversationMessageViewItem
import co.renmetor.conversation.domain.model.ConversationServerViewItem
import co.renmetor.conversation.presentation.adapter.FeedItemSource
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider
import dialtone.theme.DialtoneTheme

class ConversationItemViewHolder(
    private val binding: ConversationItemBinding,
    val clickListener: BaseConversationItemClickListener,
    private val dialpadThemeProvider: DialpadThemeProvider,
    private val feedItemSource: FeedItemSource,
    private val canLongClick: Boolean = true,
    private val themeProvider: ThemeProvider
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        animate: Boolean = false,
        highlight: Boolean = false,
        item: ConversationServerViewItem
    ) {
        (binding.composeView.getChildAt(0))?.requestLayout()
        // Highlight binding applies only to message items; other ConversationServerViewItem types
        // skip it.
        if (item is BaseConversationMessageViewItem) {
            binding.root.bindHighlight(animate, item = item)
        }
        // The background animation is separate from the type check and runs only when the caller
        // passes highlight = true.
        if (highlight) {
            binding.root.animateBackgroundColor()
        }
        binding.composeView.setContent {
            // remember keeps one flow for the life of this composition, so recompositions don't
            // call getSystemThemeFlow again. collectAsState recomposes the themed tree whenever
            // the flow emits a new variant.
            val themeVariant = remember { themeProvider.getSystemThemeFlow() }.collectAsState()
            dialpadThemeProvider.Themed {
                DialtoneTheme(themeVariant.value) {
                    // canLongClick defaults to true, so long press stays on unless the holder was
                    // built with false.
                    ConversationItemContent(this@ConversationItemViewHolder, canLongClick, feedItemSource, item)
                }
            }
        }
    }
}
