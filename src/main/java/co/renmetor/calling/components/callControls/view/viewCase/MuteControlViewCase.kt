/*
 * An internal control that also exposes mute events as a StateFlow of wrapped nullable Booleans.
 * Its enabled check is fixed to the internal default.
 */
package co.renmetor.calling.components.callControls.view.viewCase

import kotlinx.coroutines.flow.StateFlow
import com.garbeno.core.util.EventWrapper

internal interface MuteControlViewCase : InternalControlViewCase {
    val muteEvents: StateFlow<EventWrapper<Boolean?>>

    override suspend fun isEnabled(): Boolean {
        return super<InternalControlViewCase>.isEnabled()
    }
}
