/*
 * Collects a flow of caller ids and, once it holds at least one, draws a section with a divider,
 * an explanatory line, a radio group with one button per caller id and a footer line. The selected
 * button is matched by the chosen caller id's number. A click casts the button back to
 * CallerIdRadioButton to report its caller id. Every part gets only the horizontal part of
 * innerPadding.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garbeno.coreui.util.horizontalOnly
import com.garbeno.settings.R
import com.garbeno.settings.provider.model.CallerId
import com.garbeno.settings.ui.presentation.model.CallerIdRadioButton
import com.garbeno.settings.ui.presentation.model.toCallerIdRadioButton
import com.garbeno.settings.ui.presentation.view.base.PlainSetting
import com.garbeno.settings.ui.presentation.view.base.RadioGroupSetting
import com.garbeno.settings.ui.presentation.view.base.SettingsCategoryDivider
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.StateFlow

/**
 * Renders a default caller id picker section; nothing is shown while the caller ids are null or empty.
 */
@Composable
internal fun ColumnScope.DefaultCallerIdPicker(
    defaultCallerIds: StateFlow<List<CallerId>?>,
    selectedCallerId: CallerId,
    onCallerIdSelected: (CallerId) -> Unit,
    innerPadding: PaddingValues,
    layoutDirection: LayoutDirection = LocalLayoutDirection.current,
) {
    val context = LocalContext.current
    // Each emission recomposes this function, so the section appears or vanishes as the list
    // switches between null, empty and filled.
    val callerIds = defaultCallerIds.collectAsStateWithLifecycle().value
    if (callerIds.isNullOrEmpty()) {
        return
    }

    // The context from LocalContext is needed because each conversion to a radio button takes one.
    val callerIdButtons = callerIds
        .map { it.toCallerIdRadioButton(context) }
        .toImmutableList()

    SettingsCategoryDivider(
        categoryTitle = stringResource(R.string.default_caller_id_title),
        innerPadding = innerPadding.horizontalOnly(layoutDirection = layoutDirection),
    )

    PlainSetting(
        title = null,
        description = stringResource(R.string.default_caller_id_description),
        innerPadding = innerPadding.horizontalOnly(layoutDirection = layoutDirection),
    )

    RadioGroupSetting(
        selectedKey = selectedCallerId.number,
        radioButtons = callerIdButtons,
        onClick = { radioButton, _ ->
            val numberRow = (radioButton as CallerIdRadioButton)
            onCallerIdSelected(numberRow.callerId)
        },
        innerPadding = innerPadding.horizontalOnly(layoutDirection = layoutDirection),
    )

    PlainSetting(
        title = null,
        description = stringResource(R.string.default_caller_id_footer),
        innerPadding = innerPadding.horizontalOnly(layoutDirection = layoutDirection),
    )
}
