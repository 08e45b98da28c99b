/*
 * Connects a RecyclerView row to Compose. Each bind replaces the row's ComposeView content with a
 * themed ThreadReplyButton wired to the shared click listener. The theme follows the system theme
 * flow from ThemeProvider, so a new value from that flow recomposes the button while it stays
 * bound.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.databinding.ThreadsReplyItemBinding
import co.renmetor.conversation.domain.model.ThreadReplyViewItem
import com.garbeno.theme.ThemeProvider
import dialtone.theme.DialtoneTheme

class ThreadReplyItemViewHolder(
    private val binding: ThreadsReplyItemBinding,
    private val clickListener: BaseConversationItemClickListener,
    private val themeProvider: ThemeProvider
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A recycled holder gets new content on each bind, so the click lambda always captures the
     * current item's keys.
     */
    fun bind(item: ThreadReplyViewItem) {
        binding.composeView.setContent {
            // remember keeps one flow per composition, so recompositions reuse it instead of
            // requesting a new one.
            val themeFlow = remember { themeProvider.getSystemThemeFlow() }
            val colorTheme by themeFlow.collectAsState()
            DialtoneTheme(colorTheme) {
                // A tap opens the thread with the keyboard raised. It passes the item's parent and
                // target keys plus a fixed trigger label.
                ThreadReplyButton(
                    showDivider = item.showDivider,
                    onClick = {
                        clickListener.onThreadClick(
                            openKeyboard = true,
                            parentFeedKey = item.parentFeedKey,
                            trigger = "thread list reply",
                            targetKey = item.targetKey,
                        )
                    }
                )
            }
        }
    }

    companion object
}
