package com.garbeno.settings.ui.presentation.view.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.garbeno.coreui.util.horizontalOnly
import com.garbeno.coreui.util.verticalOnly
import kotlinx.collections.immutable.ImmutableList

/**
 * @param radioButtons The user interactable items that make this setting
 * @param selectedKey the [RadioButton.key] of the [RadioButton] in [radioButtons] that is currently selected
 * @param onClick this will be executed when user selected one of the [radioButtons], it will be provided with the related [RadioButton] object and a boolean indicating whether the radio button was selected (true) or deselected (false)
 */
@Composable
fun RadioGroupSetting(
    selectedKey: String,
    radioButtons: ImmutableList<RadioButton>,
    onClick: (radioButton: RadioButton, isSelected: Boolean) -> Unit,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier,
    layoutDirection: LayoutDirection = LocalLayoutDirection.current
) {
    // Vertical padding is applied once to the whole column. Each row gets only the horizontal
    // part, so items don't add their own vertical padding.
    Column(
        modifier = modifier.padding(innerPadding.verticalOnly()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An item is selected when its key equals selectedKey. Null keys never match, items
        // sharing the key all show as selected, and if nothing matches, no item is selected.
        radioButtons.forEach { radioButton ->
            val isSelected = selectedKey == radioButton.key
            // Clicks are forwarded unchanged, including false when a selected item is clicked. The
            // group doesn't change the selection itself; the caller must update selectedKey.
            radioButton.AsRadioButtonSetting(
                isSelected = isSelected,
                onClick = { self, selected -> onClick(self, selected) },
                innerPadding = innerPadding.horizontalOnly(layoutDirection)
            )
        }
    }
}
