/*
 * Customizes RecyclerView item animations. New rows fade in unless they are first, last or a
 * show-more row. Changes finish at once with no cross-fade, and disappearing rows are reported
 * finished before running an alpha pulse. Every animate method except animateRemove returns false,
 * so nothing is queued for runPendingAnimations.
 */
package co.renmetor.conversation.presentation.adapter

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo
import co.renmetor.conversation.presentation.view.ConversationThreadShowMoreViewHolder
import com.garbeno.coreui.util.animateAlpha

class ConversationRecyclerViewAnimator : DefaultItemAnimator() {
    override fun animateAppearance(viewHolder: RecyclerView.ViewHolder, preLayoutInfo: ItemHolderInfo?, postLayoutInfo: ItemHolderInfo): Boolean {
        h(viewHolder)
        // When bindingAdapter is null, the last-item test yields null, which counts as not last,
        // so the row can still fade in.
        if (viewHolder.adapterPosition != 0 // don't animate if it's the first item in the list
            && viewHolder.bindingAdapter?.let { viewHolder.adapterPosition == it.itemCount - 1 } != true // or the last item in the list
            && viewHolder !is ConversationThreadShowMoreViewHolder // don't animate if it's "show more" item
        ) {
            viewHolder.itemView.animateAlpha(floatArrayOf(0f, 1f))
        }
        return false
    }

    override fun animateChange(oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder, preInfo: ItemHolderInfo, postInfo: ItemHolderInfo): Boolean {
        // Both branches end the change immediately; a reused holder gets a single finish dispatch.
        if (oldHolder == newHolder) {
            dispatchChangeFinished(oldHolder, true)
        } else {
            dispatchChangeFinished(oldHolder, true)
            dispatchChangeFinished(newHolder, false)
        }
        return false
    }

    override fun animateDisappearance(viewHolder: RecyclerView.ViewHolder, preLayoutInfo: ItemHolderInfo, postLayoutInfo: ItemHolderInfo?): Boolean {
        dispatchRemoveFinished(viewHolder)
        viewHolder.itemView.animateAlpha(floatArrayOf(1f, 0f, 1f))
        return false
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder?): Boolean {
        B(holder)
        return true
    }

}
