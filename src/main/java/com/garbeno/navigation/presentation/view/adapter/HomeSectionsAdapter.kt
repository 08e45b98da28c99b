/*
 * Shows home sections as a reorderable RecyclerView list in which each row is a ComposeView
 * hosting HomeSectionRow inside DialtoneTheme. ItemMoveCallback drives the adapter through
 * ItemTouchHelperContract. onItemMove reorders the list while the drag passes over rows, and
 * onDragStarted and onDragEnded toggle each holder's isDragging flow, which the row observes. The
 * constructor's list is stored by reference and reordered in place with Collections.swap, so it
 * must be mutable, and onStateChanged receives that same list.
 */
package com.garbeno.navigation.presentation.view.adapter

import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.garbeno.core.domain.model.SectionType
import com.garbeno.theme.ThemeProvider
import kotlinx.coroutines.flow.MutableStateFlow
import dialtone.theme.DialtoneTheme
import java.util.Collections

internal class HomeSectionsAdapter(
    items: List<SectionType>,
    private val onStateChanged: (List<SectionType>) -> Unit,
    private val startDragListener: StartDragListener,
    private val themeProvider: ThemeProvider
) : RecyclerView.Adapter<HomeSectionsAdapter.HomeSectionRowViewHolder>(),
    ItemTouchHelperContract {

    private val sections: List<SectionType> = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeSectionRowViewHolder {
        val composeView = ComposeView(parent.context)
        return HomeSectionRowViewHolder(composeView)
    }

    override fun onBindViewHolder(holder: HomeSectionRowViewHolder, position: Int) {
        val composeView = holder.composeView
        composeView.setContent {
            val context = composeView.context
            // The title is looked up from the holder's current position, so moved rows keep theirs.
            val currentPosition = holder.bindingAdapterPosition
                .takeIf { it != RecyclerView.NO_POSITION } ?: position
            // When the holder has no adapter position yet (NO_POSITION), the position given at
            // bind time is used instead.
            val title: String = sections[currentPosition].sectionTitle(context)
            // remember keeps the same flow across recompositions of this content, so collection is
            // not restarted each time.
            val systemThemeFlow = remember { themeProvider.getSystemThemeFlow() }
            val systemThemeVariant by systemThemeFlow.collectAsState()
            val isDraggingFlow = remember { holder.isDragging }
            // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED,
            // so the row reflects drag state only while visible.
            val isDragging by isDraggingFlow.collectAsStateWithLifecycle()

            DialtoneTheme(systemThemeVariant) {
                HomeSectionRow(
                    title = title,
                    startDragListener = startDragListener,
                    viewHolder = holder,
                    isDragging = isDragging
                )
            }
        }
    }

    override fun getItemCount(): Int = sections.size

    /**
     * Moves one item by adjacent swaps. For example, from 1 to 3 swaps (1,2) and then (2,3), so
     * the item lands at 3 and the rows between shift up by one. From 3 to 1 swaps (3,2) and then
     * (2,1). When the positions are equal, the loop is empty.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(sections, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(sections, i, i - 1)
            }
        }
        // A single move notification after the swaps lets RecyclerView animate the row rather than
        // rebind every row.
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onDragStarted(viewHolder: HomeSectionRowViewHolder?) {
        viewHolder?.isDragging?.value = true
    }

    override fun onDragEnded(viewHolder: HomeSectionRowViewHolder?) {
        viewHolder?.isDragging?.value = false
        // Reports the whole order once per drag, after the last move, rather than on every step.
        onStateChanged(sections)
    }

    inner class HomeSectionRowViewHolder(view: ComposeView) :
        RecyclerView.ViewHolder(view) {
        val composeView: ComposeView = view
        /**
         * Each holder starts with false. The flag is set only by onDragStarted and onDragEnded.
         */
        val isDragging: MutableStateFlow<Boolean> = MutableStateFlow(false)
    }
}
