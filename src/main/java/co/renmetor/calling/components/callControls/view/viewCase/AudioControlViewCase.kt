package co.renmetor.calling.components.callControls.view.viewCase

/**
 * Use case for processing and delivering the state of the Audio call control. The state includes
 * executable actions and other properties used to indicate the current condition of the control
 * and enable, disable, or execute it. It observes various call-related events to derive these states.
 */
interface AudioControlViewCase : InternalControlViewCase, ExternalControlViewCase {
    override suspend fun isEnabled(): Boolean {
        return super<InternalControlViewCase>.isEnabled()
    }
}
