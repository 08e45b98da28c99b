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
) {
    /** As MoreSheetMainContent reads it. */
    val isOn: Boolean
        get() = isChecked

    fun onClick() = onToggle()

    companion object {
        /**
         * The state as MoreSheetMainViewModel builds it: a capable call shows the switch, a pausable one
         * enables it, an active one checks it.
         */
        operator fun invoke(isCapable: Boolean, isPausable: Boolean, isActive: Boolean, isLoading: Boolean, onToggleClicked: () -> Unit) =
            MoreSheetSwitchState(isVisible = isCapable, isEnabled = isPausable, isChecked = isActive, isLoading = isLoading, onToggle = onToggleClicked)
    }
}
