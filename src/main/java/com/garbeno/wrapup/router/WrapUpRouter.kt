package com.garbeno.wrapup.router

import com.garbeno.core.data.store.model.CallingContact
import com.garbeno.wrapup.domain.model.WrapUpInfo

/** Opens the post-call wrap-up screen (PostCallMonitor calls it when a call that needs a wrap-up ended here). */
interface WrapUpRouter {
    /** Shows the wrap-up of [wrapUpInfo]'s call with [callingContact] as its customer; without wrap-up info nothing opens. */
    fun showWrapUp(wrapUpInfo: WrapUpInfo?, callingContact: CallingContact?)
}
