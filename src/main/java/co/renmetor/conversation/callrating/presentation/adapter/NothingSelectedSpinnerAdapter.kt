/*
 * Puts a placeholder row in front of a wrapped spinner adapter, so list positions 1..n map to
 * wrapped indices 0..n-1. Item, id and view lookups subtract one after handling position 0
 * themselves. Observers, stable ids and emptiness pass straight through to the wrapped adapter.
 * Position 0 returns a null item, is disabled, and shows as a blank row in the drop-down.
 */
package co.renmetor.conversation.callrating.presentation.adapter

import android.content.Context
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter
import android.widget.SpinnerAdapter

/**
 * Wraps a [SpinnerAdapter] and adds a leading "nothing selected" item at position 0.
 */
class NothingSelectedSpinnerAdapter internal constructor(
    private val adapter: SpinnerAdapter,
    private val context: Context?,
    private val nothingSelectedLayout: Int
) : SpinnerAdapter, ListAdapter {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * With three wrapped items this returns 4. With none it returns 0, so no lone placeholder
     * appears, which matches isEmpty delegating to the wrapped adapter.
     */
    override fun getCount(): Int {
        val count = adapter.count
        return if (count == 0) 0 else count + 1
    }

    override fun getItem(position: Int): Any? = if (position == 0) null else adapter.getItem(position - 1)

    /**
     * Position 0 gets id -1, which cannot clash with the wrapped ids.
     */
    override fun getItemId(position: Int): Long = if (position >= 1) adapter.getItemId(position - 1) else (position - 1).toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is not passed on, so a placeholder view is never handed to the wrapped
        // adapter for reuse, even though getViewTypeCount reports one type.
        return if (position == 0) nothingSelectedView(parent) else adapter.getView(position - 1, null, parent)!!
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun areAllItemsEnabled(): Boolean = false

    override fun isEnabled(position: Int): Boolean = position != 0

    /**
     * Sets up a layout for the initial nothing selected spinner item view.
     */
    private fun nothingSelectedView(parent: ViewGroup): View {
        return inflater.inflate(nothingSelectedLayout, parent, false)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Position 0 gets an empty View, so the placeholder takes up no visible row in the open
        // list.
        return if (position == 0) View(context) else adapter.getDropDownView(position - 1, null, parent)!!
    }

    override fun registerDataSetObserver(observer: DataSetObserver?) {
        adapter.registerDataSetObserver(observer)
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver?) {
        adapter.unregisterDataSetObserver(observer)
    }

    override fun hasStableIds(): Boolean = adapter.hasStableIds()

    override fun isEmpty(): Boolean = adapter.isEmpty

    companion object
}
