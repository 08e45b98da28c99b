/*
 * Callback run by the date receiver for each ACTION_DATE_CHANGED broadcast.
 */
package com.garbeno.widget.receiver

interface DateChangeListener {
    fun onDateChanged()
}
