/*
 * Renders a scrollable wrap-up form for one contact: an optional sticky time banner, then customer
 * details, dispositions, purpose, rating, notes and a complete button, each as its own lazy item.
 * It keeps no form state of its own. Every value comes in as a parameter and every edit goes out
 * through the matching callback, so the caller must feed updated values back for a change to
 * appear.
 */
package com.garbeno.wrapup.presentation.view.composable

import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.garbeno.core.util.emptyImmutableSet
import com.garbeno.wrapup.domain.model.Rating
import com.garbeno.wrapup.presentation.viewmodel.Contact
import com.garbeno.wrapup.presentation.viewmodel.Disposition
import kotlinx.collections.immutable.ImmutableSet

/**
 * The opt-in is needed for the stickyHeader call below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WrapUpForm(
    contact: Contact,
    modifier: Modifier = Modifier,
    dispositions: ImmutableSet<Disposition> = emptyImmutableSet(),
    maxDispositions: Int = 0,
    onDispositionSelected: (Disposition) -> Unit = {},
    onRetry: () -> Unit = {},
    rating: Rating? = null,
    onRatingSelected: (Rating) -> Unit = {},
    purpose: String = "",
    onPurposeInput: (String) -> Unit = {},
    notes: String = "",
    onNotesInput: (String) -> Unit = {},
    completeEnabled: Boolean = true,
    onCompleteAction: () -> Unit = {},
    state: WrapUpTimeState? = null
) {
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    val accessibilityManager = remember {
        // The service is looked up once and kept across recompositions. The !! throws if the
        // platform returns no AccessibilityManager.
        ContextCompat.getSystemService(context, AccessibilityManager::class.java)!!
    }

    // Tapping outside a field clears focus, unless touch exploration (e.g. TalkBack) is active
    val modifierWithDismissFocus = if (accessibilityManager.isTouchExplorationEnabled) {
        Modifier
    } else {
        // indication = null means a background tap clears focus with no ripple. The
        // touch-exploration flag is only read during composition, so switching it takes effect on
        // the next recomposition.
        Modifier.clickable(
            onClick = { focusManager.clearFocus() },
            indication = null,
            interactionSource = remember { MutableInteractionSource() }
        )
    }

    LazyColumn(
        modifier = modifier.then(modifierWithDismissFocus),
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 70.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The banner is only added when a time state is supplied. Without one, the list starts
        // directly with the customer details.
        state?.let { timeState ->
            stickyHeader {
                WrapUpTimeBanner(timeState, false)
            }
        }
        item {
            CustomerInformation(contact = contact)
        }
        item {
            // maxDispositions is passed through as the count, and onRetry is wired to the
            // section's add click.
            Dispositions(
                dispositions = dispositions,
                count = maxDispositions,
                onDispositionClick = onDispositionSelected,
                onAddClick = onRetry
            )
        }
        item {
            Purpose(
                text = purpose,
                onValueChange = onPurposeInput
            )
        }
        item {
            RatingSection(
                rating = rating,
                onRatingChange = onRatingSelected
            )
        }
        item {
            Notes(
                text = notes,
                onValueChange = onNotesInput
            )
        }
        item {
            // While completeEnabled is false, onCompleteAction is not passed any clicks.
            CompleteButton(
                enabled = completeEnabled,
                onCompleteClick = onCompleteAction
            )
        }
    }
}
