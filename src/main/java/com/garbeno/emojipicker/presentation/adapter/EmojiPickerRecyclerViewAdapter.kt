/*
 * Shows an emoji picker as a RecyclerView list that mixes category headers and emoji cells, and
 * diffs items by their displayed text. Each emoji cell shows either the base emoji or the variant
 * chosen by skinToneIndex. Tapping a cell reports the emoji, reports the skin-tone index if it
 * changed, and runs a click animation that gets a dismiss callback, which only acts in
 * single-choice mode. Long-pressing an emoji that has variants opens a horizontal popup of the
 * base emoji plus its variants. The popup position the user taps becomes the reported skin-tone
 * index.
 */
package com.garbeno.emojipicker.presentation.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garbeno.common.animateViewClick
import com.garbeno.emojipicker.R
import com.garbeno.emojipicker.domain.model.CategoryHeaderViewItem
import com.garbeno.emojipicker.domain.model.EmojiPickerViewItem
import com.garbeno.emojipicker.domain.model.EmojiViewItem
import com.microsoft.intune.mam.client.widget.MAMPopupWindow
import com.microsoft.intune.mam.client.widget.MAMTextView
import com.garbeno.common.R as CommonR

internal class EmojiPickerRecyclerViewAdapter(
    private val context: Context,
    private val dismissListener: () -> Unit,
    private val isSingleChoice: Boolean,
    private val itemClickListener: (emoji: String) -> Unit,
    private val skinToneIndexSelected: (emojiSkinToneIndex: Int) -> Unit
) : ListAdapter<EmojiPickerViewItem, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Index 0 means the base emoji, and n means skinToneEmojis[n - 1]. Every emoji cell's text
     * depends on this value, so a change rebinds the whole list. For example, going from 0 to 2
     * rebinds all rows, while setting 2 again does nothing.
     */
    var skinToneIndex: Int = 0
        set(value) {
            val hasChanged = (field != value)
            field = value
            if (hasChanged) notifyDataSetChanged()
        }

    /**
     * The bounds check makes out-of-range positions such as -1 return false instead of throwing.
     */
    fun isCategoryHeaderPosition(position: Int): Boolean =
        position in currentList.indices && currentList[position] is CategoryHeaderViewItem

    /**
     * The when has no else, so it is exhaustive over the item subtypes. A new subtype needs a
     * branch here, in onBindViewHolder and in DiffCallback.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is CategoryHeaderViewItem -> CATEGORY_HEADER_VIEW_TYPE
            is EmojiViewItem -> EMOJI_VIEW_TYPE
        }

    /**
     * Any view type other than the two constants throws, so getItemViewType must only return those
     * values.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            CATEGORY_HEADER_VIEW_TYPE -> CategoryHeaderViewHolder(
                MAMTextView(context, null, 0, R.style.CategoryHeaderText)
            )
            EMOJI_VIEW_TYPE -> EmojiItemViewHolder(
                AppCompatTextView(context, null, 0).apply {
                    setTextAppearance(R.style.EmojiTextAppearance)
                    gravity = Gravity.CENTER
                }
            )
            else -> throw IllegalArgumentException("Unknown view type")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The safe casts mean a holder of the wrong type is left unbound instead of crashing.
        when (val viewItem = currentList[position]) {
            is CategoryHeaderViewItem -> (holder as? CategoryHeaderViewHolder)?.bind(viewItem)
            is EmojiViewItem -> (holder as? EmojiItemViewHolder)?.bind(viewItem)
        }
    }

    private fun showVariantPopup(item: EmojiViewItem, view: TextView, viewHolder: EmojiItemViewHolder) {
        val layout = LinearLayout(view.context)
        val size = ViewGroup.LayoutParams.WRAP_CONTENT
        val popUpWindow = MAMPopupWindow(layout, size, size, true)
        layout.orientation = LinearLayout.HORIZONTAL
        // Popup position 0 is the base emoji and position i is skinToneEmojis[i - 1], matching the
        // skinToneIndex convention. For example, tapping the third entry passes index 2, which
        // later selects skinToneEmojis[1].
        val emojiList = mutableListOf(item.formattedEmoji).apply {
            item.skinToneEmojis?.let { addAll(it) }
        }
        emojiList.forEachIndexed { index, emoji ->
            val textView = AppCompatTextView(layout.context, null, 0)
            textView.text = emoji
            textView.setTextAppearance(R.style.EmojiTextAppearance)
            val padding = textView.context.resources.getDimension(CommonR.dimen.popup_item_padding).toInt()
            textView.setPadding(padding, padding, padding, padding)
            textView.setOnClickListener { dismissAndSelectEmoji(popUpWindow, viewHolder, emoji, index, it) }
            layout.addView(textView)
        }
        popUpWindow.setBackgroundDrawable(ColorDrawable(view.resources.getColor(CommonR.color.popup_background)))
        popUpWindow.elevation = 20F
        // Shown above the anchor view
        popUpWindow.showAsDropDown(view, 0, view.height * -2)
    }

    /**
     * The popup is dismissed before the selection is handled, so the selection logic runs with the
     * popup already closed.
     */
    private fun dismissAndSelectEmoji(popupWindow: PopupWindow, viewHolder: EmojiItemViewHolder, emoji: String, index: Int, view: View) {
        popupWindow.dismiss()
        viewHolder.onEmojiSelected(emoji, index, view)
    }

    /**
     * Both checks compare only header text or formattedEmoji. Changes to skinToneEmojis alone do
     * not rebind a row, so skin-tone display updates depend on the skinToneIndex setter.
     */
    private class DiffCallback : DiffUtil.ItemCallback<EmojiPickerViewItem>() {

        override fun areItemsTheSame(
            oldItem: EmojiPickerViewItem,
            newItem: EmojiPickerViewItem
        ): Boolean {
            return when (oldItem) {
                is CategoryHeaderViewItem ->
                    newItem is CategoryHeaderViewItem && oldItem.text == newItem.text
                is EmojiViewItem ->
                    newItem is EmojiViewItem && oldItem.formattedEmoji == newItem.formattedEmoji
            }
        }

        override fun areContentsTheSame(
            oldItem: EmojiPickerViewItem,
            newItem: EmojiPickerViewItem
        ): Boolean {
            return when (oldItem) {
                is CategoryHeaderViewItem ->
                    newItem is CategoryHeaderViewItem && oldItem.text == newItem.text
                is EmojiViewItem ->
                    newItem is EmojiViewItem && oldItem.formattedEmoji == newItem.formattedEmoji
            }
        }

    }

    inner class EmojiItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(emoji: EmojiViewItem) {
            // Only emojis with a non-null variant list get the popup. The long-click listener
            // still returns true, consuming the press, for emojis without variants.
            val showLongClickView = emoji.skinToneEmojis != null
            val formattedEmoji = if (skinToneIndex == 0) {
                emoji.formattedEmoji
            } else {
                // If the index is past the variant count, the cell falls back to the base emoji.
                // For example, index 3 with two variants gives getOrNull(2) == null, so the base
                // emoji is shown.
                emoji.skinToneEmojis?.getOrNull(skinToneIndex - 1) ?: emoji.formattedEmoji
            }
            (itemView as TextView).apply {
                text = formattedEmoji
                setOnClickListener {
                    // Passing the current skinToneIndex means a plain tap never reports a
                    // skin-tone change.
                    onEmojiSelected(formattedEmoji, skinToneIndex, it)
                }
                setOnLongClickListener {
                    if (showLongClickView) {
                        showVariantPopup(emoji, this, this@EmojiItemViewHolder)
                    }
                    true
                }
            }
        }

        fun onEmojiSelected(emoji: String, emojiIndex: Int, view: View) {
            itemClickListener(emoji)
            // The change is reported only when the index differs, which in practice happens for a
            // selection made from the popup.
            if (skinToneIndex != emojiIndex) {
                skinToneIndexSelected(emojiIndex)
            }
            // onDismissClick is handed to the click animation as its callback, so single-choice
            // dismissal is tied to that animation.
            view.animateViewClick(300L, { onDismissClick() }, 0.9F, 1.1F, 1.0F)
        }

        private fun onDismissClick() {
            if (isSingleChoice) {
                dismissListener()
            }
        }
    }

    inner class CategoryHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(categoryHeader: CategoryHeaderViewItem) {
            (itemView as TextView).text = categoryHeader.text
        }

    }

    private companion object {
        /**
         * The two values only need to be distinct, because they serve as RecyclerView view types.
         */
        const val EMOJI_VIEW_TYPE = 1
        const val CATEGORY_HEADER_VIEW_TYPE = 0
    }

}
