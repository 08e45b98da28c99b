/*
 * Binds a "show replies" row in a RecyclerView by hosting a Compose button inside the item's
 * ComposeView. Tapping the button forwards the item's target and parent feed keys to the shared
 * click listener as a thread-open request.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.databinding.ThreadsShowRepliesItemBinding
import co.renmetor.conversation.domain.model.ThreadShowRepliesViewItem
import com.garbeno.theme.ThemeProvider
import dialtone.theme.DialtoneTheme

class ThreadShowRepliesItemViewHolder(
    private val binding: ThreadsShowRepliesItemBinding,
    private val clickListener: BaseConversationItemClickListener,
    private val themeProvider: ThemeProvider,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each bind replaces the whole Compose content, so a recycled holder never keeps the previous
     * item's text or click target. The theme flow is remembered so it is fetched once per
     * composition, and collecting it as state recomposes the button whenever the system theme
     * changes.
     */
    fun bind(item: ThreadShowRepliesViewItem) = binding.composeView.setContent {
        val systemThemeFlow = remember { themeProvider.getSystemThemeFlow() }
        val themeVariant by systemThemeFlow.collectAsState()
        DialtoneTheme(variant = themeVariant) {
            ThreadShowRepliesButton(
                text = item.text,
                onClick = { onShowReplies(item) }
            )
        }
    }

    private fun onShowReplies(item: ThreadShowRepliesViewItem) {
        // The fixed trigger label marks this row as the entry point of the thread open.
        clickListener.onThreadClick(
            targetKey = item.targetKey,
            trigger = "thread list show replies",
            parentFeedKey = item.parentFeedKey,
        )
    }

    companion object
}
