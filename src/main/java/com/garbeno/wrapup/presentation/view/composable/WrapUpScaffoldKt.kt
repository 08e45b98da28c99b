/*
 * Lays out the wrap-up screen as a bottom-sheet scaffold: the body holds the wrap-up form under a
 * collapsing top bar, and the sheet holds a dispositions picker. All data comes in as parameters
 * and every event goes out through callbacks. The only local state is the scaffold state (sheet
 * plus snackbar host), a coroutine scope and the top-bar scroll behavior. The form's retry action
 * expands the sheet, and closing or finishing the picker hides it again. Two flags each show a
 * snackbar and call their callback once it ends.
 */
package com.garbeno.wrapup.presentation.view.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.garbeno.core.util.emptyImmutableSet
import com.garbeno.wrapup.R
import com.garbeno.wrapup.domain.model.Rating
import com.garbeno.wrapup.presentation.viewmodel.Contact
import com.garbeno.wrapup.presentation.viewmodel.Disposition
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.coroutines.launch
import dialtone.theme.DialtoneTheme

/**
 * Every parameter except contact has a default (empty sets, null counts, blank strings, no-op
 * callbacks), so the screen renders with only a contact.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Suppress("LongParameterList")
@Composable
internal fun WrapUpScaffold(
    contact: Contact,
    parentDispositions: ImmutableSet<Disposition.Parent> = emptyImmutableSet(),
    dispositions: ImmutableSet<Disposition> = emptyImmutableSet(),
    onDispositionChanged: (Disposition) -> Unit = {},
    primaryDispositionsCount: Int? = null,
    pickerDispositions: ImmutableSet<Disposition> = emptyImmutableSet(),
    onMoreClicked: () -> Unit = {},
    onPrimaryDispositionSelected: (Disposition) -> Unit = {},
    onSecondaryDispositionSelected: (Disposition) -> Unit = {},
    onDefaultAction: () -> Unit = {},
    onCancelClicked: () -> Unit = {},
    rating: Rating? = null,
    onRatingChanged: (Rating) -> Unit = {},
    notes: String = "",
    onNotesChanged: (String) -> Unit = {},
    followUp: String = "",
    onFollowUpChanged: (String) -> Unit = {},
    showForm: Boolean = true,
    onFirstActionClicked: () -> Unit = {},
    showSecondAction: Boolean = false,
    onSecondActionClicked: () -> Unit = {},
    showThirdAction: Boolean = false,
    onThirdActionClicked: () -> Unit = {},
    timeState: WrapUpTimeState? = null
) {
    // Sheet hide and expand are suspend functions, but they are called from plain click callbacks,
    // so they are launched in this composition-bound scope.
    val scope = rememberCoroutineScope()
    // The sheet starts hidden, and skipHiddenState must be false for that: Material3 rejects a
    // Hidden initial value when the hidden state is skipped.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Hidden,
            skipHiddenState = false
        )
    )
    // This behavior collapses the top bar only because its nested scroll connection is attached to
    // the scaffold modifier below.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    // With zero peek height, an empty drag handle and swiping disabled, the sheet opens only
    // through the form's retry and closes only through the picker's close or done.
    BottomSheetScaffold(
        scaffoldState = scaffoldState,
        sheetContent =  {
            DispositionsPicker(
                parentDispositions,
                selectedDispositions = pickerDispositions,
                isDoneEnabled = pickerDispositions.isNotEmpty(),
                interactionCount = primaryDispositionsCount,
                onDispositionSelected = onPrimaryDispositionSelected,
                onDispositionDeselected = onSecondaryDispositionSelected,
                onClose = {
                    scope.launch {
                        // The hide animation runs in the background, and the callback below fires
                        // right away without waiting for it to finish.
                        scaffoldState.bottomSheetState.hide()
                    }
                    onDefaultAction()
                },
                onDone = {
                    scope.launch {
                        // Done is enabled only when pickerDispositions is non-empty; it hides the
                        // sheet and then calls onCancelClicked, as wired here.
                        scaffoldState.bottomSheetState.hide()
                    }
                    onCancelClicked()
                }
            )
        },
        sheetPeekHeight = 0.dp,
        sheetShape = RectangleShape,
        sheetDragHandle = { },
        sheetSwipeEnabled = false,
        topBar = { TopBar(scrollBehavior, showForm, onFirstActionClicked) },
        snackbarHost = { SnackbarHost(it) },
        containerColor = DialtoneTheme.colors.semantic.background.surface.value,
        modifier = Modifier
        .semantics {
            // Exposes test tags as resource IDs so UI automation can find nodes by ID.
            testTagsAsResourceId = true
        }
        .fillMaxSize()
        .nestedScroll(scrollBehavior.nestedScrollConnection)
    ) { padding ->
        WrapUpForm(
            contact = contact,
            modifier = Modifier.padding(padding),
            dispositions = dispositions,
            maxDispositions = 1,
            onDispositionSelected = onDispositionChanged,
            onRetry = {
                scope.launch {
                    // Opens the picker sheet and also reports the click; the form itself allows
                    // one disposition (maxDispositions = 1).
                    scaffoldState.bottomSheetState.expand()
                }
                onMoreClicked()
            },
            rating = rating,
            onRatingSelected = onRatingChanged,
            purpose = notes,
            onPurposeInput = onNotesChanged,
            notes = followUp,
            onNotesInput = onFollowUpChanged,
            completeEnabled = showForm,
            onCompleteAction = onFirstActionClicked,
            state = timeState
        )
        if (showSecondAction) {
            // The quantity is fixed at 1, so the singular plural form is always used.
            val message = pluralStringResource(R.plurals.wrap_up_second_action_message, 1, 1)
            // The key is the host state, which is stable for this scaffold, so the effect runs
            // once while the flag stays true. If the flag turns false, the effect is cancelled and
            // the snackbar dismissed.
            LaunchedEffect(scaffoldState.snackbarHostState) {
                scaffoldState.snackbarHostState.showSnackbar(
                    message = message,
                    duration = SnackbarDuration.Long
                )
                // Runs only after the snackbar is dismissed or times out. If the effect is
                // cancelled first, this callback is never called.
                onSecondActionClicked()
            }
        }
        if (showThirdAction) {
            // A null count suppresses this snackbar even when showThirdAction is true. A count of
            // 3, for example, selects the plural form for 3 and formats 3 into it.
            primaryDispositionsCount?.let { count ->
                val message = pluralStringResource(
                    R.plurals.wrap_up_primary_dispositions_count,
                    count,
                    count
                )
                // If both flags are true, the host queues the two snackbars so they show one at a
                // time.
                LaunchedEffect(scaffoldState.snackbarHostState) {
                    scaffoldState.snackbarHostState.showSnackbar(
                        message = message,
                        duration = SnackbarDuration.Short
                    )
                    // Called after the short snackbar ends, mirroring the second action's flow.
                    onThirdActionClicked()
                }
            }
        }
    }
}
