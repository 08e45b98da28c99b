/*
 * Hides the given bottom sheet, suspending the caller until SheetState.hide returns, so it must be
 * called from a coroutine.
 */
package co.renmetor.activity.navigation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@ExperimentalMaterial3Api
internal suspend fun hideBottomSheet(sheetState: SheetState) {
    sheetState.hide()
}
