package co.renmetor.calling.components.callControls.view.viewCase

/**
 * Interface for an internal control logic built on [CallControlsViewCase]
 */
interface InternalControlViewCase : CallControlsViewCase {
    /**
     * Falls back to the base default, which returns true.
     */
    override suspend fun isEnabled(): Boolean {
        return super.isEnabled()
    }
}
