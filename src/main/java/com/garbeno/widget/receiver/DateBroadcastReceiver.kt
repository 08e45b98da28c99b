/*
 * Contract for adding and removing date-change listeners, each call given a Context.
 */
package com.garbeno.widget.receiver

import android.content.Context

interface DateBroadcastReceiver {
    fun addListener(context: Context, listener: DateChangeListener)
    fun removeListener(context: Context, listener: DateChangeListener)
}
