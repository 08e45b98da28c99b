/*
 * Shows the quick-reply picker inside a modal bottom sheet, feeding it the view model's search
 * query and reply state and sending text edits back through updateQuery. When a reply is chosen,
 * it is reported first, then the sheet animates closed, and only then is the close callback run.
 * The sheet's settled value is mirrored into a flag that drives the list's scroll-to-top. When
 * addNavigationBarPadding is set, the top and side system insets pad the sheet, and the bottom
 * inset becomes inner padding for the list.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.renmetor.conversation.presentation.viewmodel.QuickReplyViewModel
import dialtone.theme.DialtoneTheme
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun QuickReplyModalBottomSheet(
    model: QuickReplyViewModel,
    onCloseQuickReplySheet: () -> Unit,
    onSelectQuickReply: (String) -> Unit,
    modifier: Modifier = Modifier,
    addNavigationBarPadding: Boolean = false
) {
    val query by model.searchQuery.collectAsStateWithLifecycle()
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // The close callback runs only after the hide coroutine finishes with the sheet no longer
    // visible, so a hide that is cancelled while the sheet still shows does not close it. The
    // lambda is rebuilt when the scope, sheet state or callback changes.
    val hideBottomSheet: () -> Unit = remember(scope, sheetState, onCloseQuickReplySheet) {
        {
            scope.launch { sheetState.hide() }
                .invokeOnCompletion { if (!sheetState.isVisible) onCloseQuickReplySheet() }
        }
    }
    var sheetExpanded by remember {
        mutableStateOf(false)
    }
    // snapshotFlow emits each new settled sheet value, so the flag follows drags and animations.
    // Because partial expansion is skipped, the flag is false only while the sheet is hidden.
    LaunchedEffect(sheetState) {
        snapshotFlow { sheetState.currentValue }.collect {
            sheetExpanded = it == SheetValue.Expanded
        }
    }
    val systemInsets = WindowInsets.navigationBars.union(WindowInsets.displayCutout)

    ModalBottomSheet(
        modifier = if (addNavigationBarPadding) {
            // Only the top and side insets are applied here, and the bottom inset is left for the
            // list's inner padding.
            modifier.windowInsetsPadding(systemInsets.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal))
        } else {
            modifier
        },
        contentWindowInsets = {
            if (addNavigationBarPadding) {
                // Zero content insets keep the sheet from adding its default insets on top of the
                // padding applied above.
                WindowInsets(0)
            } else {
                BottomSheetDefaults.windowInsets
            }
        },
        onDismissRequest = onCloseQuickReplySheet,
        sheetState = sheetState,
        containerColor = DialtoneTheme.colors.surface,
    ) {
        QuickReplySheet(
            data = uiState.replies,
            query = query,
            onInputChange = model::updateQuery,
            onReplyClick = {
                onSelectQuickReply(it)
                hideBottomSheet()
            },
            showSkeleton = uiState.initialLoading,
            scrollToTop = sheetExpanded,
            innerPadding = if (addNavigationBarPadding) {
                systemInsets.only(WindowInsetsSides.Bottom).asPaddingValues()
            } else {
                PaddingValues(0.dp)
            }
        )
    }
}
