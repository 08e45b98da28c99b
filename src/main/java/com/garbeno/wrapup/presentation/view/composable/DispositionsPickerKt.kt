/*
 * Shows a searchable picker of dispositions, with a top bar holding close and done actions, a
 * search field, an optional interaction count and a scrolling list of parents with their children.
 * Text typed into the search field is turned into a case-insensitive regex kept in state.
 * buildPickerItems combines that regex with the given dispositions and the current selection to
 * produce a flat list of PickerItem rows, each carrying its match results. Each row bolds and
 * tints its matched ranges and reports clicks through the select or deselect callback. The caller
 * owns the selection: the picker only reports clicks and redraws from the selectedDispositions
 * passed back in.
 */
package com.garbeno.wrapup.presentation.view.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.garbeno.core.util.emptyImmutableSet
import com.garbeno.wrapup.R
import com.garbeno.wrapup.presentation.viewmodel.Disposition
import androidx.compose.foundation.background
import androidx.compose.ui.text.SpanStyle
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneBasicTextField
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.theme.DialtoneTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableList

@Composable
fun DispositionsPicker(
    dispositions: ImmutableSet<Disposition.Parent>,
    modifier: Modifier = Modifier,
    selectedDispositions: ImmutableSet<Disposition> = emptyImmutableSet(),
    isDoneEnabled: Boolean = true,
    interactionCount: Int? = null,
    onSearchFocusChanged: (FocusState) -> Unit = {},
    onDispositionSelected: (Disposition) -> Unit = {},
    onDispositionDeselected: (Disposition) -> Unit = {},
    onClose: () -> Unit = {},
    onDone: () -> Unit = {},
) {
    // Raw text for the field; only the derived pattern below feeds the list, so the query itself
    // is not a key of the remembered items.
    var searchQuery by remember { mutableStateOf("") }
    // Stays null for an empty or blank query, which makes buildPickerItems list every disposition
    // unfiltered.
    var pattern by remember { mutableStateOf<Regex?>(null) }
    // The list is rebuilt only when the pattern, the source set or the selection changes. Typing
    // more spaces into a blank query keeps the pattern null and does not rebuild it.
    val items = remember(pattern, dispositions, selectedDispositions) {
        buildPickerItems(dispositions, pattern, selectedDispositions)
    }

    // The dialtoneBackground goes before the caller's modifier, so padding passed in by the caller lies
    // inside the painted surface.
    Column(
        modifier = Modifier
            .background(DialtoneTheme.colors.semantic.background.surface.value)
            .then(modifier),
    ) {
        PickerTopBar(
            enabled = isDoneEnabled,
            onClose = onClose,
            onDone = onDone,
        )

        SearchBar(
            query = searchQuery,
            onQueryChanged = { query ->
                searchQuery = query
                // Matches the query at the start of the name or at the start of any word in it.
                pattern = query.takeIf { it.isNotBlank() }?.let {
                    // The query is escaped, so characters such as "." or "(" match literally. The
                    // lookbehind requires whitespace directly before a mid-name match. For
                    // example, "card" matches "Credit Card" at index 7 but not "Discard".
                    Regex("^${Regex.escape(it)}|(?<=\\s)${Regex.escape(it)}", RegexOption.IGNORE_CASE)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = screenPadding, vertical = 12.dp),
            onFocusChanged = { onSearchFocusChanged(it) },
        )

        Divider()

        Spacer(modifier = Modifier.height(12.dp))

        // The count line and its spacer appear only when a count is given. The count both picks
        // the plural form and fills the format argument.
        interactionCount?.let { count ->
            DialtoneText(
                text = pluralStringResource(R.plurals.dispositions_picker_interactions, count, count),
                style = DialtoneTheme.typography.body.small,
                color = DialtoneTheme.colors.semantic.text.muted,
                modifier = Modifier.padding(horizontal = screenPadding),
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        PickerList(
            items = items,
            onDispositionSelected = onDispositionSelected,
            onDispositionDeselected = onDispositionDeselected,
        )
    }
}

@Composable
private fun PickerTopBar(
    enabled: Boolean = true,
    onClose: () -> Unit = {},
    onDone: () -> Unit = {},
) {

    // SpaceBetween pins close to the start, done to the end and the title between them.
    Row(
        modifier = Modifier
            .padding(horizontal = screenPadding)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The 50 dp box gives the icon a larger touch target, while CenterStart keeps the icon
        // flush with the screen padding.
        Box(
            modifier = Modifier
                .testTag("wrapUpDispositionsPickerCloseButton")
                .size(actionButtonSize)
                .clickable(onClick = onClose),
            contentAlignment = Alignment.CenterStart,
        ) {
            DialtoneIcon(
                icon = DialtoneTheme.icons.regular.close,
                color = DialtoneTheme.colors.semantic.icon.primary,
                size = DialtoneTheme.sizes.icon.medium,
                description = stringResource(R.string.dispositions_picker_close),
            )
        }

        DialtoneText(
            text = stringResource(R.string.dispositions_picker_title),
            style = DialtoneTheme.typography.body.title,
            color = DialtoneTheme.colors.semantic.text.primary,
            modifier = Modifier.semantics { heading() },
        )

        // When disabled, clickable ignores taps and the label below switches to the muted colour,
        // so the two states stay in step.
        Box(
            modifier = Modifier
                .testTag("wrapUpDispositionsPickerDoneButton")
                .size(actionButtonSize)
                .semantics { role = Role.Button }
                .clickable(
                    enabled = enabled,
                    onClickLabel = stringResource(R.string.dispositions_picker_done_click_label),
                    onClick = onDone,
                ),
            contentAlignment = Alignment.CenterEnd,
        ) {
            DialtoneText(
                text = stringResource(R.string.dispositions_picker_done),
                style = DialtoneTheme.typography.body.regular,
                color = if (enabled) DialtoneTheme.colors.semantic.text.brand else DialtoneTheme.colors.semantic.text.muted,
            )
        }
    }
}

/**
 * Stateless: the caller holds the query and receives every edit through onQueryChanged.
 */
@Composable
private fun SearchBar(
    query: String,
    onQueryChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    onFocusChanged: (FocusState) -> Unit = {},
) {
    DialtoneBasicTextField(
        text = query,
        enabled = true,
        textStyle = DialtoneTheme.typography.body.regular,
        textColor = DialtoneTheme.colors.semantic.text.primary,
        onValueChange = onQueryChanged,
        modifier = Modifier
            .testTag("wrapUpDispositionsPickerSearchBar")
            .onFocusChanged(onFocusChanged)
            .then(modifier),
        decorationBox = { innerTextField ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                DialtoneIcon(icon = DialtoneTheme.icons.regular.search, color = DialtoneTheme.colors.semantic.icon.muted)
                Spacer(modifier = Modifier.width(8.dp))
                Box {
                    // The hint is drawn under the inner text field in the same Box and only while
                    // the query is completely empty. A query of spaces hides it.
                    if (query.isEmpty()) {
                        DialtoneText(stringResource(R.string.dispositions_picker_search_hint), DialtoneTheme.typography.body.regular, DialtoneTheme.colors.semantic.text.placeholder)
                    }
                    innerTextField()
                }
            }
        },
    )
}

@Composable
private fun PickerList(
    items: ImmutableList<PickerItem>,
    onDispositionSelected: (Disposition) -> Unit = {},
    onDispositionDeselected: (Disposition) -> Unit = {},
) {
    LazyColumn(
        modifier = Modifier
            .testTag("wrapUpDispositionsPickerList")
            .fillMaxSize(),
        contentPadding = PaddingValues(horizontal = screenPadding),
        verticalArrangement = Arrangement.spacedBy(5.dp),
    ) {
        // Rows are laid out in the order buildPickerItems produced, so each matched parent
        // directly precedes its matched children.
        items(items) { item ->
            PickerItemRow(
                item = item,
                onDispositionSelected = onDispositionSelected,
                onDispositionDeselected = onDispositionDeselected,
            )
        }
    }
}

@Composable
private fun PickerItemRow(
    item: PickerItem,
    onDispositionSelected: (Disposition) -> Unit = {},
    onDispositionDeselected: (Disposition) -> Unit = {},
    ) {
    val textStyle = DialtoneTheme.typography.body.regular
    val highlight = DialtoneTheme.colors.semantic.background.active.value
    // Match ranges index into the bare name, so highlights are added before any prefix.
    var text = buildAnnotatedString {
        append(item.value.name)
        // IntRange is inclusive and addStyle takes an exclusive end, hence the +1. For example, a
        // match at 7..10 styles characters 7 to 11.
        item.matchedRange.forEach { match ->
            addStyle(
                SpanStyle(fontWeight = FontWeight.Bold, background = highlight),
                match.range.first,
                match.range.last + 1,
            )
        }
    }
    // Child dispositions are shown indented with a dash.
    if (item.isChild) {
        // Concatenation shifts the existing spans by the prefix length, so highlights on the name
        // stay aligned after the dash is added.
        text = AnnotatedString("\u2014 ") + text
    }

    // A selected row gets the tinted dialtoneBackground and toggles to deselect on click. An unselected
    // row selects on click.
    val clickModifier = if (item.isSelected) {
        // The small shape is copied with 8 dp on every corner, so the tint has rounded corners.
        Modifier
            .background(
                DialtoneTheme.colors.semantic.background.active.value,
                MaterialTheme.shapes.small.copy(CornerSize(8.dp)),
            )
            .clickable(
                onClickLabel = stringResource(R.string.dispositions_picker_deselect_click_label, item.value.name),
            ) { onDispositionDeselected(item.value) }
    } else {
        Modifier.clickable(
            onClickLabel = stringResource(R.string.dispositions_picker_select_click_label, item.value.name),
        ) { onDispositionSelected(item.value) }
    }

    // Gives accessibility services a spoken selected or not-selected state, since the check icon
    // has no description.
    val selectionDescription = stringResource(
        if (item.isSelected) R.string.dispositions_picker_selected else R.string.dispositions_picker_not_selected
    )

    Row(
        modifier = clickModifier
            .testTag("wrapUpDispositionsPickerListItem")
            .fillMaxWidth()
            .padding(start = 14.dp, top = 10.dp, end = 8.dp, bottom = 10.dp)
            .semantics { this.stateDescription = selectionDescription },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed 20 dp box reserves the check icon's space even when it is absent, so selected
        // and unselected names stay aligned.
        Box(
            modifier = Modifier.size(20.dp),
            contentAlignment = Alignment.Center,
        ) {
            if (item.isSelected) {
                DialtoneIcon(
                    icon = DialtoneTheme.icons.regular.check,
                    color = DialtoneTheme.colors.semantic.icon.brand,
                    size = DialtoneTheme.sizes.icon.small,
                )
            }
        }
        Spacer(modifier = Modifier.width(8.dp))
        // Selection is shown three ways at once: background tint, check icon and bold
        // brand-coloured text.
        DialtoneText(
            annotatedText = text,
            style = if (item.isSelected) textStyle.copy(fontWeight = FontWeight.Bold) else textStyle,
            color = if (item.isSelected) DialtoneTheme.colors.semantic.text.brand else DialtoneTheme.colors.semantic.text.primary,
        )
    }
}

/**
 * Flattens each parent and its children into rows, in the iteration order of the dispositions set.
 * Without a pattern, every parent is listed followed by all of its children. With a pattern, a
 * child appears only if it matches. Its parent appears if the parent or any of its children
 * matches, and then it has no highlights when only a child matched.
 */
private fun buildPickerItems(
    dispositions: Set<Disposition.Parent>,
    pattern: Regex?,
    selectedDispositions: ImmutableSet<Disposition>,
): ImmutableList<PickerItem> = dispositions.flatMap { parent ->
    if (pattern != null) {
        // A lazy sequence of matches, counted and then collected again below.
        val parentMatches = pattern.findAll(parent.name)
        // Children with no match are dropped here, so childMatches holds only rows that should be
        // shown.
        val childMatches = parent.children.mapNotNull  { child ->
            pattern.findAll(child.name).takeIf { it.count() > 0 }?.let { matches ->
                PickerItem(
                    value = child,
                    isChild = true,
                    isSelected = selectedDispositions.contains(child),
                    matchedRange = matches.toImmutableList(),
                )
            }
        }
        buildList {
            // Keeps the parent as a header for matched children. For example, with the query
            // "hold", parent "Billing" with child "Cardholder" does not match because "hold" is
            // mid-word. A child "On hold" would match after its space and bring in "Billing" with
            // no highlight.
            if (parentMatches.count() > 0 || childMatches.isNotEmpty()) {
                add(
                    PickerItem(
                        value = parent,
                        isChild = false,
                        isSelected = selectedDispositions.contains(parent),
                        matchedRange = parentMatches.toImmutableList(),
                    )
                )
            }
            // Empty when no child matched, so a parent that matches on its own is listed without
            // its children.
            addAll(childMatches)
        }
    } else {
        // Unfiltered case: rows carry no match ranges, so nothing is highlighted.
        buildList {
            add(
                PickerItem(
                    value = parent,
                    isChild = false,
                    isSelected = selectedDispositions.contains(parent),
                )
            )
            parent.children.forEach { child ->
                add(
                    PickerItem(
                        value = child,
                        isChild = true,
                        isSelected = selectedDispositions.contains(child),
                    )
                )
            }
        }
    }
}.toImmutableList()

/**
 * Shared horizontal inset for the top bar, search field, count line and list content, keeping
 * their edges aligned.
 */
private val screenPadding = 16.dp
/**
 * Square size of both top-bar action targets.
 */
private val actionButtonSize = 50.dp
