/*
 * Glance action callback that calls WidgetWorker.schedulePeriodic with true whenever the action
 * fires, ignoring glanceId and parameters, so every widget that triggers it causes the same call.
 */
package com.garbeno.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import com.garbeno.widget.worker.WidgetWorker

class RefreshCalendarWidgetAction : ActionCallback {
    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters
    ) {
        WidgetWorker.schedulePeriodic(context, true)
    }
}
