package co.renmetor.calling.presentation.view

import kotlinx.coroutines.flow.FlowCollector

internal class ConfirmDialogCollector(private val fragment: ActiveCallFragment) : FlowCollector<Boolean> {
  fun onToggle(showConfirm: Boolean) {
    // The dialog is shown only when the emission is true.
    if (showConfirm) fragment.showConfirmDialog()
  }

  override suspend fun emit(value: Boolean) = onToggle(value)
}
