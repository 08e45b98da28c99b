/*
 * Configures ItemTouchHelper for vertical long-press dragging with swiping turned off, and
 * forwards events to an ItemTouchHelperContract. Each accepted move is passed on right away as a
 * pair of adapter positions. Drag start and end are reported only for HomeSectionRowViewHolder
 * rows, so other holders never toggle drag state or report the final order.
 */
package com.garbeno.navigation.presentation.view.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

internal class ItemMoveCallback(private val adapter: ItemTouchHelperContract) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Allows dragging UP or DOWN and no swipe directions, so rows move only vertically.
        val dragFlags = makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
        return dragFlags
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Always returns true, so the helper treats each hover over a target as a finished move,
        // after which the adapter has already swapped the items and sent the notification.
        adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Only non-idle states start a drag. When the interaction ends, the idle state arrives,
        // and that end is handled in clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder is HomeSectionsAdapter.HomeSectionRowViewHolder) {
                adapter.onDragStarted(viewHolder)
            }
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // clearView runs once the interaction and its settle animation finish, and this is where
        // the drag end and the final order are reported.
        if (viewHolder is HomeSectionsAdapter.HomeSectionRowViewHolder) {
            adapter.onDragEnded(viewHolder)
        }
    }

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun isLongPressDragEnabled(): Boolean = true

    /**
     * This override is required, but with swiping turned off there is nothing to handle.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // no-op
    }
}
