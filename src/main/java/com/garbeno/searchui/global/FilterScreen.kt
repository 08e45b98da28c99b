/*
 * Renders a full-screen contact filter picker in Compose: a header with back and apply actions, a
 * search field, and a lazy list of contacts with checkboxes. State is hoisted, so the caller owns
 * the query, the selection map and the search results, and this code only reports edits through
 * callbacks such as onQueryChange and onToggleContact. With an empty query the list shows the
 * current selection, then up to six default contacts that are not already selected. With a
 * non-empty query it shows whichever FilterResults state the caller passes. Every contact row goes
 * through itemsFilterContacts, which keys items by FilterContact.key and draws each with
 * FilterContactRow.
 */
package com.garbeno.searchui.global

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import android.net.Uri
import app.dialpad.utils.rememberDialtoneAvatarType
import com.garbeno.core.domain.model.ChannelPrivacy
import com.garbeno.coreui.util.DPViewUtil
import com.garbeno.search.domain.model.FilterContact
import com.garbeno.searchui.R
import dialtone.dialpad.components.CheckboxState2
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.DialtoneCheckbox
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneIconButton
import dialtone.dialpad.components.DialtoneLink
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneBasicTextField
import dialtone.icons.Icon
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import androidx.compose.foundation.clickable
import dialtone.theme.DialtoneTheme

/**
 * A common scaffold for all content filter screens.
 *
 * @param onClose Invoked when the user taps on the Close button.
 * @param onApply Invoked when the user taps on the Apply button.
 * @param onClearAllSelections Invoked when the user taps on the Clear all link.
 * @param title The hero text of the screen.
 * @param query The query typed by the user.
 * @param queryHint The filter query hint text.
 * @param defaultResults The default results to show when there's no search query.
 * @param searchResults The results of the search query.
 * @param onQueryChange Invoked when the value of the input text box changes.
 * @param selectedContacts The currently selected contacts.
 * @param onToggleContact Invoked when the user toggles a contact.
 * @param modifier [Modifier] to apply to this composable.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FilterScreen(
    onClose: () -> Unit,
    onApply: () -> Unit,
    onClearAllSelections: () -> Unit,
    title: String,
    query: String,
    queryHint: String,
    defaultResults: ImmutableList<FilterContact>,
    searchResults: FilterResults,
    onQueryChange: (String) -> Unit,
    selectedContacts: ImmutableMap<String, FilterContact>,
    onToggleContact: (contact: FilterContact) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The controller is nullable when no software keyboard controller is available, hence the safe
    // call in the effect below.
    val keyboardController = LocalSoftwareKeyboardController.current
    // remember keeps one FocusRequester across recompositions; it must stay attached to the query
    // field through focusRequester(...) before requestFocus runs, because Compose throws when an
    // unattached requester is asked for focus.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // Keyed on Unit, so this runs once when the screen enters composition, after the modifiers are
    // attached: the query field receives focus, and the soft keyboard is then hidden so it does
    // not cover the list.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        keyboardController?.hide()
    }

    // Clear focus whenever the user presses anywhere on the screen.
    Column(
        modifier = modifier.pointerInput(Unit) {
            // onPress fires when the finger touches down, not after a completed tap, so focus is
            // cleared at the start of any press inside the column.
            detectTapGestures(onPress = {
                focusManager.clearFocus()
            })
        }
    ) {
        // SpaceBetween pushes the back button to the start and the apply link to the end of the
        // full-width row, with the title between them.
        Row(
            modifier = Modifier
                .padding(start = 8.dp, top = 8.dp, end = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DialtoneIconButton(
                icon = DialtoneTheme.icons.regular.arrowBack,
                color = DialtoneTheme.colors.components.iconButton.muted,
                onClick = onClose,
                modifier = Modifier.testTag("close"),
                contentDescription = stringResource(R.string.content_description_back)
            )

            DialtoneText(
                text = title,
                style = DialtoneTheme.typography.body.small,
                color = DialtoneTheme.colors.semantic.text.primary
            )

            DialtoneLink(
                text = stringResource(R.string.k),
                style = DialtoneTheme.typography.body.small,
                color = DialtoneTheme.colors.semantic.text.brand,
                onClick = { onApply() },
                modifier = Modifier
                    .padding(8.dp)
                    .testTag("apply")
            )
        }

        // The built design system's text field with the search icon before it and the hint while empty.
        DialtoneBasicTextField(
            text = query,
            enabled = true,
            textStyle = DialtoneTheme.typography.body.medium,
            textColor = DialtoneTheme.colors.semantic.text.primary,
            onValueChange = onQueryChange,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .testTag("query"),
            decorationBox = { innerTextField ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The search icon sits before a Box that takes all remaining width through
                    // weight(1f); the hint and innerTextField are stacked in that Box, so the hint
                    // shows under the input area only while query is empty.
                    DialtoneIcon(icon = DialtoneTheme.icons.regular.search)
                    Box(Modifier.padding(start = 8.dp).weight(1f)) {
                        if (query.isEmpty()) {
                            DialtoneText(text = queryHint, style = DialtoneTheme.typography.body.medium, color = DialtoneTheme.colors.semantic.text.placeholder)
                        }
                        innerTextField()
                    }
                }
            }
        )

        // The display mode depends only on whether query is empty, so searchResults is ignored
        // while the field is blank.
        LazyColumn {
            if (query.isEmpty()) {
                if (selectedContacts.isNotEmpty()) {
                    // Every item here comes from the selection map, so the predicate is a constant
                    // true and each row renders checked.
                    itemsFilterContacts(
                        onToggleContact = onToggleContact,
                        contacts = selectedContacts.values.toList(),
                        predicate = { true }
                    )

                    // Only offer "Clear all" when at least two contacts are selected.
                    if (selectedContacts.size >= 2) {
                        item(key = "clearAllLink") {
                            DialtoneLink(
                                text = stringResource(R.string.l),
                                style = DialtoneTheme.typography.body.small,
                                color = DialtoneTheme.colors.semantic.text.brand,
                                onClick = { onClearAllSelections() },
                                modifier = Modifier
                                    .padding(horizontal = 16.dp, vertical = 8.dp)
                                    .animateItem()
                                    .testTag("clearAll")
                            )
                        }
                    }

                    // The divider separates the selected block from the default list and, like the
                    // Clear all link, appears only while something is selected.
                    item(key = "divider") {
                        HorizontalDivider()
                    }
                }

                item(key = "frequentContactsHeader") {
                    DialtoneText(
                        text = stringResource(R.string.m),
                        style = DialtoneTheme.typography.body.small,
                        color = DialtoneTheme.colors.semantic.text.warning,
                        modifier = Modifier.padding(vertical = 8.dp, horizontal = 16.dp)
                    )
                }

                // The cap is applied before filtering. For example, with six defaults of which two
                // are selected, only four rows show. Filtering also keeps a contact from appearing
                // in both sections, which would give the lazy list two items with the same key.
                // Rows here are unselected by construction, hence the constant false.
                itemsFilterContacts(
                    onToggleContact = onToggleContact,
                    contacts = defaultResults.take(6) // Exclude selected contacts
                        .filterNot { it.key in selectedContacts },
                    predicate = { false }
                )
            } else {
                // Each FilterResults state maps to one branch: only Complete carries rows, and
                // each of the other three shows a single centred status message under its own
                // fixed key.
                when (searchResults) {
                    is FilterResults.Complete -> {
                        // Search hits can include contacts that are already selected, so selection
                        // is looked up per row in selectedContacts using the contact's key as the
                        // receiver.
                        itemsFilterContacts(
                            onToggleContact = onToggleContact,
                            contacts = searchResults.data,
                            predicate = { selectedContacts.containsKey(key) }
                        )
                    }

                    FilterResults.Empty -> {
                        item(key = "searchResultsEmpty") {
                            DialtoneText(
                                text = stringResource(R.string.n),
                                style = DialtoneTheme.typography.body.small,
                                color = DialtoneTheme.colors.semantic.text.warning,
                                modifier = Modifier.padding(top = 8.dp),
                                textAlign = TextAlign.Center
                            )
                        }
                    }

                    FilterResults.Error -> {
                        item(key = "searchResultsError") {
                            DialtoneText(
                                text = stringResource(R.string.o),
                                style = DialtoneTheme.typography.body.small,
                                color = DialtoneTheme.colors.semantic.text.critical,
                                modifier = Modifier.padding(top = 8.dp),
                                textAlign = TextAlign.Center
                            )
                        }
                    }

                    FilterResults.Loading -> {
                        item(key = "searchResultsLoading") {
                            DialtoneText(
                                text = stringResource(R.string.p),
                                style = DialtoneTheme.typography.body.small,
                                color = DialtoneTheme.colors.semantic.text.warning,
                                modifier = Modifier.padding(top = 8.dp),
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Emits one lazy item per contact, keyed by FilterContact.key. Stable keys let animateItem animate
 * rows as they move, and they tie item state to the contact rather than to its position. The
 * predicate runs with the contact as receiver when the item composes, and its result becomes the
 * checkbox state.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.itemsFilterContacts(
    onToggleContact: (contact: FilterContact) -> Unit,
    contacts: List<FilterContact>,
    predicate: FilterContact.() -> Boolean
) {
    items(
        items = contacts,
        key = { it.key },
    ) { contact ->
        FilterContactRow(
            contact = contact,
            selected = contact.predicate(),
            onToggle = { onToggleContact(contact) },
            modifier = Modifier
                .fillMaxWidth()
                .animateItem()
                .testTag("contactRow")
        )
    }
}

/**
 * Draws one contact as a 32dp leading visual, a single-line label filling the remaining width, and
 * a trailing checkbox; both the whole row and the checkbox call onToggle.
 */
@Composable
private fun FilterContactRow(
    contact: FilterContact,
    selected: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable is applied before padding, so the touch target covers the padded area as well.
    Row(
        modifier
            .clickable(onClick = onToggle)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed, clipped 32dp box gives every contact type the same leading width, so labels
        // line up whatever visual is drawn inside.
        Box(
            modifier = Modifier
                .size(32.dp)
                .clipToBounds(),
            contentAlignment = Alignment.Center
        ) {
            when (contact) {
                is FilterContact.User -> {
                    // Users get an avatar built from their key and their display name, which
                    // becomes empty when absent. The image URL is parsed into a Uri only when one
                    // exists.
                    DialtoneAvatar(
                        rememberDialtoneAvatarType(
                            contact.key,
                            contact.displayName.orEmpty(),
                            contact.imageUrl?.let(Uri::parse)
                        ),
                        null
                    )
                }

                is FilterContact.Local -> {
                    ContactIcon(DialtoneTheme.icons.regular.contacts)
                }

                is FilterContact.Group -> {
                    ContactIcon(DialtoneTheme.icons.regular.contacts)
                }

                is FilterContact.Department -> {
                    // Departments show a 14dp rounded colour swatch. Its colour resource comes
                    // from the department's group style, which passes through toUI() only when
                    // groupStyle is non-null.
                    Box(
                        Modifier
                            .background(
                                colorResource(DPViewUtil.getDarkBackgroundColor(contact.groupStyle?.toUI())),
                                RoundedCornerShape(2.dp)
                            )
                            .size(14.dp)
                    )
                }

                is FilterContact.Channel -> {
                    // This when over ChannelPrivacy has no else branch, so adding a privacy value
                    // stops compilation until an icon is chosen for it.
                    ContactIcon(
                        when (contact.privacy) {
                            ChannelPrivacy.PUBLIC -> DialtoneTheme.icons.regular.channel
                            ChannelPrivacy.PRIVATE -> DialtoneTheme.icons.regular.private
                        }
                    )
                }
            }
        }

        // Users and local contacts fall back to their primary phone's dial string when they have
        // no display name; groups, departments and channels have no fallback. For example, a User
        // with a null displayName and a primary phone shows that phone's dial string.
        val label = when (contact) {
            is FilterContact.User -> contact.displayName ?: contact.primaryPhone?.dialString
            is FilterContact.Local -> contact.displayName ?: contact.primaryPhone?.dialString
            is FilterContact.Group -> contact.displayName
            is FilterContact.Department -> contact.displayName
            is FilterContact.Channel -> contact.displayName
        }

        // orEmpty turns a missing label into blank text. weight(1f) gives the label the space
        // between the visual and the checkbox, and long names are cut to one line with an
        // ellipsis.
        DialtoneText(
            text = label.orEmpty(),
            style = DialtoneTheme.typography.body.small,
            color = DialtoneTheme.colors.semantic.text.primary,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // The checkbox state comes only from selected and is never changed locally, so a toggle
        // shows up only once the caller passes an updated selection back in.
        DialtoneCheckbox(
            state = if (selected) CheckboxState2.CHECKED else CheckboxState2.UNCHECKED,
            onClick = { onToggle() },
            modifier = Modifier
        )
    }
}

/**
 * Shared styling for the icon-based visuals, all drawn in the secondary icon colour at medium
 * size: local contacts and groups both use the contacts icon, and channels use an icon chosen by
 * privacy.
 */
@Composable
private fun ContactIcon(icon: Icon) {
    DialtoneIcon(
        icon = icon,
        color = DialtoneTheme.colors.semantic.icon.secondary,
        size = DialtoneTheme.icons.normal.icon.medium,
    )
}
