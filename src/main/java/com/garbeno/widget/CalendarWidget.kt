package com.garbeno.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceTheme
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState

class CalendarWidget(private val onJoinClick: () -> Unit) : GlanceAppWidget() {

    override val stateDefinition: WidgetStateDefinition = WidgetStateDefinition

    /**
     * Responsive mode builds the layout once for each listed size, and the launcher shows the
     * closest fit.
     */
    override val sizeMode: SizeMode = SizeMode.Responsive(setOf(smallSize, mediumSize, mediumTallSize, wideSize, largeSize))

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            val state = currentState<WidgetInfoState>()
            GlanceTheme {
                showWidget(state) { meetingUri ->
                    onJoinClick()
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(meetingUri)).apply {
                        // Starting an activity from a non-activity context needs NEW_TASK, or
                        // startActivity throws.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }
        }
    }

    companion object {
        val smallSize = DpSize(120.dp, 120.dp)
        val mediumSize = DpSize(184.dp, 184.dp)
        val mediumTallSize = DpSize(184.dp, 240.dp)
        val wideSize = DpSize(260.dp, 200.dp)
        val largeSize = DpSize(260.dp, 280.dp)
    }
}
