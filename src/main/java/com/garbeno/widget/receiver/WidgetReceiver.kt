/*
 * Glance receiver for the calendar widget that ties widget lifecycle events to background work and
 * analytics. Updates schedule periodic work. Disabling the widget cancels both one-time and
 * periodic work. Add, resize and delete events are tracked. onReceive injects dependencies before
 * delegating, so analytics is set before the lifecycle callbacks use it.
 */
package com.garbeno.widget.receiver

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garbeno.widget.CalendarWidget
import com.garbeno.widget.analytics.CalendarWidgetAnalytics
import com.garbeno.widget.worker.WidgetWorker
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import dagger.android.AndroidInjection

class WidgetReceiver : GlanceAppWidgetReceiver() {
    lateinit var analytics: CalendarWidgetAnalytics

    @Override
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        WidgetWorker.schedulePeriodic(context)
    }

    @Override
    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        analytics.trackResize()
    }

    @Override
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        analytics.trackRemove()
    }

    @Override
    override fun onDisabled(context: Context) {
        super.onDisabled(context)

        WidgetWorker.cancelOneTime(context)
        WidgetWorker.cancelPeriodic(context)
    }

    @Override
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        analytics.trackAdd()
    }

    @Override
    override fun onReceive(context: Context, intent: Intent) {
        // This must come before super.onReceive, which dispatches to the callbacks above that read
        // analytics. Otherwise the lateinit access would throw.
        AndroidInjection.inject(this, context)
        super.onReceive(context, intent)
    }

    /**
     * Builds a new CalendarWidget on each access, and its join callback reports to analytics.
     */
    override val glanceAppWidget: GlanceAppWidget
        get() = CalendarWidget(onJoinClick = {
            reportWidgetUpdate()
        })

    private fun reportWidgetUpdate() {
        // Skips tracking when analytics has not been injected, which avoids an
        // UninitializedPropertyAccessException.
        if (::analytics.isInitialized) {
            analytics.trackJoin()
        }
    }
}
