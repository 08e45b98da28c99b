/*
 * Callbacks ItemMoveCallback sends to the adapter: a position move, and the start and end of a
 * row's drag.
 */
package com.garbeno.navigation.presentation.view.adapter

internal interface ItemTouchHelperContract {

    fun onItemMove(fromPosition: Int, toPosition: Int)

    fun onDragStarted(viewHolder: HomeSectionsAdapter.HomeSectionRowViewHolder?)

    fun onDragEnded(viewHolder: HomeSectionsAdapter.HomeSectionRowViewHolder?)
}
