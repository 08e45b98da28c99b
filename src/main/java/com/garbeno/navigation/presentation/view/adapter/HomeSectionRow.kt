package com.garbeno.navigation.presentation.view.adapter

import androidx.compose.runtime.Composable
import androidx.recyclerview.widget.RecyclerView
import com.garbeno.navigation.presentation.view.HomeScreenSectionDragableComponent

/**
 * A row of the change-home-sections list: the section's title with its drag handle, drawn as dragged while
 * [isDragging]; pressing the handle starts dragging [viewHolder] (a long press on the row does too, through
 * ItemMoveCallback).
 */
@Composable
internal fun HomeSectionRow(
    title: String,
    startDragListener: StartDragListener,
    viewHolder: RecyclerView.ViewHolder,
    isDragging: Boolean,
) {
    HomeScreenSectionDragableComponent(
        displayName = title,
        selected = isDragging,
        onDrag = { startDragListener.onStartDrag(viewHolder) },
    )
}
