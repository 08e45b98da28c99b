/*
 * Base contract: exposes a control view model and a release hook.
 */
package co.renmetor.calling.callControls.view.viewCase

import co.renmetor.calling.callControls.model.CallControlViewModel

interface CallControlsViewCase {
    val control: CallControlViewModel
    fun release()
}
