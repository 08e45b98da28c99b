/*
 * Shows a collapsible default caller id category with a radio group built from the view model's
 * caller id list, or shows nothing while that list is null or empty. Picking an option first
 * reports the chosen caller id to the caller. It then asks the view model to store its number and
 * key, and calls the failure callback if that fails.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.garbeno.settings.R
import com.garbeno.settings.provider.model.CallerId
import com.garbeno.settings.ui.presentation.model.CallerIdRadioButton
import com.garbeno.settings.ui.presentation.model.asRadioButton
import com.garbeno.settings.ui.presentation.view.base.PlainSetting
import com.garbeno.settings.ui.presentation.view.base.RadioGroupSetting
import com.garbeno.settings.ui.presentation.view.base.SettingsCategoryDivider
import com.garbeno.settings.ui.presentation.viewmodel.CallerIdViewModel

@Composable
fun CallerIdPicker(
    viewModel: CallerIdViewModel,
    selectedCallerId: CallerId,
    onCallerIdSelected: (callerId: CallerId) -> Unit,
    onCallerIdSelectedFailure: () -> Unit
) {
    val context = LocalContext.current

    // Keying remember on viewModel keeps the same flow collected across recompositions and
    // subscribes again only when a different view model is passed.
    val callerIdsState = remember(viewModel) { viewModel.callerIds }.collectAsState()

    // A null or empty list returns before anything is drawn, so even the category header and
    // explanations stay hidden.
    val callerIds = callerIdsState.value ?: return
    if (callerIds.isEmpty()) return

    val callerIdRadioButtons = callerIds.map { it.asRadioButton(context) }

    SettingsCategoryDivider(
        title = stringResource(R.string.default_caller_id_title),
        isCollapsable = true
    )

    PlainSetting(
        null,
        stringResource(R.string.select_outbound_caller_id),
        true,
        false
    )

    RadioGroupSetting(
        selectedKey = selectedCallerId.number,
        radioButtons = callerIdRadioButtons,
        onOptionSelected = { option, _ ->
            val callerId = (option as CallerIdRadioButton).callerId
            onCallerIdSelected(callerId)
            viewModel.onCallerIdSelected(callerId.number, callerId.key) {
                onCallerIdSelectedFailure.invoke()
            }
        }
    )

    PlainSetting(
        null,
        stringResource(R.string.outbound_call_explanation),
        true,
        false
    )
}
