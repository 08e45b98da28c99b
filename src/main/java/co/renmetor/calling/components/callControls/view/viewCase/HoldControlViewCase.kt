package co.renmetor.calling.components.callControls.view.viewCase

import com.garbeno.core.util.EventWrapper
import kotlinx.coroutines.flow.StateFlow

interface HoldControlViewCase : InternalControlViewCase {
    val holdEvents: StateFlow<EventWrapper<Any?>>

    /**
     * Keeps the internal default, which returns true.
     */
    override suspend fun isEnabled(): Boolean = super.isEnabled()

    /** Puts the controlled call on hold, as CallControlsComponentViewModel asks when a transfer starts. */
    fun holdActiveCall()
}
