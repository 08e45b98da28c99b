/*
 * Feeds mention suggestions to a list view and picks one of three row kinds by item type. Callers
 * replace the whole list through showLoading or setItems, and each of them notifies the view.
 * getView then builds or reuses a row and binds it through a holder kept in the view's tag. Clicks
 * reach the listener as the item's replacement string with an "@" or "#" prefix.
 */
package co.renmetor.conversation.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import attrs.ThemeAttrs
import co.renmetor.conversation.databinding.MentionListLoadingItemBinding
import co.renmetor.conversation.databinding.MentionListSuggestionItemBinding
import co.renmetor.conversation.domain.model.ChannelMentionViewItem
import co.renmetor.conversation.domain.model.ContactMentionViewItem
import co.renmetor.conversation.domain.model.LoadingMentionsViewItem
import co.renmetor.conversation.domain.model.MentionAdapterViewItem
import co.renmetor.conversation.domain.model.AbstractMentionViewItem
import co.renmetor.conversation.presentation.view.ChannelSuggestionViewHolder
import co.renmetor.conversation.presentation.view.MentionSuggestionViewHolder
import com.garbeno.common.resolveColorAttr
import com.garbeno.coreui.R

/**
 * [BaseAdapter] that displays contact and channel mention view items along with a loading item.
 * The loading item uses [maxItemHeight] as its minimum height while the parent has no height.
 */
internal class MentionsAdapter(
    private val maxItemHeight: Int,
    private val mentionClickListener: (String) -> Unit
) : BaseAdapter() {
    /**
     * Backing list; only showLoading and setItems change it, and both clear it first.
     */
    private val items: MutableList<MentionAdapterViewItem> = ArrayList()

    /**
     * Replaces any suggestions with the single loading placeholder.
     */
    fun showLoading() {
        // Ignore if already showing this item.
        if (items.size == 1 && items[0] is LoadingMentionsViewItem) {
            return
        }

        items.apply {
            clear()
            this.add(LoadingMentionsViewItem)
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size
    override fun getItem(position: Int): MentionAdapterViewItem = items[position]
    /**
     * Ids are positions, so an id doesn't follow an item when the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int) =
        when (items[position]) {
            is LoadingMentionsViewItem -> ITEM_TYPE_LOADING
            is ChannelMentionViewItem -> ITEM_TYPE_CHANNEL
            else -> ITEM_TYPE_DEFAULT
        }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val loadingItemType = getItemViewType(position)
        return when {
            loadingItemType == ITEM_TYPE_DEFAULT -> {
                // A recycled convertView is reused as is; only a fresh inflation gets a
                // MentionSuggestionViewHolder stored in its tag for later binds.
                val contactView = convertView ?: MentionListSuggestionItemBinding.inflate(
                    LayoutInflater.from(parent?.context),
                    parent,
                    false
                ).apply {
                    root.tag = MentionSuggestionViewHolder(this)
                }.root

                (getItem(position) as? ContactMentionViewItem)?.let { item ->
                    (contactView.tag as? MentionSuggestionViewHolder)?.bind(item)
                    // The listener is reset on every bind so a recycled row reports its current
                    // item, e.g. replacement "alice" sends "@alice".
                    contactView.setOnClickListener {
                        mentionClickListener.invoke("@${item.replacement}")
                    }
                }

                contactView
            }
            loadingItemType == ITEM_TYPE_CHANNEL -> {
                // Without a convertView, parent must be non-null here or the !! throws.
                val channelView = convertView
                    ?: createChannelView(parent?.context!!)
                (getItem(position) as? ChannelMentionViewItem)?.let { channelDetails ->
                    (channelView.tag as? ChannelSuggestionViewHolder)?.bind(channelDetails)
                    channelView.setOnClickListener {
                        // Channel rows use a "#" prefix, so replacement "general" sends
                        // "#general".
                        mentionClickListener.invoke("#${channelDetails.replacement}")
                    }
                }
                channelView
            }
            else -> {
                // The loading row ignores convertView and is inflated anew on every call.
                val loadingView =
                    MentionListLoadingItemBinding.inflate(
                        LayoutInflater.from(
                            parent?.context
                        ),
                        parent,
                        false
                    ).apply {
                        // Uses the parent's height once it is laid out, e.g. 480 gives 480; a null
                        // parent or a height of 0 falls back to maxItemHeight.
                        root.minHeight =
                            if (parent?.height != null && parent.height != 0) parent.height else maxItemHeight
                    }
                loadingView.root
            }
        }
    }

    /**
     * Channel rows are plain TextViews styled in code, with the holder set as their tag so getView
     * can bind them.
     */
    private fun createChannelView(context: Context) =
        TextView(context).apply {
            setTextAppearance(android.R.style.TextAppearance_Material_Body1)
            setTextColor(context.theme.resolveColorAttr(ThemeAttrs.textColor))
            context.resources.getDimension(R.dimen.padding_vertical).toInt().let {
                val standardDimen = context.resources.getDimension(R.dimen.padding_horizontal).toInt()
                setPadding(standardDimen, it, standardDimen, it)
            }
            tag = ChannelSuggestionViewHolder(this)
        }

    /**
     * Must match the three ITEM_TYPE constants, because the list recycles views per type.
     */
    override fun getViewTypeCount(): Int = 3

    /**
     * The loading item goes away here, because the new list holds only contact or channel items.
     */
    fun setItems(items: List<AbstractMentionViewItem>) {
        // List equality compares element by element, so an equal list skips both the clear and the
        // notify.
        if (this.items != items) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Values run from 0 up to getViewTypeCount() minus one.
         */
        private const val ITEM_TYPE_DEFAULT = 0
        private const val ITEM_TYPE_CHANNEL = 1
        private const val ITEM_TYPE_LOADING = 2
    }
}
