/*
 * Audio control that also accepts a chosen call audio output.
 */
package co.renmetor.calling.callControls.view.viewCase

import co.renmetor.core.domain.model.Call

interface AudioControlViewCase : InternalControlViewCase, ExternalControlViewCase {
    
    fun chooseAudioOutput(output : Call.AudioState)
    
}
