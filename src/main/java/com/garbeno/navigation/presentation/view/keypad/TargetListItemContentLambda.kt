package com.garbeno.navigation.presentation.view.keypad

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.garbeno.navigation.R
import com.garbeno.navigation.presentation.viewmodel.KeypadViewModel.TargetItem
import dialtone.dialpad.modifiers.dialtoneClickable

/**
 * Renders one row of the target list. The index must lie within items.
 */
internal class TargetListItemContentLambda(
    private val items: List<TargetItem>,
    private val selectedItem: TargetItem?,
    private val onSelected: (TargetItem) -> Unit,
) : @Composable LazyItemScope.(index: Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // This uses ==, so a null selectedItem selects no row. Items without value equality match
        // only the same instance.
        val isSelected = selectedItem == item
        val clickLabelText = stringResource(R.string.select_target_click_label, item.name)
        val semanticsModifier =
            Modifier
                .testTag("keypadTargetSheetItemCard")
                .semantics {
                    // Exposes the selection to accessibility services, not only through the card's
                    // look.
                    setSelectedSemantics(isSelected)
                }
        IdentityCard(
            modifier = semanticsModifier.dialtoneClickable(
                clickLabel = clickLabelText,
            ) {
                selectTargetItem(
                    onSelected = onSelected,
                    item = item,
                )
            },
            isSelected = isSelected,
            content = {
                renderTargetItem(item)
            },
        )
    }
}
