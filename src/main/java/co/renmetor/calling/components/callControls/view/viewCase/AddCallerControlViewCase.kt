package co.renmetor.calling.components.callControls.view.viewCase

/**
 * Use case for processing and delivering the state of the Add Caller call control. The state includes
 * executable actions and other properties used to indicate the current condition of the control and
 * enable, disable, or execute it. It also observes various call-related events to derive these states.
 */
interface AddCallerControlViewCase : InternalControlViewCase, ExternalControlViewCase {
    /**
     * Both parent interfaces define isEnabled, so Kotlin requires an explicit choice; this takes
     * the internal one, which returns true.
     */
    override suspend fun isEnabled(): Boolean {
        return super<InternalControlViewCase>.isEnabled()
    }

    /**
     * Delegates to the external behaviour: the action runs only while the control is enabled.
     */
    override fun runWhenEnabled(action: () -> Unit) {
        super<ExternalControlViewCase>.runWhenEnabled(action)
    }
}
