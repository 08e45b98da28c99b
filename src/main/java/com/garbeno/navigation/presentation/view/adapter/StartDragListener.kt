/*
 * Callback passed to each HomeSectionRow together with its view holder; it takes a holder that may
 * be null.
 */
package com.garbeno.navigation.presentation.view.adapter

import androidx.recyclerview.widget.RecyclerView

internal interface StartDragListener {
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder?)
}
