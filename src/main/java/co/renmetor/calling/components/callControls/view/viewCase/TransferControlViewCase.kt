/*
 * Combines the internal and external contracts. isEnabled comes from the internal default and
 * runWhenEnabled from the external default.
 */
package co.renmetor.calling.components.callControls.view.viewCase

internal interface TransferControlViewCase : InternalControlViewCase, ExternalControlViewCase {
    override suspend fun isEnabled(): Boolean {
        return super<InternalControlViewCase>.isEnabled()
    }

    override fun runWhenEnabled(action: () -> Unit) {
        super<ExternalControlViewCase>.runWhenEnabled(action)
    }
}
