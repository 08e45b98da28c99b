/*
 * Shows a titled section of dropdowns, one for each selectable intercept entry exposed by the
 * caller ID view model, and reports each pick back to it. When the entry list is null or empty,
 * the section, including its divider, is not drawn. Every dropdown option wraps an
 * InterceptEntrySelection with the current context, and the click handler unwraps it and passes it
 * to onInterceptEntrySelected together with the entry's title.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import android.content.Context
import com.garbeno.coreui.util.horizontalOnly
import com.garbeno.settings.R
import com.garbeno.settings.ui.presentation.model.InterceptEntrySelection
import com.garbeno.settings.ui.presentation.model.InterceptEntrySelectionDropDownOption
import com.garbeno.settings.ui.presentation.model.SelectableInterceptEntry
import com.garbeno.settings.ui.presentation.view.base.DropDownOption
import com.garbeno.settings.ui.presentation.view.base.DropDownSetting
import com.garbeno.settings.ui.presentation.view.base.SettingsCategoryDivider
import com.garbeno.settings.ui.presentation.viewmodel.CallerIdViewModel
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun InterceptEntries(
    viewModel: CallerIdViewModel,
    innerPadding: PaddingValues,
    layoutDirection: LayoutDirection = LocalLayoutDirection.current
) {
    val context = LocalContext.current
    // Keying remember on the view model keeps the same flow reference across recompositions, so
    // collectAsState does not restart unless the view model changes.
    val selectableInterceptEntries = remember(viewModel) { viewModel.selectableInterceptEntries }.collectAsState()
    // The null-safe check with == true treats both a null list and an empty list as nothing to
    // show.
    if (getInterceptEntries(selectableInterceptEntries)?.isNotEmpty() == true) {
        SettingsCategoryDivider(
            stringResource(R.string.intercept_entries_title),
            innerPadding.horizontalOnly(layoutDirection)
        )
        // The non-null assertion matches the check just above, since both read the same state
        // value in this composition.
        val entries = getInterceptEntries(selectableInterceptEntries)!!
        for (entry in entries) {
            // Each entry's current option and its options list are wrapped the same way, so the
            // displayed current value matches one of the listed choices.
            DropDownSetting(
                title = entry.title,
                currentOption = createInterceptOption(context, entry.selected),
                dropDownOptions = entry.selections.map {
                    createInterceptOption(context, it)
                }.toImmutableList(),
                onClick = { title, option ->
                    onInterceptOptionSelected(viewModel, title, option)
                },
                innerPadding = innerPadding.horizontalOnly(layoutDirection)
            )
        }
    }
}

private fun getInterceptEntries(selectableInterceptEntries: State<List<SelectableInterceptEntry>?>) =
    selectableInterceptEntries.value

private fun onInterceptOptionSelected(
    viewModel: CallerIdViewModel,
    title: String,
    option: DropDownOption
) {
    // The cast holds because every option handed to DropDownSetting above comes from
    // createInterceptOption; any other DropDownOption type would throw ClassCastException here.
    viewModel.onInterceptEntrySelected(title, (option as InterceptEntrySelectionDropDownOption).interceptEntrySelection)
}

private fun createInterceptOption(context: Context, selection: InterceptEntrySelection) =
    InterceptEntrySelectionDropDownOption(context, selection)
