package com.garbeno.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.MutableState
import androidx.glance.Button
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.garbeno.widget.glance.AppWidgetColumn
import com.garbeno.widget.receiver.DateBroadcastReceiverImpl
import java.time.LocalDate
import java.time.format.DateTimeFormatter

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

// The widget's composables that the compiler's lambda classes of this file (ComposableSingletonsCalendarWidgetKt,
// the event rows' classes) call.

/** Avatars shown in an event's accepted row before the "+N" badge, and their size (dp). */
private const val MAX_AVATARS = 3
private const val AVATAR_SIZE = 24f

/**
 * The widget for [state]: a spinner while loading, the sign-in prompt without a user, the failure with a refresh
 * (RefreshCalendarWidgetAction), else today's header and the events in the layout of the size the launcher asked for.
 */
@Composable
fun showWidget(state: WidgetInfoState, onJoinClick: (String) -> Unit) {
    AppWidgetColumn(modifier = GlanceModifier.padding(12.dp)) {
        when (state) {
            WidgetInfoState.Loading -> Box(GlanceModifier.fillMaxSize(), contentAlignment = Alignment.Center,
                content = ComposableSingletonsCalendarWidgetKt.divider)
            WidgetInfoState.NoAuth -> Box(GlanceModifier.fillMaxSize(), contentAlignment = Alignment.Center,
                content = ComposableSingletonsCalendarWidgetKt.lazyColumnContent)
            is WidgetInfoState.Failure -> {
                Row(GlanceModifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically,
                    content = ComposableSingletonsCalendarWidgetKt.rowContent)
                Spacer(GlanceModifier.height(8.dp))
                val context = LocalContext.current
                Text(context.getString(R.string.widget_load_failed), style = TextStyle(color = GlanceTheme.colors.onSurface,
                    fontSize = 14.sp, textAlign = TextAlign.Center), modifier = GlanceModifier.fillMaxWidth())
                Spacer(GlanceModifier.height(8.dp))
                Button(text = context.getString(R.string.widget_refresh), onClick = actionRunCallback<RefreshCalendarWidgetAction>())
            }
            is WidgetInfoState.Success -> {
                Row(GlanceModifier.fillMaxWidth().clickable(actionRunCallback<RefreshCalendarWidgetAction>()),
                    verticalAlignment = Alignment.CenterVertically, content = ComposableSingletonsCalendarWidgetKt.rowContent)
                Spacer(GlanceModifier.height(8.dp))
                if (state.currentData.isEmpty()) {
                    Box(GlanceModifier.fillMaxSize(), contentAlignment = Alignment.Center,
                        content = ComposableSingletonsCalendarWidgetKt.lazyListContent)
                } else {
                    showEvents(state.currentData, onJoinClick)
                }
            }
        }
    }
}

/** The events as the widget's size lays them out: small and medium cards, the tall and wide columns, the large list. */
@Composable
private fun showEvents(events: List<CalendarEvent>, onJoinClick: (String) -> Unit) {
    val size = LocalSize.current
    LazyColumn {
        when (size) {
            CalendarWidget.smallSize -> events.forEach { event -> item { SmallEventItem(event, onJoinClick)(this) } }
            CalendarWidget.mediumSize -> events.forEach { event -> item { MediumEventItem(event, onJoinClick)(this) } }
            CalendarWidget.largeSize -> items(events.size, LargeEventsKey(events)) { LargeEventsItem(events, onJoinClick)(this, it) }
            else -> events.forEach { event ->
                item { with(EventItem(event, size == CalendarWidget.mediumTallSize, onJoinClick)) { renderEventItem() } }
            }
        }
    }
}

/** Today's month over its year; a date change (DateBroadcastReceiver) moves both on while the widget is shown. */
@Composable
fun dateHeader(modifier: GlanceModifier = GlanceModifier) {
    val context = LocalContext.current
    val month = remember { mutableStateOf(LocalDate.now().toString()) }
    val year = remember { mutableStateOf(LocalDate.now().toString()) }
    DisposableEffect(Unit) {
        val receiver = DateBroadcastReceiverImpl.getInstance()
        val listener = DateChangeHandler {
            month.value = LocalDate.now().toString()
            year.value = LocalDate.now().toString()
        }
        receiver.addListener(context.applicationContext, listener)
        DateReceiverEffect(receiver, context, listener)
    }
    Column(modifier) { with(DateHeaderOne(month, year)) { Content() } }
}

/** The month of the date this state holds (ISO), as its name. */
fun MutableState<String>.getMonthString(): String = LocalDate.parse(value).format(DateTimeFormatter.ofPattern("MMMM"))

/** The year of the date this state holds (ISO). */
fun MutableState<String>.getYearString(): String = LocalDate.parse(value).year.toString()

/** One event as a row of the large list: its title and times, and its join button. */
@Composable
fun CalendarEvent.showCalendarItem(onJoinClick: (String) -> Unit) {
    Row(GlanceModifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        with(ItemRow(this@showCalendarItem, onJoinClick)) { renderItemRow() }
    }
}

/** One event as a card: its title (up to [maxLines]) with the join button, then who accepted and when it starts. */
@Composable
fun CalendarEvent.calendarItemVariant(onJoinClick: (String) -> Unit, modifier: GlanceModifier = GlanceModifier, maxLines: Int = 2) {
    val context = LocalContext.current
    Column(modifier.fillMaxWidth()) {
        Row(GlanceModifier.fillMaxWidth()) { with(VariantRow(this@calendarItemVariant, onJoinClick, maxLines)) { renderVariantRow() } }
        Spacer(GlanceModifier.height(6.dp))
        Row(GlanceModifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            with(AcceptedRow(this@calendarItemVariant, MAX_AVATARS, AVATAR_SIZE, context)) { renderAcceptedRow() }
        }
    }
}

/** An event's frame in the lists: a rounded card on the widget's background, apart from the next. */
@Composable
fun eventsBorder(content: @Composable () -> Unit) {
    Box(GlanceModifier.fillMaxWidth().padding(bottom = 6.dp)) {
        Box(GlanceModifier.fillMaxWidth().background(GlanceTheme.colors.surface).cornerRadius(10.dp).padding(10.dp), content = content)
    }
}

/** The button that joins the meeting at [url]. */
@Composable
fun JoinButton(url: String, onJoinClick: (String) -> Unit) {
    Button(text = LocalContext.current.getString(R.string.widget_join), onClick = { onJoinClick(url) })
}

/** The initials of an attendee's e-mail address: the first letters of up to two parts of its name. */
fun initialsOf(email: String): String =
    email.substringBefore('@').split('.', '_', '-', '+').filter { it.isNotEmpty() }.take(2)
        .joinToString("") { it.first().uppercase() }

/** The accent colour (ARGB) of the attendees' avatars. */
fun accentColorValue(): Long = 0xFF7C52FF

/** An attendee's avatar ([name]: initials or "+N") drawn with [color], placed by [modifier]. */
@Composable
fun initialsImage(color: Long, name: String, size: Float, modifier: GlanceModifier) {
    Box(modifier) { InitialsImageContent(name, size, color, GlanceTheme.colors.onPrimary).Content() }
}

/** A round avatar of [size] dp in [color] with [name] in [colorProvider]. */
@Composable
fun avatar(name: String, size: Float, color: Long, colorProvider: ColorProvider, modifier: GlanceModifier = GlanceModifier) {
    Box(modifier.size(size.dp).cornerRadius((size / 2).dp).background(Color(color)), contentAlignment = Alignment.Center) {
        Text(name, style = TextStyle(color = colorProvider, fontSize = (size * 0.4f).sp, fontWeight = FontWeight.Bold), maxLines = 1)
    }
}

/** An example of the widget's events (its previews): one meeting to join soon and one later today. */
fun sampleSuccessState(): WidgetInfoState.Success {
    val now = System.currentTimeMillis()
    return WidgetInfoState.Success(listOf(
        CalendarEvent("Design review", now + 600_000, now + 2_400_000, conferenceData = ConferenceData("https://meet.example.com/design"),
            id = "sample-1", attendeeResponse = mapOf("ana@example.com" to "accepted", "ben@example.com" to "accepted")),
        CalendarEvent("Weekly sync", now + 7_200_000, now + 9_000_000, conferenceData = null, id = "sample-2",
            attendeeResponse = mapOf("cy@example.com" to "tentative")),
    ))
}
