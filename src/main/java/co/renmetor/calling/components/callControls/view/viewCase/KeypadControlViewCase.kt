/*
 * Keypad control that takes both isEnabled and its enabled-only tap handler from
 * ExternalControlViewCase.
 */
package co.renmetor.calling.components.callControls.view.viewCase

interface KeypadControlViewCase : ExternalControlViewCase, InternalControlViewCase {
    override suspend fun isEnabled(): Boolean {
        return super<ExternalControlViewCase>.isEnabled()
    }

    override fun runWhenEnabled(action: () -> Unit) {
        super<ExternalControlViewCase>.runWhenEnabled(action)
    }
}
