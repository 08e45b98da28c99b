/*
 * Builds the after-call wrap-up screen: a scaffold with a collapsing large top bar, a snackbar
 * host, and a lazy list of form sections. State is hoisted, so every value arrives as a parameter
 * and every edit leaves through a callback, leaving the caller to own text, note, rating and the
 * expanded flag. WrapUp hands its parameters down to TopBar and WrapUpBody. When isExpanded is
 * true it shows a snackbar and calls onExpand once the snackbar is gone. The preview wires these
 * callbacks to local state and runs a countdown so the sticky time banner updates live.
 */
package com.garbeno.wrapup.presentation.view.composable

import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.core.util.emptyImmutableList
import com.garbeno.wrapup.R
import com.garbeno.wrapup.domain.model.Rating
import com.garbeno.wrapup.presentation.viewmodel.Contact
import com.garbeno.wrapup.presentation.viewmodel.Disposition
import designcomponents.StyledText
import designsystem.DesignSystemTheme
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
internal fun WrapUp(
    contact: Contact, dispositions: ImmutableList<Disposition> = emptyImmutableList(), dispositionCount: Int = 0,
    onDisposition: (Disposition) -> Unit = {}, onDispositionSelected: () -> Unit = {},
    rating: Rating? = null,
    onRating: (Rating) -> Unit = {},
    text: String = "",
    onText: (String) -> Unit = {},
    note: String = "",
    onNote: (String) -> Unit = {},
    isCompleteEnabled: Boolean = true,
    onComplete: () -> Unit = {},
    isExpanded: Boolean = false,
    onExpand: () -> Unit = {},
    timerState: WrapUpTimeState? = null
) {
    // One scroll behavior is shared by the scaffold's nestedScroll and the top bar. List scrolling
    // collapses the large bar, and the bar only re-expands once the list is back at its top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val snackbarHostState = remember { SnackbarHostState() }
    // testTagsAsResourceId exposes testTag values such as wrapUpTopBarCompleteButton as resource
    // ids to tests that query by resource id.
    Scaffold(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopBar(scrollBehavior, isCompleteEnabled, onComplete)
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState, snackbar = { Snackbar(it) })
        },
        containerColor = DialpadTheme.colors.background
    ) { contentPadding ->
        WrapUpBody(
            contact = contact,
            modifier = Modifier.padding(contentPadding),
            dispositions = dispositions,
            dispositionCount = dispositionCount,
            onDisposition = onDisposition,
            onDispositionSelected = onDispositionSelected,
            rating = rating,
            onRating = onRating,
            text = text,
            onText = onText,
            note = note,
            onNote = onNote,
            isCompleteEnabled = isCompleteEnabled,
            onComplete = onComplete,
            timerState = timerState
        )
    }
    if (isExpanded) {
        // dispositionCount is both the plural quantity and the format argument. For example, 3
        // selects the plural form for that count and inserts 3 into the text.
        val message = pluralStringResource(R.plurals.wrap_up_snackbar_message, dispositionCount, dispositionCount)
        // The key is the remembered host state, so the effect starts once when isExpanded turns
        // true and does not relaunch while it stays true. showSnackbar suspends until the snackbar
        // is dismissed or times out, so onExpand runs only afterwards. If isExpanded turns false
        // first, the effect is cancelled and onExpand is never reached.
        LaunchedEffect(snackbarHostState) {
            snackbarHostState.showSnackbar(message = message, duration = SnackbarDuration.Long)
            onExpand()
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun WrapUpBody(
    contact: Contact, modifier: Modifier = Modifier, dispositions: ImmutableList<Disposition> = emptyImmutableList(),
    dispositionCount: Int = 0, onDisposition: (Disposition) -> Unit = {}, onDispositionSelected: () -> Unit = {},
    rating: Rating? = null, onRating: (Rating) -> Unit = {},
    text: String = "", onText: (String) -> Unit = {},
    note: String = "", onNote: (String) -> Unit = {},
    isCompleteEnabled: Boolean = true, onComplete: () -> Unit = {},
    timerState: WrapUpTimeState? = null
) {
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    // Fetched once and remembered. isTouchExplorationEnabled is a plain property read during
    // composition, not observed state, so a settings change is only picked up on a later
    // recomposition.
    val accessibilityManager =
        remember { context.getSystemService(AccessibilityManager::class.java) }

    // Tapping outside the fields clears focus, except while touch exploration is on.
    val clearFocusModifier = if (!accessibilityManager.isTouchExplorationEnabled) {
        // A null indication with its own interaction source means tapping blank space in the list
        // shows no ripple.
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) {
            focusManager.clearFocus()
        }
    } else {
        Modifier
    }

    // Sections are spaced 16dp apart. The extra bottom padding keeps space below the last item,
    // the complete button, when the list is scrolled to its end.
    LazyColumn (
        modifier = modifier.then(clearFocusModifier),
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 70.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The banner is added only when a timer state exists. As a sticky header it stays pinned
        // at the top while the sections scroll beneath it.
        if (timerState != null) {
            stickyHeader {
                TimeBanner(timerState)
            }
        }
        item{
            CustomerInfo(contact)
        }
        item {
            DispositionsScrollGroup(dispositions, dispositionCount, onDisposition, onDispositionSelected)
        }
        item {
            Purpose(text, onText)
        }
        item {
            RatingStars(rating, onRating)
        }
        item {
            Notes(note, onNote)
        }
        item{
            CompleteButton(isCompleteEnabled, onComplete)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    isCompleteEnabled: Boolean = true,
    onComplete: () -> Unit = {}
) {
    // Giving the normal and scrolled containers the same color stops the bar from changing color
    // as content scrolls under it.
    val colors = TopAppBarDefaults.largeTopAppBarColors(
        containerColor = DialpadTheme.colors.background,
        scrolledContainerColor = DialpadTheme.colors.background,
        titleContentColor = DialpadTheme.colors.onBackground
    )
    // The action label is uppercased with Locale.ROOT, so the result does not depend on the device
    // locale. When isCompleteEnabled is false, the clickable is disabled and the text switches to
    // the disabled link color. The Button role and click label give screen readers a described
    // action. The same flag and callback also drive the CompleteButton at the end of the list.
    LargeTopAppBar(
        title = { Text(text = stringResource(R.string.wrap_up_title)) },
        modifier = Modifier.drawBehind {
            // Draws a 1dp light gray divider across the full width at the bar's bottom edge (y =
            // size.height), behind the bar's own content.
            drawLine(
                color = Color.LightGray,
                start = Offset(0f, size.height),
                end = Offset(size.width, size.height),
                strokeWidth = 1.dp.toPx()
            )
        },
        actions = {
            val label = stringResource(R.string.wrap_up_complete).uppercase(Locale.ROOT)
            val textColors = DesignSystemTheme.colors.content.link
            StyledText(
                label,
                DesignSystemTheme.typography.label.medium,
                if (isCompleteEnabled) textColors.enabled else textColors.disabled,
                Modifier
                    .clickable(
                        enabled = isCompleteEnabled,
                        onClickLabel = stringResource(R.string.wrap_up_complete_click_label),
                        onClick = onComplete
                    )
                    .semantics { role = Role.Button }
                    .padding(10.dp)
                    .testTag("wrapUpTopBarCompleteButton")
            )
        },
        colors = colors,
        scrollBehavior = scrollBehavior
    )
}

@Preview(showBackground = true)
@Composable
private fun BasePreview() {
    // Three sample dispositions; dispositionCount below is set to 3 to match this list.
    val dispositions = listOf("Balance", "Balance inquiry", "First call resolution").map {
        PreviewUtil.createDisposition(it)
    }.toImmutableList()

    // onComplete toggles this flag, which makes WrapUp show the snackbar. onExpand then clears it
    // once the snackbar is dismissed.
    val isExpanded = remember { mutableStateOf(false) }
    val text = remember { mutableStateOf("") }
    val note = remember { mutableStateOf("") }
    val contact = Contact("preview@example.com", "Mobile team", "(555) 010-0000")
    // The rating is fixed and onRating is left at its no-op default, so tapping stars in the
    // preview leaves the shown value unchanged.
    val rating = Rating.THREE_STARS

    WrapUp(
        contact = contact,
        dispositions = dispositions,
        dispositionCount = 3,
        rating = rating,
        text = text.value,
        note= note.value,
        isExpanded = isExpanded.value,
        timerState = mockWrapUpTimer(),
        onText = { text.value = it },
        onNote = { note.value= it },
        onComplete = { isExpanded.value = !isExpanded.value },
        onExpand = { isExpanded.value = false }
    )
}

@Composable
private fun mockWrapUpTimer(): WrapUpTimeState {
    val timerLength = 60L
    var timerState by remember { mutableStateOf(WrapUpTimeState(timerLength, timerLength, false)) }

    LaunchedEffect(Unit) {
        launch {
            var timeLeft = timerLength
            // Each tick waits 1000 ms, decrements, and replaces the state with a new
            // WrapUpTimeState. The loop stops after 60 ticks, when timeLeft reaches 0.
            while (timeLeft > 0) {
                delay(1000)
                timeLeft--
                timerState = WrapUpTimeState(timeLeft, timerLength, false)
            }
        }
    }

    // The delegated state is read during composition, so each replacement above recomposes the
    // preview with the new time left.
    return timerState
}
