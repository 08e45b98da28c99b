/*
 * Shows a single thread's feed on top of the channel paging adapter. It adds a parent separator
 * row and a show-more row and hands every other item to the base class. The show-more row drives
 * paging by hand: a click puts its holder into the loading state and calls loadMore, and the next
 * bind resets that state from the item's isLoading flag. Position lookups are bounds-checked, so
 * callers get null instead of an exception.
 */
package co.renmetor.conversation.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.databinding.ConversationThreadShowMoreItemBinding
import co.renmetor.conversation.domain.model.ConversationThreadParentSeparatorViewItem
import co.renmetor.conversation.domain.model.ConversationThreadShowMoreViewItem
import co.renmetor.conversation.domain.model.ConversationViewItem
import co.renmetor.conversation.presentation.view.ChannelConversationItemClickListener
import co.renmetor.conversation.presentation.view.ConversationThreadParentItemSeparatorViewHolder
import co.renmetor.conversation.presentation.view.ConversationThreadShowMoreViewHolder
import com.garbeno.logging.AppLog
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider

class ThreadPagingAdapter(
  appLog: AppLog,
  private val clickListener: ChannelConversationItemClickListener,
  private val dialpadThemeProvider: DialpadThemeProvider,
  private val loadMore: () -> Unit,
  themeProvider: ThemeProvider,
) :
  ChannelPagingAdapter(
    appLog = appLog,
    clickListener = clickListener,
    dialpadThemeProvider = dialpadThemeProvider,
    themeProvider = themeProvider,
  ) {

  override val feedItemSource: FeedItemSource = FeedItemSource.Thread

  /**
   * Codes 300 and 301 are the ones onCreateViewHolder matches. They have to stay distinct from any
   * type the base class returns, or the wrong holder would be built for those rows.
   */
  override fun getItemViewType(position: Int): Int =
    when (getItem(position)) {
      // parent separator item
      is ConversationThreadParentSeparatorViewItem -> 300
      // show more item
      is ConversationThreadShowMoreViewItem -> 301
      else -> super.getItemViewType(position)
    }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    when (viewType) {
      300 -> {
        val view = ComposeView(parent.context)
        return ConversationThreadParentItemSeparatorViewHolder(view, themeProvider)
      }
      301 -> {
        val binding =
          ConversationThreadShowMoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // A new show-more holder starts idle, and its real state comes from the item on bind.
        return ConversationThreadShowMoreViewHolder(binding).apply { setLoading(false) }
      }
      else -> return super.onCreateViewHolder(parent, viewType)
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
    when (val item = getItem(position)) {
      is ConversationThreadParentSeparatorViewItem ->
        (holder as ConversationThreadParentItemSeparatorViewHolder).bind(item)
      is ConversationThreadShowMoreViewItem ->
        (holder as ConversationThreadShowMoreViewHolder).apply {
          setLoading(item.isLoading)
          // The listener is set again on every bind and replaces the previous one, so it always
          // refers to the holder it is attached to.
          itemView.setOnClickListener { onShowMoreClick(holder, view = it) }
        }
      else -> super.onBindViewHolder(holder, position, payloads)
    }
  }

  private fun onShowMoreClick(holder: RecyclerView.ViewHolder, view: View) {
    (holder as ConversationThreadShowMoreViewHolder).setLoading(true)
    // The loading state is shown before loadMore runs, so feedback is immediate. It stays until a
    // later bind sets it from the item.
    loadMore.invoke()
  }

  /**
   * On an empty list itemCount - 1 is -1, which getItemAt rejects, so this returns null.
   */
  fun getLastItem(): ConversationViewItem? = getItemAt(itemCount - 1)

  override fun getItemAt(position: Int): ConversationViewItem? =
    if (position in 0 until itemCount) getItem(position)
    else null

  fun hasFewItems(): Boolean = itemCount <= 2

  companion object
}
