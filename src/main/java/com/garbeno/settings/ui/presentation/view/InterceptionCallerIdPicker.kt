/*
 * Shows a scrollable radio list of caller IDs, with two buttons that submit the chosen one either
 * for once or for always. The current choice lives in local Compose state, seeded from
 * initialCallerId. The radio rows are built from callerIds and cached for each list. Tapping a row
 * only updates that state. Each button passes the choice's isMobile flag and key to
 * onSubmitSelection, with a different applyAll flag.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.garbeno.settings.R
import com.garbeno.settings.provider.model.CallerId
import com.garbeno.settings.ui.presentation.model.CallerIdRadioButton
import com.garbeno.settings.ui.presentation.view.base.RadioGroupSetting
import com.garbeno.settings.ui.presentation.view.base.ScrollableColumn
import com.garbeno.settings.ui.presentation.view.base.TwoOptionsButton
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun InterceptionCallerIdPicker(
    callerIds: ImmutableList<CallerId>,
    initialCallerId: CallerId,
    onSubmitSelection: (applyAll: Boolean, shouldUseMobile: Boolean, targetKey: String) -> Unit,
) {
    // An empty list throws IllegalArgumentException; the screen only calls this with a non-empty
    // list.
    require(callerIds.isNotEmpty()) { "callerIds was empty" }

    val context = LocalContext.current

    // Remembered without a key, so a different initialCallerId passed after the first composition
    // does not reset the user's selection.
    var selectedCallerId by remember { mutableStateOf(initialCallerId) }
    // Keyed on callerIds, so titles and descriptions are resolved against the context once per
    // list rather than on every recomposition.
    val radioButtons = remember(callerIds) {
        callerIds.map { callerId ->
            val number = callerId.number
            val title = callerId.title.resolve(context)
            val subTitle = callerId.description.resolve(context)

            // The row key is the number, which RadioGroupSetting compares with selectedKey to mark
            // the checked row; the CallerId object is carried along so the click handler can
            // recover it.
            CallerIdRadioButton(
                key = number,
                title = title,
                description = subTitle,
                true,
                testTag = "callerIdRadioButton",
                callerId = callerId
            )
        }.toImmutableList()
    }

    ScrollableColumn(
        content = {
            RadioGroupSetting(
                selectedKey = selectedCallerId.number,
                radioButtons = radioButtons,
                onClick = { radioButton, _ ->
                    val newCallerId = radioButton as CallerIdRadioButton
                    selectedCallerId = newCallerId.callerId
                },
                PaddingValues()
            )
            TwoOptionsButton(
                firstOptionTitle = stringResource(R.string.caller_id_use_once),
                secondOptionTitle = stringResource(R.string.caller_id_use_always),
                onFirstOptionClicked = {
                    onSubmitSelection(false, selectedCallerId.isMobile, selectedCallerId.key)
                },
                onSecondOptionClicked = {
                    onSubmitSelection(true, selectedCallerId.isMobile, selectedCallerId.key)
                }
            )
        }
    )
}
