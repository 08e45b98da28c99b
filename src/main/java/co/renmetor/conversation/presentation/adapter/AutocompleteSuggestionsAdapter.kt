/*
 * Supplies a BaseAdapter-backed list with autocomplete suggestions for contacts, channels and
 * emoji, plus a loading placeholder. The items list is the only state. setItems replaces it and
 * showLoadingItem swaps it for the single loading entry, and each then calls notifyDataSetChanged
 * so the list asks getCount and getView again. getItemViewType maps each item class to 0–3, and
 * getView reuses convertView with a view holder kept in the view's tag; the loading row is the
 * exception and is inflated fresh each time. Contact and channel clicks send their replacement
 * text with an @ or # prefix, while emoji holders get onClickSuggestion directly.
 */
package co.renmetor.conversation.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import co.renmetor.conversation.databinding.AutocompleteSuggestionListLoadingItemBinding
import co.renmetor.conversation.databinding.ContactAutocompleteSuggestionItemBinding
import co.renmetor.conversation.databinding.EmojiMentionSuggestionItemBinding
import co.renmetor.conversation.domain.model.AbstractAutocompleteSuggestionViewItem
import co.renmetor.conversation.domain.model.AutocompleteSuggestionAdapterViewItem
import co.renmetor.conversation.domain.model.ChannelAutocompleteSuggestionViewItem
import co.renmetor.conversation.domain.model.ContactAutocompleteSuggestionViewItem
import co.renmetor.conversation.domain.model.EmojiAutocompleteSuggestionViewItem
import co.renmetor.conversation.domain.model.LoadingAutocompleteSuggestionsViewItem
import co.renmetor.conversation.presentation.view.ChannelSuggestionViewHolder
import co.renmetor.conversation.presentation.view.ContactAutocompleteSuggestionViewHolder
import co.renmetor.conversation.presentation.view.EmojiSuggestionViewHolder
import com.garbeno.common.getColorFromAttr
import com.garbeno.common.resolveColor
import com.garbeno.coreui.R
import com.microsoft.intune.mam.client.widget.MAMTextView
import styling.ColorAttrs

/**
 * maxItemHeight is the fallback minimum height of the loading row when the parent has no height
 * yet.
 */
internal class AutocompleteSuggestionsAdapter(
    private val maxItemHeight: Int,
    private val onClickSuggestion: (String) -> Unit,
) : BaseAdapter() {
    companion object

    /**
     * Changed only by setItems and showLoadingItem, each followed by notifyDataSetChanged.
     */
    private val items = mutableListOf<AutocompleteSuggestionAdapterViewItem>()

    override fun getCount(): Int = items.size
    override fun getItem(position: Int): AutocompleteSuggestionAdapterViewItem = items[position]
    /**
     * IDs are just positions, so they change whenever the list is replaced.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    @Suppress("LongMethod")
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // BaseAdapter hands back a convertView only from the same view type, so a recycled view's
        // tag holds the holder that this same branch created.
        return when (getItemViewType(position)) {
            0 -> { // ContactAutocompleteSuggestionViewItem
                val view = convertView ?: run {
                    val binding = ContactAutocompleteSuggestionItemBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                    binding.root.tag = ContactAutocompleteSuggestionViewHolder(binding)
                    binding.root
                }
                (getItem(position) as? ContactAutocompleteSuggestionViewItem)?.let { item ->
                    (view.tag as? ContactAutocompleteSuggestionViewHolder)?.bind(item)
                    // The listener is set again on every call so that a recycled view reports its
                    // current item, not the one it first showed.
                    view.setOnClickListener { onContactSuggestionClick(item, it) }
                }
                view
            }
            1 -> { // ChannelAutocompleteSuggestionViewItem
                // The channel row is built in code, and createChannelSuggestionView stores its
                // holder in the tag.
                val view = convertView ?: createChannelSuggestionView(parent.context)
                (getItem(position) as? ChannelAutocompleteSuggestionViewItem)?.let { item ->
                    (view.tag as? ChannelSuggestionViewHolder)?.bind(item)
                    view.setOnClickListener { onChannelSuggestionClick(item, it) }
                }
                view
            }
            // convertView is ignored here, so a new loading view is inflated on every call.
            2 -> { // LoadingAutocompleteSuggestionsViewItem
                val binding = AutocompleteSuggestionListLoadingItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                // Makes the loading row fill the parent: with a parent height of 480 px the
                // minHeight is 480, and with a parent not yet laid out (height 0) it falls back to
                // maxItemHeight.
                binding.root.minHeight = when {
                    parent.height == 0 -> maxItemHeight
                    else -> parent.height
                }
                binding.root
            }
            3 -> { // EmojiAutocompleteSuggestionViewItem
                val view = convertView ?: run {
                    val binding = EmojiMentionSuggestionItemBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                    // The emoji holder receives onClickSuggestion itself, so no click listener is
                    // set in this branch.
                    binding.root.tag = EmojiSuggestionViewHolder(binding, onClickSuggestion)
                    binding.root
                }
                (getItem(position) as? EmojiAutocompleteSuggestionViewItem)?.let { item ->
                    (view.tag as? EmojiSuggestionViewHolder)?.bind(item)
                }
                view
            }
            else -> error("Unknown item view type")
        }
    }

    /**
     * With no else branch, the compiler requires these four cases to cover every
     * AutocompleteSuggestionAdapterViewItem. The loading entry is matched by equality to its
     * single object, and each number must match a getView branch and stay below getViewTypeCount.
     */
    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        LoadingAutocompleteSuggestionsViewItem -> 2
        is ChannelAutocompleteSuggestionViewItem -> 1
        is ContactAutocompleteSuggestionViewItem -> 0
        is EmojiAutocompleteSuggestionViewItem -> 3
    }

    /**
     * Must equal the number of distinct values from getItemViewType, since the list keeps a
     * separate recycle pool for each type.
     */
    override fun getViewTypeCount(): Int = 4

    fun setItems(items: List<AbstractAutocompleteSuggestionViewItem>) {
        // List equality compares element by element, so passing the same suggestions again skips
        // the clear and the redraw.
        if (this.items == items) return
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Replaces any suggestions with just the loading entry; if the loading entry is already last,
     * the call does nothing and triggers no redraw.
     */
    fun showLoadingItem() {
        val last = items.lastOrNull()
        if (last == LoadingAutocompleteSuggestionsViewItem) return

        this.items.run {
            clear()
            add(LoadingAutocompleteSuggestionsViewItem)
        }
        notifyDataSetChanged()
    }

    /**
     * Creates a plain text row with Material Body1 text, the theme's text color and padding from
     * dimension resources; getDimension returns float pixels, which toInt truncates.
     */
    private fun createChannelSuggestionView(context: Context): TextView {
        return MAMTextView(context).apply {
            setTextAppearance(android.R.style.TextAppearance_Material_Body1)
            setTextColor(context.theme.resolveColor(ColorAttrs.textColor))
            val verticalPadding = context.resources.getDimension(R.dimen.suggestion_padding_vertical).toInt()
            val horizontalPadding = context.resources.getDimension(R.dimen.suggestion_padding_horizontal).toInt()
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            tag = ChannelSuggestionViewHolder(this)
        }
    }

    private fun onContactSuggestionClick(item: ContactAutocompleteSuggestionViewItem, view: View) {
        // For example, a replacement of "team" is sent as "@team".
        onClickSuggestion("@${item.replacement}")
    }

    private fun onChannelSuggestionClick(item: ChannelAutocompleteSuggestionViewItem, view: View) {
        // For example, a replacement of "general" is sent as "#general".
        onClickSuggestion("#${item.replacement}")
    }
}
