package co.renmetor.calling.components.callControls.view.viewCase

/**
 * Interface for an external control logic built on [CallControlsViewCase]
 */
interface ExternalControlViewCase : CallControlsViewCase {
    override suspend fun isEnabled(): Boolean {
        return super.isEnabled()
    }
    /**
     * Enablement is checked when the action fires, not when it is registered; disabled triggers
     * are dropped.
     */
    fun runWhenEnabled(action: () -> Unit) {
        state.value.onAction = {
            if (state.value.isEnabled) {
                action()
            }
        }
    }

    /** The tap handler as CallControlsComponentViewModel sets it. */
    fun setOnClickListener(listener: () -> Unit) = runWhenEnabled(listener)
}
