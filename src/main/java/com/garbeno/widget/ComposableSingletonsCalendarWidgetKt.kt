/*
 * Holds reusable composable lambdas for a Glance calendar widget. Two of them build screens: a
 * sign-in prompt and a no-upcoming-events message. Each screen is first wrapped in a centered
 * Column, then placed as the single item of a centered LazyColumn. A further lambda lays out a
 * header row with a date header and a logo. Both screens read LocalSize to decide whether a longer
 * description fits. The private lambdas call showWidget with one fixed WidgetInfoState each and a
 * no-op second argument, rendering the NoAuth, success, Loading and Failure states with fixed
 * data.
 */
package com.garbeno.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.Button
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.actionStartActivity
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.lazy.LazyItemScope
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.ContentScale
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.size
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import com.garbeno.login.presentation.view.LoginActivity

object ComposableSingletonsCalendarWidgetKt {
    /**
     * Renders only a circular progress indicator tinted with the theme's primary color.
     */
    val divider = @Composable {
        CircularProgressIndicator(color = GlanceTheme.colors.primary)
    }

    /**
     * Emits nothing, for places where a composable slot must be filled but nothing should appear.
     */
    val emptyContent = @Composable {
    }

    /**
     * Builds the signed-out prompt: an optional description, a sign-in hint, and a button that
     * starts LoginActivity when tapped. All three texts are resolved through LocalContext when the
     * lambda composes.
     */
    val columnContent: @Composable ColumnScope.() -> Unit = {
        val context = LocalContext.current
        val currentSize = LocalSize.current
        // The description is only shown on the larger widget sizes
        if (
            currentSize != CalendarWidget.mediumSize &&
            currentSize != CalendarWidget.smallSize
        ) {
            // The check uses exact equality, so any LocalSize other than these two values also
            // shows this text, including a size the widget was not declared with.
            Text(
                text = context.getString(
                    R.string.v2_upcoming_events_widget_description,
                ),
                style = TextStyle(
                    color = GlanceTheme.colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                ),
            )
            // The 8dp gap sits inside the branch, so on medium and small sizes the hint starts at
            // the top with no empty spacer above it.
            Spacer(modifier = GlanceModifier.size(8.dp))
        }
        Text(
            text = context.getString(
                R.string.widget_sign_in_for_free,
            ),
            style = TextStyle(
                color = GlanceTheme.colors.onSurfaceVariant,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            ),
        )
        Spacer(modifier = GlanceModifier.size(8.dp))
        Button(
            text = context.getString(
                R.string.widget_sign_in_button,
            ),
            onClick = actionStartActivity<LoginActivity>(),
            style = TextStyle(
                color = GlanceTheme.colors.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            ),
        )
    }

    /**
     * Lets the prompt be used as a LazyColumn item, with its children centered horizontally.
     */
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            content = columnContent,
        )
    }

    val lazyColumnContent = @Composable {
        // Holding the prompt as one lazy item lets the list scroll when the widget is too short to
        // show all of it.
        LazyColumn(horizontalAlignment = Alignment.CenterHorizontally) {
            item(content = itemContent)
        }
    }

    /**
     * Shows the empty-events title and, on sizes other than medium and small, a secondary
     * description. Unlike columnContent, the 6dp spacer is emitted on every size, so on small
     * sizes it is left as a trailing gap under the title.
     */
    val columnTextContent: @Composable ColumnScope.() -> Unit = {
        val context = LocalContext.current
        Text(
            text = context.getString(
                R.string.v2_no_upcoming_events_widget,
            ),
            style = TextStyle(
                color = GlanceTheme.colors.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            ),
        )
        Spacer(modifier = GlanceModifier.size(6.dp))
        // The description is only shown on the larger widget sizes
        if (
            LocalSize.current != CalendarWidget.mediumSize &&
            LocalSize.current != CalendarWidget.smallSize
        ) {
            Text(
                text = context.getString(
                    R.string.v2_no_upcoming_events_widget_description,
                ),
                style = TextStyle(
                    color = GlanceTheme.colors.onSurfaceVariant,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }

    /**
     * Same wrapping as itemContent, but for the empty-events text.
     */
    val itemIconContent: @Composable LazyItemScope.() -> Unit = {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            content = columnTextContent,
        )
    }

    /**
     * Mirrors lazyColumnContent: one centered item holding the empty-events text.
     */
    val lazyListContent = @Composable {
        LazyColumn(horizontalAlignment = Alignment.CenterHorizontally) {
            item(content = itemIconContent)
        }
    }

    /**
     * defaultWeight lets dateHeader take all the width left after the 2dp spacer and the fixed
     * 28dp logo, which keeps the logo at the row's end.
     */
    val rowContent: @Composable RowScope.() -> Unit = {
        dateHeader(modifier = GlanceModifier.defaultWeight())
        Spacer(modifier = GlanceModifier.size(2.dp))
        Image(
            provider = ImageProvider(
                R.drawable.v2_ic_small_logo,
            ),
            contentDescription = null,
            modifier = GlanceModifier.size(28.dp),
            contentScale = ContentScale.Fit,
        )
    }

    /**
     * Passes a no-op as the second argument, so nothing happens when showWidget invokes it.
     */
    private val noAuthContent = @Composable {
        showWidget(
            WidgetInfoState.NoAuth,
            { },
        )
    }

    /**
     * The success state draws its data from sampleSuccessState.
     */
    private val successContent = @Composable {
        showWidget(
            sampleSuccessState(),
            { },
        )
    }

    private val loadingContent = @Composable {
        showWidget(
            WidgetInfoState.Loading,
            { },
        )
    }

    /**
     * The failure state carries the fixed text "Something".
     */
    private val failureContent = @Composable {
        showWidget(
            WidgetInfoState.Failure(
                "Something",
            ),
            { },
        )
    }

    /**
     * Calls showWidget with the same arguments as noAuthContent. The other StateContent lambdas
     * likewise repeat the three above them.
     */
    private val noAuthStateContent = @Composable {
        showWidget(WidgetInfoState.NoAuth, {})
    }

    private val successStateContent = @Composable {
            showWidget(
                sampleSuccessState(),
                {},
            )
    }

    private val loadingStateContent = @Composable {
        showWidget(
            WidgetInfoState.Loading,
            {},
        )
    }

    private val failureStateContent = @Composable {
        showWidget(
            WidgetInfoState.Failure(
                "Something",
            ),
            {},
        )
    }
}
