package com.garbeno.wrapup.router

import android.content.Context
import android.content.Intent
import com.garbeno.core.data.store.model.CallingContact
import com.garbeno.wrapup.domain.model.WrapUpInfo
import com.garbeno.wrapup.presentation.view.WrapUpActivity

/** Starts WrapUpActivity from the application's context (the call has ended, so no activity of the call is at hand). */
class WrapUpRouterImpl(private val context: Context) : WrapUpRouter {
    override fun showWrapUp(wrapUpInfo: WrapUpInfo?, callingContact: CallingContact?) {
        wrapUpInfo ?: return
        context.startActivity(
            WrapUpActivity.createIntent(context, wrapUpInfo, callingContact).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
