package co.renmetor.calling.components.callControls.view.viewModel

/**
 * Equality includes onToggle, and lambdas compare by reference.
 */
data class MoreSheetSwitchState(
    val isVisible: Boolean,
    val isEnabled: Boolean,
    val isChecked: Boolean,
    val isLoading: Boolean,
    val onToggle: () -> Unit,
)
