/*
 * Joins the internal and external control contracts. It takes isEnabled from the internal side and
 * runWhenEnabled from the external side.
 */
package co.renmetor.calling.components.callControls.view.viewCase

internal interface MoreControlViewCase : InternalControlViewCase, ExternalControlViewCase {
    override suspend fun isEnabled(): Boolean {
        return super<InternalControlViewCase>.isEnabled()
    }

    override fun runWhenEnabled(action: () -> Unit) {
        super<ExternalControlViewCase>.runWhenEnabled(action)
    }
}
