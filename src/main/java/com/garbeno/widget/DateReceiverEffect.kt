/*
 * Serves as a disposable effect's cleanup result: on dispose it detaches the held listener from
 * the receiver using the application context.
 */
package com.garbeno.widget

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import com.garbeno.widget.receiver.DateBroadcastReceiver

class DateReceiverEffect(
    private val receiver: DateBroadcastReceiver,
    private val context: Context,
    private val listener: DateChangeHandler
) : DisposableEffectResult {
    override fun dispose() {
        receiver.removeListener(context.applicationContext, listener)
    }
}
