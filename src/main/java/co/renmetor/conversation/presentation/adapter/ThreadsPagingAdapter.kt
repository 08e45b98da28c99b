/*
 * Shows the list of threads by adding header, show-replies and reply rows to the base conversation
 * paging adapter. Each item type maps to a view type code, and onCreateViewHolder builds the
 * matching holder with the shared click listener and theme. onBindViewHolder binds the rows it
 * knows and defers the rest to the base class. The adapter also builds its own holders for
 * conversation view types 0 and 1 so those rows honour canLongClickItem. getVisibleReplyTexts
 * reads the current paging snapshot to collect reply keys up to a position.
 */
package co.renmetor.conversation.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.databinding.ConversationItemBinding
import co.renmetor.conversation.databinding.ThreadsHeaderItemBinding
import co.renmetor.conversation.databinding.ThreadsReplyItemBinding
import co.renmetor.conversation.databinding.ThreadsShowRepliesItemBinding
import co.renmetor.conversation.domain.model.ThreadHeaderViewItem
import co.renmetor.conversation.domain.model.ThreadReplyViewItem
import co.renmetor.conversation.domain.model.ThreadShowRepliesViewItem
import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener
import co.renmetor.conversation.presentation.view.ConversationItemViewHolder
import co.renmetor.conversation.presentation.view.ThreadHeaderItemViewHolder
import co.renmetor.conversation.presentation.view.ThreadReplyItemViewHolder
import co.renmetor.conversation.presentation.view.ThreadShowRepliesItemViewHolder
import com.garbeno.logging.AppLog
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider

class ThreadsPagingAdapter(
  appLog: AppLog,
  private val clickListener: BaseConversationItemClickListener,
  private val canLongClickItem: Boolean,
  private val dialpadThemeProvider: DialpadThemeProvider,
  themeProvider: ThemeProvider,
) :
  BaseConversationPagingAdapter(
    appLog,
    clickListener,
    dialpadThemeProvider,
    themeProvider = themeProvider,
  ) {

  override val feedItemSource: FeedItemSource = FeedItemSource.ThreadList

  /**
   * Codes 400 to 402 must not clash with the codes the base class returns, or the wrong holder
   * would be created.
   */
  override fun getItemViewType(position: Int): Int =
    when (getItem(position)) {
      is ThreadShowRepliesViewItem -> 401
      is ThreadReplyViewItem -> 402
      is ThreadHeaderViewItem -> 400
      else -> super.getItemViewType(position)
    }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    when (viewType) {
      // conversation item layouts
      0,
      1 -> {
        val binding =
          ConversationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConversationItemViewHolder(
          binding = binding,
          clickListener = clickListener,
          dialpadThemeProvider = dialpadThemeProvider,
          feedItemSource = feedItemSource,
          canLongClick = canLongClickItem,
          themeProvider = themeProvider,
        )
      }
      400 -> {
        val binding =
          ThreadsHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ThreadHeaderItemViewHolder(binding, clickListener, themeProvider)
      }
      401 -> {
        val binding =
          ThreadsShowRepliesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ThreadShowRepliesItemViewHolder(binding, clickListener, themeProvider)
      }
      402 -> {
        val binding =
          ThreadsReplyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ThreadReplyItemViewHolder(binding, clickListener, themeProvider)
      }
      else -> return super.onCreateViewHolder(parent, viewType)
    }
  }

  /**
   * Only the three thread row types are bound here. Conversation rows, including those created
   * above, are bound by the base class with the payloads passed through.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
    when (val item = getItem(position)) {
      is ThreadShowRepliesViewItem -> (holder as ThreadShowRepliesItemViewHolder).bind(item)
      is ThreadReplyViewItem -> (holder as ThreadReplyItemViewHolder).bind(item)
      is ThreadHeaderViewItem -> (holder as ThreadHeaderItemViewHolder).bind(item)
      else -> super.onBindViewHolder(holder, position, payloads)
    }
  }

  // Collects the keys of the reply items from the start up to the last visible position
  fun getVisibleReplyTexts(lastVisiblePosition: Int): List<String> {
    val items = snapshot().items
    if (items.isEmpty()) return emptyList()
    // A last visible position equal to the list size is pulled back by one so the slice stays in
    // range. For example, size 5 with position 5 gives 0..4, while position 3 gives 0..3. A
    // position of -1 makes the range empty and yields an empty list.
    val position =
      if (lastVisiblePosition == items.size) lastVisiblePosition - 1 else lastVisiblePosition
    return items
      .slice(0..position)
      .filterIsInstance<ThreadReplyViewItem>()
      .map { item -> item.parentFeedKey }
  }

  companion object
}
