package com.garbeno.navigation.presentation.view.keypad

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import com.garbeno.core.domain.model.CallerId
import com.garbeno.navigation.R
import dialtone.dialpad.modifiers.dialtoneClickable

/** Defines the content for a caller-id row inside the identity sheet list. */
class CallerIdListItemContent(
    private val items: List<CallerId>,
    private val selectedCallerId: CallerId,
    private val onSelected: (CallerId) -> Unit,
) {
    /** Renders a single caller-id row and wires selection semantics. */
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        // index must fall within items; an out-of-range index throws IndexOutOfBoundsException.
        val callerId = items[index]
        // Compared with equals, so an equal CallerId instance also counts as selected.
        val isSelected = selectedCallerId == callerId
        val callerIdName = getCallerIdDisplayName(callerId)
        // Click label read by accessibility services, formatted with the caller's display name.
        val deleteSelectedItemLabel = stringResource(R.string.navStringLowerL0, callerIdName)
        // The remember keys keep the semantics and click lambdas stable until selection, callback
        // or caller ID changes.
        val modifier = Modifier
            .testTag("keypadCallerIdSheetItemCard")
            .semantics(false, remember(isSelected) { CallerIdListSelectedSemantics(selected = isSelected) })
            .dialtoneClickable(label = deleteSelectedItemLabel, onClick = remember(onSelected, callerId) { CallerIdListSelectAction(onSelected, callerId) })
        IdentityCard(
            selected = isSelected,
            modifier = modifier,
        ) { CallerIdItem(callerId) }
    }
}
