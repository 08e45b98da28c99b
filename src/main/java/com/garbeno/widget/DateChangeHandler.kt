/*
 * Adapts a plain callback to DateChangeListener, running it on each onDateChanged call.
 */
package com.garbeno.widget

import com.garbeno.widget.receiver.DateChangeListener

class DateChangeHandler(private val onChanged: () -> Unit) : DateChangeListener {
    override fun onDateChanged() {
        onChanged()
    }
}
