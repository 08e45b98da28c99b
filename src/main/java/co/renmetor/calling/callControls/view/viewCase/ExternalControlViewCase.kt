/*
 * Adds an action hook that checks enabledState each time it fires.
 */
package co.renmetor.calling.callControls.view.viewCase

interface ExternalControlViewCase : CallControlsViewCase {
    fun setAction(action : () -> Unit) {
        with(control) {
            setOnAction {
                if (enabledState.value) action()
            }
        }
    }
}
