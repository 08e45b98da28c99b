/*
 * Builds a clickable settings row for the call forwarding number. It picks the title and
 * description from whether a number is set and whether isDefault holds, then hands them to
 * PlainSetting with accessibility and test semantics.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.garbeno.settings.R
import com.garbeno.settings.ui.presentation.view.base.PlainSetting

@Composable
internal fun AddForwardingNumber(
    forwardingNumber: String?,
    onClick: () -> Unit,
    isDefault: Boolean,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    val addForwardingNumberContentDescription = stringResource(R.string.setting_content_description)
    var desc = if (!forwardingNumber.isNullOrEmpty()) forwardingNumber else stringResource(R.string.forwarding_number_empty_description)
    var title = if (!forwardingNumber.isNullOrEmpty()) {
        stringResource(R.string.forwarding_number_set_title)
    } else {
        stringResource(R.string.forwarding_number_empty_title)
    }
    // A false isDefault overrides both texts for any number: with forwardingNumber "555" the row
    // still shows the not-default title and description instead of the number.
    if (!isDefault) title = stringResource(R.string.forwarding_number_not_default_title)
    if (!isDefault) desc = stringResource(R.string.forwarding_number_not_default_description)
    PlainSetting(
        title = title,
        description = desc,
        innerPadding = innerPadding,
        modifier = modifier.semantics(mergeDescendants = false) {
            // The spoken description is the shared setting string, not the number, and the test
            // tag lets UI tests locate this row.
            contentDescription = addForwardingNumberContentDescription
            testTag = "addForwardingNumberSetting"
        },
        onClick = onClick
    )
}
