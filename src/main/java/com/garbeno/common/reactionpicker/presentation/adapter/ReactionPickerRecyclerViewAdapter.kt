/*
 * Shows a flat list of category headers and reactions in a RecyclerView, and lets the user pick a
 * skin tone from a popup opened by a long press. getItemViewType chooses the row kind from the
 * submitted list, onCreateViewHolder builds plain text views in code, and each reaction row shows
 * either its base label or the variant chosen by selectedSkinToneIndex. Taps on a row or on a
 * popup entry both end in onEmojiClicked, which reports the emoji, reports a tone index only when
 * it differs from the current one, and plays a scale animation. The shared state is
 * selectedSkinToneIndex, and setting it to a new value rebinds every visible row.
 */
package com.garbeno.common.reactionpicker.presentation.adapter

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
import com.garbeno.common.R
import com.garbeno.common.animateScale
import com.garbeno.common.reactionpicker.domain.model.CategoryHeaderViewItem
import com.garbeno.common.reactionpicker.domain.model.ReactionPickerViewItem
import com.garbeno.common.reactionpicker.domain.model.ReactionViewItem

internal class ReactionPickerRecyclerViewAdapter(
    private val context: Context,
    private val dismissListener: () -> Unit,
    private val dismissOnClick: Boolean,
    private val itemClickListener: (emoji: String) -> Unit,
    private val skinToneIndexSelected: (Int) -> Unit
) : ListAdapter<ReactionPickerViewItem, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * 0 means the base label and n > 0 means formattedEmojis[n - 1]. The old value must be
     * compared before it is overwritten, so a change from 0 to 2 rebinds the rows and setting 2
     * again does nothing.
     */
    internal var selectedSkinToneIndex = 0
        set(value) {
            val rebuildList = field != value
            field = value
            if (rebuildList) notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewItem = currentList[position]
        // If the holder is not of the expected kind, the safe casts skip the bind without
        // throwing.
        if (viewItem is ReactionViewItem) {
            (holder as? ReactionItemViewHolder)?.bind(viewItem)
        } else if (viewItem is CategoryHeaderViewItem) {
            (holder as? CategoryHeaderViewHolder)?.bind(viewItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Reaction cells are built in code and styled only by the text appearance, with no
            // inflated layout.
            VIEW_TYPE_REACTION -> ReactionItemViewHolder(
                AppCompatTextView(context, null, 0).apply {
                    setTextAppearance(R.style.TextAppearance_ActionSheetReactionView)
                    gravity = Gravity.CENTER
                }
            )

            else -> CategoryHeaderViewHolder(
                TextView(
                    context,
                    null,
                    0,
                    R.style.TextAppearance_CategoryHeaderReactionPickerView
                )
            )
        }

    fun isCategoryHeader(position: Int): Boolean {
        // The range check makes positions outside the list, such as -1, return false instead of
        // throwing.
        return position in 0 until currentList.size && currentList[position] is CategoryHeaderViewItem
    }

    /**
     * Any position that is not a header, including one out of range, is reported as a reaction
     * row.
     */
    override fun getItemViewType(position: Int): Int =
        if (isCategoryHeader(position)) VIEW_TYPE_CATEGORY else VIEW_TYPE_REACTION

    private fun showSkinTones(
        item: ReactionViewItem,
        view: TextView,
        reactionItemViewHolder: ReactionItemViewHolder
    ) {
        val layout = LinearLayout(view.context)
        val window = PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        layout.orientation = LinearLayout.HORIZONTAL
        // Index 0 is the base label and the variants follow in order, so a popup index means the
        // same as selectedSkinToneIndex. With five variants the indices run 0..5, and tapping the
        // third variant sends 3, which bind maps to formattedEmojis[2].
        val skinTones = mutableListOf<String>().apply {
            add(item.label)
            item.formattedEmojis?.let { addAll(it) }
        }
        skinTones.forEachIndexed { index, emoji ->
            AppCompatTextView(layout.context, null, 0).apply {
                text = emoji
                setTextAppearance(R.style.TextAppearance_ActionSheetReactionView)
                val padding = context.resources.getDimension(R.dimen.ac_dp_4).toInt()
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    dismissAndSelectSkinTone(window, reactionItemViewHolder, emoji, index, it)
                }
                layout.addView(this)
            }
        }
        window.setBackgroundDrawable(ColorDrawable(view.resources.getColor(R.color.ashDark)))
        window.elevation = 20F
        // showAsDropDown places the popup's top at the anchor's bottom. Shifting it up by two row
        // heights puts it one row above the row, for example 96px up for a 48px row.
        window.showAsDropDown(view, 0, -2 * view.height)
    }

    inner class ReactionItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: ReactionViewItem) {
            // Only null counts as having no variants, so an empty list still opens a popup on long
            // press.
            val hasSkinTones = item.formattedEmojis != null
            val currentEmoji = if (selectedSkinToneIndex == 0) {
                item.label
            } else {
                // Items without variants fall back to their label, so a tone choice leaves
                // toneless emojis unchanged.
                item.formattedEmojis?.get(selectedSkinToneIndex - 1) ?: item.label
            }
            (itemView as TextView).apply {
                text = currentEmoji
                // The listener captures the emoji as it was at bind time. It is refreshed because
                // a tone change rebinds every row.
                setOnClickListener {
                    onEmojiSelectedClick(this@ReactionItemViewHolder, currentEmoji, this@ReactionPickerRecyclerViewAdapter, itemView)
                }
                setOnLongClickListener {
                    onEmojiLongClick(hasSkinTones, this@ReactionPickerRecyclerViewAdapter, item, itemView, this@ReactionItemViewHolder,
                        it
                    )
                }
            }
        }

        fun onEmojiClicked(emoji: String, index: Int, view: View) {
            itemClickListener.invoke(emoji)
            // The tone callback fires only when the tapped index differs from the adapter's
            // current one.
            if (selectedSkinToneIndex != index) skinToneIndexSelected.invoke(index)
            // The lambda passed here calls dismissListener only when dismissOnClick is set.
            animateScale(
                view,
                300L,
                { if (dismissOnClick) dismissListener.invoke() },
                0.9F,
                1.1F,
                1.0F
            )
        }

        private fun onEmojiSelectedClick(
            holder: ReactionItemViewHolder,
            currentEmoji: String,
            this_: ReactionPickerRecyclerViewAdapter,
            itemView: View
        ) {
            // The adapter's current index is passed, so a tap on the row itself never reports a
            // tone change.
            holder.onEmojiClicked(currentEmoji, this_.selectedSkinToneIndex, itemView)
        }

        private fun onEmojiLongClick(
            hasSkinTones: Boolean,
            this_: ReactionPickerRecyclerViewAdapter,
            item: ReactionViewItem,
            itemView: View,
            holder: ReactionItemViewHolder,
            view: View
        ): Boolean {
            // Returning true consumes the long press even when there are no variants, so no click
            // fires after it.
            if (hasSkinTones) this_.showSkinTones(item, itemView as TextView, holder)
            return true
        }
    }

    inner class CategoryHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: CategoryHeaderViewItem) {
            (itemView as TextView).text = item.label
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<ReactionPickerViewItem>() {
        /**
         * Both identity and content are judged only by label. Updates that keep the labels
         * therefore cause no rebind, and tone changes depend on the setter's full refresh.
         */
        override fun areItemsTheSame(oldItem: ReactionPickerViewItem, newItem: ReactionPickerViewItem): Boolean {
            return oldItem.label == newItem.label
        }

        override fun areContentsTheSame(oldItem: ReactionPickerViewItem, newItem: ReactionPickerViewItem): Boolean {
            return oldItem.label == newItem.label
        }
    }

    companion object {
        private const val VIEW_TYPE_REACTION = 1
        private const val VIEW_TYPE_CATEGORY = 0

        private fun dismissAndSelectSkinTone(
            skinTonesWindow: PopupWindow,
            reactionItemViewHolder: ReactionItemViewHolder,
            emoji: String,
            index: Int,
            view: View
        ) {
            // The popup is closed here because onEmojiClicked may not dismiss anything when
            // dismissOnClick is false.
            skinTonesWindow.dismiss()
            reactionItemViewHolder.onEmojiClicked(emoji, index, view)
        }
    }
}
