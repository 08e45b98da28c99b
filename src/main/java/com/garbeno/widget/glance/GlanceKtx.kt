/*
 * Provides Glance helpers that give a widget's root column the standard app widget look: full
 * size, the background marker, a theme color and rounded corners. AppWidgetColumn applies
 * appWidgetBackgroundModifier first and then the caller's modifier. The corner radius comes from
 * the system dimension on Android 12 and later, or a fixed 16 dp before that.
 */
package com.garbeno.widget.glance

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.appwidget.appWidgetBackground
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.fillMaxSize
import androidx.glance.unit.ColorProvider

/**
 * Fallback radius in dp for releases older than Android 12.
 */
private const val APP_WIDGET_CORNER_RADIUS = 16

@Composable
fun AppWidgetColumn(
    modifier: GlanceModifier = GlanceModifier,
    background: ColorProvider = GlanceTheme.colors.widgetBackground,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = appWidgetBackgroundModifier(background)
            .then(modifier),
        horizontalAlignment = horizontalAlignment,
        verticalAlignment = verticalAlignment,
        content = content
    )
}

fun GlanceModifier.appWidgetCornerRadiusModifier(): GlanceModifier {
    // The system background radius dimension exists only from Android 12 (S), so older releases
    // use the constant.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        return cornerRadius(android.R.dimen.system_app_widget_background_radius)
    }
    return cornerRadius(APP_WIDGET_CORNER_RADIUS.dp)
}

/**
 * Modifier used in Jetpack Glance-based app widgets.
 * Fills the available size and applies the app widget background, background color and corner radius.
 * @param background color to be set as widget's root view background.
 */
@Composable
fun appWidgetBackgroundModifier(background: ColorProvider): GlanceModifier {
    return GlanceModifier
        .fillMaxSize()
        .appWidgetBackground()
        .background(background)
        .appWidgetCornerRadiusModifier()
}
